/*
 * Click handler that marks the disclaimer activity's result as RESULT_CANCELED and then finishes
 * it. The result is set first so the caller receives it when the activity closes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerCancelListener2 implements View.OnClickListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerCancelListener2(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
