/*
 * Dialog button handler that opens the system app-details settings screen for this package and
 * dismisses the dialog. It finishes the activity only when permissionRequestCode is 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class AppSettingsClickListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public AppSettingsClickListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

		// The "package:" URI points the settings screen at this app's own entry.
		Intent intent = new Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:" + activity.getPackageName()));

		activity.startActivity(intent);
		dialog.dismiss();
		if (activity.permissionRequestCode == 1) {
			activity.finish();
		}
	}

}
