/*
 * Button handler that opens this app's details page in the platform settings and dismisses the
 * dialog. When the disclaimer activity's fine-location-denied flag is set, it clears that flag and
 * finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerSettingsListener implements DialogInterface.OnClickListener {

    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerSettingsListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // The package: URI built from the activity's own package name makes the settings screen
        // open on this app's page.
        Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent1);
        arg0.dismiss();
        if (SafetyCareDisasterDisclaimerActivity.isFineLocationDenied(activity)) {
            SafetyCareDisasterDisclaimerActivity.setFineLocationDenied(activity, false);
            activity.finish();
        }
    }
}
