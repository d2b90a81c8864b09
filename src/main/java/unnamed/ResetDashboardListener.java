/*
 * Dialog button handler that hands its whole effect to the activity's dismissAndFinish; the dialog
 * and the button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class ResetDashboardListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public ResetDashboardListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface arg0, int arg1) {

		activity.dismissAndFinish();

	}

}
