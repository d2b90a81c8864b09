/*
 * Unchecks the activity's action-bar switch when a dialog is cancelled, so the switch does not
 * stay on after the dialog closes without a button press.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class CheckboxResetCancelListener implements DialogInterface.OnCancelListener {
    final DisasterActivity activity;

    public CheckboxResetCancelListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DisasterActivity.getActionBarSwitch(activity).setChecked(false);
    }
}
