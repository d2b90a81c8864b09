/*
 * Same behaviour as the other disclaimer check listeners. Any check change plays a click on the
 * activity's third checkbox and asks the activity to re-evaluate its OK button state.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.widget.CompoundButton;

import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerAgreeCheckListener2 implements CompoundButton.OnCheckedChangeListener{
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerAgreeCheckListener2(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        SafetyCareDisasterDisclaimerActivity.getThirdCheckBox(activity).playSoundEffect(SoundEffectConstants.CLICK);
        activity.updateOkButton();
    }
}
