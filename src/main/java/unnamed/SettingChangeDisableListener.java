/*
 * Dialog button handler that broadcasts SETTING_CHANGE_START with isEnable set to false, then
 * finishes the activity. The broadcast is limited to this app's package, so only its own receivers
 * get it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class SettingChangeDisableListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public SettingChangeDisableListener(
			final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface arg0, int arg1) {

		Intent intent = new Intent(
				"com.sec.android.GeoLookout.SETTING_CHANGE_START");
		intent.putExtra("isEnable", false);
		activity.sendBroadcast(intent.setPackage(activity.getPackageName()));
		activity.finish();

	}

}
