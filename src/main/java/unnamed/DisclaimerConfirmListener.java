package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerConfirmListener implements DialogInterface.OnClickListener{
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerConfirmListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // IS_KOREA_ALIAS first shows the data-charging popup, whose OK (DisclaimerBackListener)
        // applies the agreement; elsewhere the agreement is applied at once.
        if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
            SafetyCareDisasterDisclaimerActivity.callShowChargingPopup(activity);
        } else {
            activity.onAgreeConfirmed();
        }
    }
}
