/*
 * Button handler that dismisses the dialog and finishes the activity only when
 * permissionRequestCode equals 1. Any other code leaves the activity open.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class DismissFinishListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public DismissFinishListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();
		if (activity.permissionRequestCode == 1) {
			activity.finish();
		}
	}

}
