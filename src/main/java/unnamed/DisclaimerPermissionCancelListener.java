package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerPermissionCancelListener implements DialogInterface.OnClickListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerPermissionCancelListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Closes the permission dialog. The activity finishes only when fine location was denied,
        // and that flag is cleared first.
        arg0.dismiss();
        if (SafetyCareDisasterDisclaimerActivity.isFineLocationDenied(activity)) {
            SafetyCareDisasterDisclaimerActivity.setFineLocationDenied(activity, false);
            activity.finish();
        }
    }
}
