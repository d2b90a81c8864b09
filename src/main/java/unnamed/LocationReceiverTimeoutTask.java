/*
 * Timeout task created by LocationReceiver. On the timer thread it posts the failure toast to the
 * UI thread, dismisses any progress dialog, then cancels and purges the activity's current
 * location timer.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

import java.util.TimerTask;

class LocationReceiverTimeoutTask extends TimerTask {

    final LocationReceiver receiver;

    LocationReceiverTimeoutTask(final LocationReceiver receiver) {
        super();
        this.receiver = receiver;
    }

    public void run() {

        Logger.warn("mLocationReceiver End - Time out!!");

        receiver.activity.runOnUiThread(new LocationTimeoutToastRunnable(this));

        receiver.activity.dismissProgressDialogIfShowing();

        receiver.activity.locationTimer.cancel();
        receiver.activity.locationTimer.purge();

    }

}
