/*
 * Handles the end of a dashboard data update. On success it opens the disaster report, but only
 * when the dashboard is resumed and its progress dialog is still showing. On failure it posts a
 * network-error toast to the UI thread. Both paths then dismiss the progress dialog and stop the
 * location timer.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class DashboardUpdateListener implements AreaInfo {
    final DisasterDashboardActivity activity;

    public DashboardUpdateListener(DisasterDashboardActivity act) {
        this.activity = act;
    }

    @Override
    public void onUpdateSuccess() {
        Logger.verbose("historyListener update Success");
        if (activity.isResumed()) {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                // Tab 0 is used unless multi-point records exist, because only then is the tab
                // host asked for the current tab.
                int currentTab = 0;
                if (MultiPointTable.hasRecords(activity.getApplicationContext())) {
                    currentTab = activity.tabHost.getCurrentTab();
                }

                activity.openDisasterReport(currentTab);
            }
        }
        activity.dismissProgressDialogIfShowing();
        // cancel stops any further timer runs, and purge then removes the cancelled tasks from the
        // timer's queue.
        activity.locationTimer.cancel();
        activity.locationTimer.purge();
    }

    @Override
    public void onUpdateFailure() {
        Logger.error("historyListener update Failed, Original call: dbUpdateCompleted(false)");

        // Posted through runOnUiThread so the toast is shown on the main thread, whatever thread
        // reports the failure.
        activity.runOnUiThread(new NetworkErrorToastRunnable(this));
        activity.dismissProgressDialogIfShowing();
        activity.locationTimer.cancel();
        activity.locationTimer.purge();
    }
}
