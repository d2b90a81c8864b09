/*
 * Timeout task that holds the activity directly. It posts TimeoutToastRunnable to the UI thread,
 * dismisses the progress dialog, then cancels and purges activity.locationTimer, which must be
 * non-null when the task runs.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

import java.util.TimerTask;

public class LocationTimeoutTask extends TimerTask {

    final DisasterDashboardActivity activity;

    public LocationTimeoutTask(final DisasterDashboardActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {

        Logger.warn("mLocationReceiver End - Time out!!");

		activity.runOnUiThread(new TimeoutToastRunnable(this));

		activity.dismissProgressDialogIfShowing();

		activity.locationTimer.cancel();
		activity.locationTimer.purge();

    }

}
