package unnamed;

import android.content.Context;

/**
 * Holds the data that is related push registration. This class contains of whether SPP is
 * registered.
 *
 */
public class SppRegistry {
    /**
     * Check if Spp is registered.
     *
     * @param context
     *        Context of this application.
     * @return Boolean if Spp is registered.
     */
    public static boolean isRegistered(Context context) {
        if (context == null)
            return false;

        int mask = 0x1;
        int value = DisasterUtils.getIntPref(context, "disasteralert_push_spp_state", 0);
        int result = value & mask;

        return result == 1;
    }

    /**
     * Set whether Spp is registered.
     *
     * @param context
     *        Context of this application.
     * @param registered
     *        Boolean for Spp registration state.
     */
    public static void setRegistered(Context context, boolean registered) {
        if (context == null)
            return;

        int mask = 0x1;

        int value = DisasterUtils.getIntPref(context, "disasteralert_push_spp_state", 0);

        if (registered)
            value |= mask;
        else
            value &= ~mask;

        DisasterUtils.setIntPref(context, "disasteralert_push_spp_state", value);
    }
}
