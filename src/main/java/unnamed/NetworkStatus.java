/*
 * Holds a numeric network status code and builds one from raw connection flags.
 * fromConnectionState yields a status only for the disconnected case and null otherwise, and
 * callers such as NetworkChecker treat null as connected.
 */
package unnamed;

public class NetworkStatus {
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_400 = 400;
    public static final int CODE_410 = 410;
    public static final int CODE_420 = 420;
    public static final int CODE_430 = 430;
    public static final int CODE_440 = 440;
    public static final int CODE_447 = 447;
    public static final int CODE_500 = 500;
    public static final int CODE_510 = 510;
    public static final int CODE_520 = 520;
    public static final int CODE_550 = 550;
    public static final int CODE_600 = 600;
    /**
     * The constructor always overwrites this, so the 600 default never reaches a caller.
     */
    private int statusCode = CODE_600;

    public NetworkStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public static NetworkStatus fromConnectionState(boolean isConnected, boolean isWiFi, boolean isRoaming) {
        Logger.info("isConnected = " + isConnected + "," + "isWiFiConnected = " + isWiFi + "," + "isRoaming = " + isRoaming);
        // Only isConnected decides the result: a disconnected network gives code 400, and any
        // connected network gives null whatever the Wi-Fi and roaming flags are.
        if (!isConnected) {
            return new NetworkStatus(400);
        } else {
            return null;
        }
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
