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
        // IS_KOREA_ALIAS takes the alias agreement path instead of the regular one; exactly one of
        // them runs.
        if (DeviceFeatureFlags.IS_KOREA_ALIAS) {
            SafetyCareDisasterDisclaimerActivity.applyAliasAgreement(activity);
        } else {
            activity.applyAgreement();
        }
    }
}
