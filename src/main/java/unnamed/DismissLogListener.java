/*
 * Dismiss handler that only writes a verbose log line when the dialog closes; it changes no
 * activity or dialog state.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class DismissLogListener implements DialogInterface.OnDismissListener {

	final DisasterDashboardActivity activity;

	public DismissLogListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onDismiss(DialogInterface dialog) {

		Logger.verbose("Dismiss Dialog");

	}

}
