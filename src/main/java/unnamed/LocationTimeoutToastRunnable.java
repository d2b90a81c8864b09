/*
 * UI-thread runnable posted by LocationReceiverTimeoutTask. It reaches the activity through
 * task.receiver and uses ToastUtils to show the failed-to-find-location string as a long toast.
 */
package unnamed;

import android.widget.Toast;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

class LocationTimeoutToastRunnable implements Runnable {

	final LocationReceiverTimeoutTask task;


	LocationTimeoutToastRunnable(
			final LocationReceiverTimeoutTask task) {
		super();
		this.task = task;
	}

	public void run() {

		ToastUtils.makeToast(task.receiver.activity.getApplicationContext(), task.receiver.activity.getResources().getString(R.string.STR_Failed_to_find_location),
				Toast.LENGTH_LONG).show();

	}

}
