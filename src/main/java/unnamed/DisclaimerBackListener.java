/*
 * Dialog button handler that applies the disclaimer agreement by calling onAgreeConfirmed on the
 * activity, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerBackListener implements DialogInterface.OnClickListener{
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerBackListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        activity.onAgreeConfirmed();
    }
}
