/*
 * Reports connectivity facts gathered from the system. getNetworkStatus reads the active network
 * and the Wi-Fi network through ConnectivityManager, adds a roaming check based on system
 * properties, and lets NetworkStatus.fromConnectionState turn that into either null or a status
 * object. isNetworkConnected relies on that null meaning connected. isUnstableNetwork applies only
 * when IS_JAPAN_COUNTRY is set, and then asks PhoneStateUtils about service, airplane mode and
 * network support.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemProperties;

public class NetworkChecker {
    public static boolean isNetworkConnected(Context ctx) {
        // fromConnectionState returns null exactly when the active network is connected, so a null
        // status means true here.
        return getNetworkStatus(ctx) == null;
    }

    public static NetworkStatus getNetworkStatus(Context ctx) {
        boolean isConnected = false;
        boolean isWiFiConnected = false;
        try {
            // If the system call fails, the catch leaves isConnected at false, and the returned
            // status then reports code 400.
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni == null || !ni.isConnected()) {
                isConnected = false;
            } else {
                Logger.info("Network is connected");
                isConnected = true;
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI. The Wi-Fi result is passed on but is used
            // only for logging by fromConnectionState.
            NetworkInfo wifi = cm.getNetworkInfo(1);
            if (wifi == null || !wifi.isConnected()) {
                isWiFiConnected = false;
            } else {
                Logger.info("WiFi network is connected");
                isWiFiConnected = true;
            }
        } catch (Exception e) {
            Logger.error(e);
            isWiFiConnected = false;
        }
        return NetworkStatus.fromConnectionState(isConnected, isWiFiConnected, isRoaming());
    }

    public static boolean isRoaming() {
        String doCCMode = SystemProperties.get("ril.currentplmn", null);
        String isRoam = SystemProperties.get("gsm.operator.isroaming", null);
        String isRoam2 = SystemProperties.get("gsm.operator.isroaming2", null);
        // Any one signal is enough. The PLMN property must read exactly "oversea", and either
        // roaming property exactly "true"; a missing property reads as null and matches nothing.
        if ("oversea".equals(doCCMode) || "true".equals(isRoam) || "true".equals(isRoam2)) {
            Logger.info("Roaming network is connected(" + doCCMode + "/" + isRoam + ")");
            return true;
        }
        return false;
    }

    public static boolean isUnstableNetwork(Context c) {
        // Outside IS_JAPAN_COUNTRY this always returns false. Otherwise it returns true if any one
        // of out of service, airplane mode or unsupported network holds.
        if (!DeviceFeatureFlags.IS_JAPAN_COUNTRY || (!PhoneStateUtils.isOutOfService(c) && !PhoneStateUtils.isAirplaneModeOn(c) && !PhoneStateUtils.isNetworkNotSupported(c))) {
            return false;
        }
        // The three checks are queried a second time just for the log line, so the logged values
        // can differ from the ones that decided the result.
        Logger.info("isUnstableNetwork : " + PhoneStateUtils.isOutOfService(c) + "/" + PhoneStateUtils.isAirplaneModeOn(c) + "/" + PhoneStateUtils.isNetworkNotSupported(c));
        return true;
    }
}
