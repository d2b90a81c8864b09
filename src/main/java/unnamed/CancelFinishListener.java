/*
 * Cancel handler that dismisses the dialog and finishes the activity only when
 * permissionRequestCode is 1, the same rule DismissFinishListener applies to clicks.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class CancelFinishListener implements DialogInterface.OnCancelListener {

	final DisasterDashboardActivity activity;

	public CancelFinishListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onCancel(DialogInterface dialog) {

		dialog.dismiss();
		if (activity.permissionRequestCode == 1) {
			activity.finish();
		}

	}

}
