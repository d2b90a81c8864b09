/*
 * Checked-change listener that plays the key-click sound, then saves the new checked state as a
 * dialog state value chosen by tabType.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.widget.CompoundButton;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class SoundToggleListener implements
		CompoundButton.OnCheckedChangeListener {

	final DisasterDashboardActivity activity;
	final int tabType;

	public SoundToggleListener(final DisasterDashboardActivity activity,
	                           final int tabType) {
		super();
		this.activity = activity;
		this.tabType = tabType;
	}

	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

        final AudioManager am = (AudioManager) activity
                .getSystemService(Context.AUDIO_SERVICE);
        am.playSoundEffect(AudioManager.FX_KEY_CLICK);

		// Type 30 stores 11 when checked and 10 when not; types 40 and 50 store 21 or 20. Any
		// other type only plays the click. CpLinkClickListener reads 21 as the state that skips
		// the tip dialog.
		if (tabType == 30) {
			activity.saveHeadlineDialogStateValue(arg1 ? 11 : 10);
		} else if (tabType == 40
				|| tabType == 50) {
			activity.saveTipDialogStateValue(arg1? 21 : 20);
		}

	}

}
