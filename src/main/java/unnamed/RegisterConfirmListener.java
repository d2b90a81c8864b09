/*
 * Confirms device registration. It stores the data-charging checkbox if checked, calls
 * sendSettingChange with the start action, and marks registration as in progress. It then disables
 * the action-bar switch until RegistrationStateObserver or RegisteredReceiver enables it again.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class RegisterConfirmListener implements DialogInterface.OnClickListener {
    final DisasterActivity activity;
    final CheckBox checkBox;

    public RegisterConfirmListener(DisasterActivity act, CheckBox checkBox) {
        this.activity = act;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a checked box is written; an unchecked box leaves any earlier true value in place.
        if (checkBox.isChecked()) {
            SharedPreferences.Editor editor = DisasterActivity.getAppContext(activity).getSharedPreferences("data_charging_Setting", Context.MODE_PRIVATE).edit();
            editor.putBoolean("data_charging_checkbox", true);
            // commit writes synchronously on the calling thread before the registration steps
            // below run.
            editor.commit();
        }

        DisasterActivity.sendSettingChange(activity, "com.sec.android.GeoLookout.SETTING_CHANGE_START", true);

        // RegistrationStateObserver treats a nonzero value here as registering, and keeps both the
        // switch and the popup checkbox disabled while it is set.
        DisasterUtils.setIntPref(DisasterActivity.getAppContext(activity), "safetycare_geolookout_registering", 1);
        DisasterActivity.getActionBarSwitch(activity).setEnabled(false);
    }
}
