/*
 * Posted by LocationReceiver when an update carries no location; shows the unable-to-find-location
 * toast for a long duration.
 */
package unnamed;

import android.widget.Toast;

import com.sec.android.GeoLookout.R;

class UnableLocationToastRunnable implements Runnable {

	final LocationReceiver receiver;

	UnableLocationToastRunnable(final LocationReceiver receiver) {
		super();
		this.receiver = receiver;
	}

	public void run() {

		ToastUtils.makeToastFromResource(receiver.activity,
				R.string.unable_to_find_your_location_toast, Toast.LENGTH_LONG).show();

	}

}
