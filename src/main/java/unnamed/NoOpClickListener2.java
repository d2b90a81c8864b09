/*
 * Dialog click handler whose onClick body is empty, so pressing the button triggers no action from
 * this code.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class NoOpClickListener2 implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public NoOpClickListener2(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface arg0, int arg1) {

	}

}
