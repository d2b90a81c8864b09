/*
 * Dialog click handler that saves the chosen item index as the alarm type through DisasterUtils,
 * using the application context, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class AlertSelectListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public AlertSelectListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

		DisasterUtils.setAlarmType(activity.getApplicationContext(), which);
		dialog.dismiss();

	}

}
