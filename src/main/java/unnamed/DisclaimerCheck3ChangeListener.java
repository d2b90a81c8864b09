/*
 * Handles every change to the disclaimer's third checkbox, whether from a tap or from code. It
 * plays a click sound on that box, then has the activity decide again whether OK is enabled.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.widget.CompoundButton;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerCheck3ChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity whose checkbox and OK button this listener drives.
     */
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerCheck3ChangeListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Plays a click sound on the third checkbox, then recomputes the OK button.
        SafetyCareDisasterDisclaimerActivity.getThirdCheckBox(activity).playSoundEffect(SoundEffectConstants.CLICK);
        activity.updateOkButton();
    }
}
