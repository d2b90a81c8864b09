/*
 * On any button press, sets the stored agreement "safety_care_disaster_user_agree" to 0 and opens
 * the disclaimer activity for a result with request code 0x0B. The pressed button is never read.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterActivity;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerClickListener implements DialogInterface.OnClickListener {
    final DisasterActivity activity;

    public DisclaimerClickListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DisasterUtils.setIntPref(DisasterActivity.getAppContext(activity), "safety_care_disaster_user_agree", 0);
        Intent intent = new Intent(DisasterActivity.getAppContext(activity), SafetyCareDisasterDisclaimerActivity.class);
        // Uses the same request code as the cancel path, so the activity's result handling cannot
        // tell a click from a cancel.
        activity.startActivityForResult(intent, 0x0B);
    }
}
