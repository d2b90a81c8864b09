/*
 * Handles push-update broadcasts for the dashboard. For the update action, it either refreshes the
 * current tab when the update matches the disaster shown there, or shows the cancel dialog when
 * the update is marked cancelled. Other actions are only logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class PushMessageReceiver extends BroadcastReceiver {
    final DisasterDashboardActivity activity;

    public PushMessageReceiver(DisasterDashboardActivity act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.verbose("onReceive action=" + action);
        // The tab host is read only when multi-point records exist; otherwise tab 0 is assumed.
        int currentTabIndex = 0;
        if (MultiPointTable.hasRecords(activity.getApplicationContext())) {
            currentTabIndex = activity.tabHost.getCurrentTab();
        }
        DashboardTab currentPage = activity.disasters.get(currentTabIndex);
        if ("com.sec.android.GeoLookout.ACTION_UPDATE_PUSH_MESSAGE".equals(action)) {
            boolean canceled = intent.getBooleanExtra("canceled", false);
            String disasterId = intent.getStringExtra("DID");
            int uid = intent.getIntExtra("uid", 0);
            // uid defaults to 0 when the extra is missing. The update applies only if the shown
            // disaster's multi-point uid equals it; for example, uid 5 arriving while the tab
            // shows uid 3 is ignored.
            boolean multiPointTabExists = currentPage != null && currentPage.disasterInfo != null && currentPage.disasterInfo.getMultiPointUid() == uid;
            if (disasterId == null || currentPage == null || multiPointTabExists != true) {
                return;
            }

            // A matching uid is not enough; the DID must also equal the shown disaster's ID before
            // a refresh or the cancel dialog happens.
            if (disasterId.equals(currentPage.disasterInfo.getDid())) {
                if (!canceled) {
                    this.activity.runOnUiThread(new DisasterUpdateRunnable(this, currentPage, disasterId, currentTabIndex));
                } else {
                    this.activity.showCancelDialogBox();
                }
            }
        }
    }

}
