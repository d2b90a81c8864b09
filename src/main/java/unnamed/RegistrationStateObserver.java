/*
 * Keeps the action-bar switch and popup checkbox in step with the
 * "safetycare_geolookout_registering" preference. While it is nonzero, both are disabled. When it
 * is 0 or missing, both are enabled and the switch is checked again from "safetycare_earthquake".
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class RegistrationStateObserver extends ContentObserver {
    final DisasterActivity activity;

    public RegistrationStateObserver(DisasterActivity act, Handler handler) {
        super(handler);
        this.activity = act;
    }

    @Override
    public void onChange(boolean selfChange) {
        // val is true when registration is not in progress. Example: a flag of 1 disables the
        // switch and leaves its checked state unchanged.
        boolean val = DisasterUtils.getIntPref(DisasterActivity.getAppContext(activity), "safetycare_geolookout_registering", 0) == 0;
        DisasterActivity.getActionBarSwitch(activity).setEnabled(val);
        if (val) {
            boolean checked = DisasterUtils.getIntPref(DisasterActivity.getAppContext(activity), "safetycare_earthquake", 0) != 0;
            DisasterActivity.getActionBarSwitch(activity).setChecked(checked);
            DisasterActivity.getPopupCheckBox(activity).setEnabled(true);
        } else {
            DisasterActivity.getPopupCheckBox(activity).setEnabled(false);
        }
    }
}
