package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerOkClickListener implements View.OnClickListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerOkClickListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        // OK is enabled only once every required box is ticked. It asks for a last confirmation;
        // that popup's button (DisclaimerConfirmListener) applies the agreement.
        SafetyCareDisasterDisclaimerActivity.callShowDisclaimerPopup(activity);
    }
}
