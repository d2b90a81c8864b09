/*
 * Reads and writes the disaster mode flag, which is bit 0 of the shared integer preference
 * "disasteralert_mode_state". The other bits of that preference are kept when the flag is written.
 * A null Context never touches preferences: the getters return their off or zero default, and the
 * setter does nothing.
 */
package unnamed;

import android.content.Context;

public class DisasterModeStore {
    public static boolean isDisasterModeOn(Context c) {
        boolean z;
        if (c == null) {
            Logger.warn("getDisasterMode context null!!");
            return false;
        }
        // Only bit 0 is tested, so a stored value of 3 or 5 still counts as on.
        if ((DisasterUtils.getIntPref(c, "disasteralert_mode_state", 0) & 1) == 1) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public static int getDisasterModeValue(Context c) {
        if (c == null) {
            Logger.warn("getDisasterModeValue context null!! default : Init USER MODE");
            return 0;
        }
        int pref = DisasterUtils.getIntPref(c, "disasteralert_mode_state", 0);
        StringBuilder append = new StringBuilder().append("getDisasterModeValue : ");
        String str = "Init TEST MODE";
        // Any non-zero value, not only 1, is logged as TEST MODE. The raw value is returned
        // unchanged.
        if (pref == 0) {
            str = "Init USER MODE";
        }
        Logger.debug(append.append(str).toString());
        return pref;
    }

    public static void setDisasterMode(Context c, boolean on) {
        if (c != null) {
            int value = DisasterUtils.getIntPref(c, "disasteralert_mode_state", 0);
            // Setting ORs in bit 0 and clearing ANDs with -2 (all bits except bit 0), so other
            // bits survive. For example, a stored 6 becomes 7 when switched on, and 7 becomes 6
            // when switched off.
            DisasterUtils.setIntPref(c, "disasteralert_mode_state", on ? value | 1 : value & -2);
        }
    }
}
