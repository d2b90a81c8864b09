/*
 * UI-thread runnable posted by LocationTimeoutTask. It reaches the activity through the task's
 * field and shows the failed-to-find-location string as a long toast.
 */
package unnamed;

import android.widget.Toast;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

class TimeoutToastRunnable implements Runnable {

    final LocationTimeoutTask task;

    TimeoutToastRunnable(final LocationTimeoutTask task) {
        super();
        this.task = task;
    }

    public void run() {

        ToastUtils.makeToast(task.activity.getApplicationContext(), task.activity.getResources().getString(R.string.STR_Failed_to_find_location),
                Toast.LENGTH_LONG).show();

    }

}
