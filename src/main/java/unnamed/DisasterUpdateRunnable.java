/*
 * Refreshes one dashboard tab after a push update. It looks the disaster up again by its ID and
 * the page's tab position, stores the result on the page, and then redraws the map and layout for
 * the given tab index. PushMessageReceiver schedules it through runOnUiThread.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

/**
 * A Runnable representing a disaster update. This class runs on the ui thread.
 */
class DisasterUpdateRunnable implements Runnable {
    final PushMessageReceiver receiver;
    final DashboardTab page;
    final String disasterId;
    final int tabIndex;

    DisasterUpdateRunnable(PushMessageReceiver receiver, DashboardTab page, String disasterId, int tabIndex) {
        this.receiver = receiver;
        this.page = page;
        this.disasterId = disasterId;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        // The lookup uses page.tabPosition, while the redraw calls below use the tabIndex passed
        // in by the receiver.
        page.disasterInfo = receiver.activity.findDisasterInfo(
                disasterId, page.tabPosition);
        // When no disaster is found, the page keeps the null info and nothing is redrawn; only a
        // debug line is logged.
        if (page.disasterInfo != null) {
            page.emptyState = page.disasterInfo.getSignificance();
            // The map is set up for the disaster's location type first, and only then do
            // setMapInformation and setLayoutVisibility2 fill it in for the same tab.
            receiver.activity.setUpMap(page.disasterInfo.getLocationType(), tabIndex);
            receiver.activity.setMapInformation(tabIndex);

            receiver.activity.setLayoutVisibility2(tabIndex);
        } else {
            Logger.debug("mLastDisaster is null!!! - update");
        }
    }
}
