/*
 * Saves the popup checkbox state as the int preference "safetycare_disaster_popup": 1 when
 * checked, 0 when not.
 */
package unnamed;

import android.widget.CompoundButton;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class DisasterPopupCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DisasterActivity activity;

    public DisasterPopupCheckListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the state from the activity's popup checkbox rather than from buttonView, so the
        // stored value always follows that checkbox.
        DisasterUtils.setIntPref(DisasterActivity.getAppContext(activity), "safetycare_disaster_popup", DisasterActivity.getPopupCheckBox(activity).isChecked() ? 1 : 0);
    }
}
