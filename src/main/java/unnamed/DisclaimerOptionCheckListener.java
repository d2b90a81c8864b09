/*
 * Check-change listener used for the optional disclaimer box. Like the agreement listeners, it
 * clicks through the third checkbox and asks the activity to re-evaluate its OK button.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.widget.CompoundButton;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerOptionCheckListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        SafetyCareDisasterDisclaimerActivity.getThirdCheckBox(activity).playSoundEffect(SoundEffectConstants.CLICK);
        activity.updateOkButton();
    }
}
