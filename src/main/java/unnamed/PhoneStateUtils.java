/*
 * Answers yes-or-no questions about the phone's radio and network state. Each call queries
 * connectivity, telephony or global settings anew, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings.Global;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

public class PhoneStateUtils {

    public static boolean isNetworkNotSupported(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as not supported.
        return (cm == null) || (!cm.isNetworkSupported(ConnectivityManager.TYPE_MOBILE));
    }

    public static boolean isSimAbsent(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only the absent state returns true; a SIM that is present but locked or not ready
        // returns false.
        return (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT);
    }

    public static boolean isOutOfService(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than in service counts as out of service, including emergency-only and
        // powered off.
        return (telephonyManager.getServiceState().getState() != ServiceState.STATE_IN_SERVICE);
    }

    public static boolean isAirplaneModeOn(Context context) {
        // An unset setting defaults to 0 and reads as off.
        return Global.getInt(context.getContentResolver(),
                Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Returns true when the SIM's MCC is 450 and its MNC is 01.
     */
    public static boolean isSktSubscriber (Context context) {
        // Both parts are compared as exact text.
        return SimOperatorInfo.getMcc(context).equals("450") &&
                SimOperatorInfo.getMnc(context).equals("01");
    }
}
