package unnamed;

/**
 * @file SppConstants.java
 * @brief This class is consists of Spp Registrar, unregisterations constants
 */
public interface SppConstants {
    // Application ID at the push service
    String APP_ID = "YOUR_SPP_APP_ID";
    // Application secret at the push service
    String APP_SECRET = "YOUR_SPP_APP_SECRET";

    String SPP_PACKAGE = "com.sec.spp.push";
    String SPP_SERVICE_ACTION = SPP_PACKAGE + ".PUSH_CLIENT_SERVICE_ACTION";

    String LD_UPDATE_RECEIVER = SPP_PACKAGE + ".receiver.LdUpdateReceiver";
    String LD_UPDATE_ACTION = SPP_PACKAGE + "." + "ldUpdate";
    String PACKAGE_SCHEME = "package";
    String UPDATE = "update";
    String SPP_CONNECTED_ACTION = SPP_PACKAGE + ".event.SPP_CONNECTED";

    String LD_UPDATE = "ldUpdate";
    String DATA_KEY_1 = "data1";
    String DATA_KEY_2 = "data2";
    String DATA_KEY_3 = "data3";
}
