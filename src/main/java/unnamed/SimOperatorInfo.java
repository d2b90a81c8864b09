package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM operator's MCC and MNC, split from the "MCCMNC" string the TelephonyManager reports. An
 * unknown operator gives empty strings.
 */
public class SimOperatorInfo {

    public static String getMcc(Context context) {
        String simOperator = getSimOperator(context);
        return simOperator.length() >= 3 ? simOperator.substring(0, 3) : "";
    }

    public static String getMnc(Context context) {
        String simOperator = getSimOperator(context);
        return simOperator.length() > 3 ? simOperator.substring(3) : "";
    }

    private static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        return simOperator == null ? "" : simOperator;
    }
}
