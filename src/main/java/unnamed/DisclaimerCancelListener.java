/*
 * On cancel, sets the stored agreement "safety_care_disaster_user_agree" to 0 and opens the
 * disclaimer activity for a result with request code 0x0B. The result comes back to the activity's
 * onActivityResult with that same code.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterActivity;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerCancelListener implements DialogInterface.OnCancelListener {
    final DisasterActivity activity;

    public DisclaimerCancelListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The agreement is reset before the launch, so the flag already reads 0 while the
        // disclaimer screen is open.
        DisasterUtils.setIntPref(DisasterActivity.getAppContext(activity), "safety_care_disaster_user_agree", 0);
        Intent intent = new Intent(DisasterActivity.getAppContext(activity), SafetyCareDisasterDisclaimerActivity.class);
        activity.startActivityForResult(intent, 0x0B);
    }
}
