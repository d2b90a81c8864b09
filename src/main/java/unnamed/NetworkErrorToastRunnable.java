/*
 * Shows a long toast with the network-or-server error string, reaching the dashboard through its
 * DashboardUpdateListener. That listener's onUpdateFailure posts it with runOnUiThread.
 */
package unnamed;

import android.widget.Toast;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

class NetworkErrorToastRunnable implements Runnable {
    final DashboardUpdateListener listener;

    NetworkErrorToastRunnable(DashboardUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        ToastUtils.makeToast(
                      listener.activity.getApplicationContext(),
                      listener.activity.getResources().getString(
                              R.string.network_or_server_error_occurred),
                      Toast.LENGTH_LONG).show();
    }
}
