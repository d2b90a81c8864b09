/*
 * Cancelling the permission dialog with the back key or an outside touch works like its cancel
 * button: the dialog closes, and the activity finishes only if fine location was denied.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerPermissionDismissListener implements DialogInterface.OnCancelListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerPermissionDismissListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface arg0) {
        arg0.dismiss();
        // The denied flag is cleared before finishing, so it does not stay set.
        if (SafetyCareDisasterDisclaimerActivity.isFineLocationDenied(activity)) {
            SafetyCareDisasterDisclaimerActivity.setFineLocationDenied(activity, false);
            activity.finish();
        }
    }
}
