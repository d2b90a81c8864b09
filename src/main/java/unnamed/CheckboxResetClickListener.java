/*
 * Unchecks the activity's action-bar switch whenever a dialog button with this listener is
 * pressed, since the pressed button in "which" is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class CheckboxResetClickListener implements DialogInterface.OnClickListener {
    final DisasterActivity activity;

    public CheckboxResetClickListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DisasterActivity.getActionBarSwitch(activity).setChecked(false);
    }
}
