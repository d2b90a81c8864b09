package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerCheck1ClickListener implements View.OnClickListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerCheck1ClickListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        // A tap on the first checkbox plays the click sound (the view does so for a click
        // listener) and recomputes the OK button.
        activity.updateOkButton();
    }
}
