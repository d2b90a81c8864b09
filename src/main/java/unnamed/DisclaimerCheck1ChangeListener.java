package unnamed;

import android.widget.CompoundButton;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerCheck1ChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerCheck1ChangeListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // The first checkbox sounds through its click listener, so a change only recomputes the
        // OK button.
        activity.updateOkButton();
    }
}
