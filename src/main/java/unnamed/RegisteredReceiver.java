/*
 * On the registered action, re-enables the action-bar switch that RegisterConfirmListener
 * disabled. It then sets the switch's checked state from the "safetycare_earthquake" int
 * preference, where nonzero means checked. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class RegisteredReceiver extends BroadcastReceiver {
    final DisasterActivity activity;

    public RegisteredReceiver(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.sec.android.geolookout.Registered")) {
            DisasterActivity.getActionBarSwitch(activity).setEnabled(true);

            // The checked state is read again here, so the switch shows the stored setting once
            // registration ends.
            boolean checked = DisasterUtils.getIntPref(DisasterActivity.getAppContext(activity), "safetycare_earthquake", 0) != 0;
            DisasterActivity.getActionBarSwitch(activity).setChecked(checked);
        }
    }
}
