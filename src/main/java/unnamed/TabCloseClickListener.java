/*
 * Dialog confirmation that removes the current dashboard tab. It stops that tab's animation,
 * clears the tab host, and deletes the tab's stored point and its disaster records. It then starts
 * DisasterService with the update-location action and rebuilds the tabs and the options menu.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class TabCloseClickListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public TabCloseClickListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface arg0, int arg1) {

		Context appContext = activity.getApplicationContext();
		int currentTab = activity.tabHost.getCurrentTab();
		activity.endAnimation2(currentTab);
        activity.tabHost.clearAllTabs();
		// If the saved current page is the closed tab's position, it resets to 0, so the stored
		// page never points at a deleted slot.
		if (DisasterUtils.getIntPref(appContext,
				"pref_geonews_current_page", -1) == activity
				.disasters.get(currentTab).tabPosition) {
			DisasterUtils.setIntPref(appContext,
					"pref_geonews_current_page", 0);
		}
		MultiPointTable.deleteBySlot(appContext, activity.disasters
				.get(currentTab).tabPosition);
		CurrentDisasterTable.deleteDisasterInfoByMultiPointId(
				appContext, activity.disasters.get(currentTab).tabPosition);
		Intent intent = new Intent(appContext, DisasterService.class);
		intent.setAction("com.sec.android.geolookout.updatelocation");
		activity.startService(intent);
		// The list entry is removed only after its tabPosition has been read for the deletions
		// above; initTabs then rebuilds from the shortened list.
		activity.disasters.remove(currentTab);
        activity.initTabs();
		activity.invalidateOptionsMenu();

		final DashboardTab firstTab = activity.disasters.get(0);
		// After the removal, a first tab with a non-zero emptyState sets the disaster type from
		// its info and redraws the map and map information for tab 0.
		if(null != firstTab && firstTab.emptyState != 0) {
			activity.currentDisasterType = firstTab.disasterInfo.getLocationType();
			activity.setUpMap(activity.currentDisasterType, 0);
			activity.setMapInformation(0);
		}
	}

}
