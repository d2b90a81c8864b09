/*
 * Cancel handler whose only action is to call cleanup on the TranscloudRunner singleton when the
 * dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class CancelLocationSearchListener implements DialogInterface.OnCancelListener {

	final DisasterDashboardActivity activity;

	public CancelLocationSearchListener(
			final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onCancel(DialogInterface arg0) {

		TranscloudRunner.getInstance().cleanup();

	}

}
