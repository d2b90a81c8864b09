/*
 * Check-change listener for the disclaimer screen. On any change it plays a click sound through
 * the activity's third checkbox, whichever box fired, then asks the activity to recompute whether
 * its OK button is enabled.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.widget.CompoundButton;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerAgreeCheckListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        SafetyCareDisasterDisclaimerActivity.getThirdCheckBox(activity).playSoundEffect(SoundEffectConstants.CLICK);
        activity.updateOkButton();
    }
}
