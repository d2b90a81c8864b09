/*
 * On any broadcast it receives, finishes the activity held in the dashboard's activity field if
 * that field is set, then logs whether it was null. The intent's action is not checked, so the
 * filter used to register this receiver decides which broadcasts trigger it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

/**
 * Finishes the dashboard when the app
 * no longer has Location Permission.
 */
public class LocationPermissionReceiver extends BroadcastReceiver {
    final DisasterDashboardActivity activity;

    public LocationPermissionReceiver(DisasterDashboardActivity act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.activity != null) {
            activity.activity.finish();
        }
        Logger.debug("Finishing DisasterDashboardActivity as app doesn't have LocationPermission! mActivity is null=" + (activity.activity == null));
    }
}
