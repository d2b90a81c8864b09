package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

/**
 * Confirm action that closes the current dashboard tab and removes its stored location and
 * disaster data.
 */
public class TabCloseClickListener implements DialogInterface.OnClickListener {

	final DisasterDashboardActivity activity;

	public TabCloseClickListener(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface arg0, int arg1) {

		// The current tab index is read before clearAllTabs, and the list entry is removed only
		// after every lookup by that index is done.
		Context appContext = activity.getApplicationContext();
		int currentTab = DisasterDashboardActivity.getTabHost(activity).getCurrentTab();
		DisasterDashboardActivity.endAnimation3(activity, currentTab);
        DisasterDashboardActivity.getTabHost(activity).clearAllTabs();
		// If the saved page points at the closed tab, it falls back to page 0.
		if (DisasterUtils.getIntPref(appContext,
				"pref_geonews_current_page", -1) == DisasterDashboardActivity
				.getDisasters(activity).get(currentTab).tabPosition) {
			DisasterUtils.setIntPref(appContext,
					"pref_geonews_current_page", 0);
		}
		LocationContract.deleteBySlot(appContext, DisasterDashboardActivity.getDisasters(activity)
				.get(currentTab).tabPosition);
		DisasterDataManager.deleteDisasterInfoByMultiPointId(
				appContext, DisasterDashboardActivity.getDisasters(activity).get(currentTab).tabPosition);
		Intent intent = new Intent(appContext, DisasterService.class);
		intent.setAction("com.sec.android.geolookout.updatelocation");
		activity.startService(intent);
		// Removing the entry shifts later tabs down by one, which is why the list is rebuilt next.
		DisasterDashboardActivity.getDisasters(activity).remove(currentTab);
        DisasterDashboardActivity.initDisasterList(activity);
		activity.invalidateOptionsMenu();

		// Only a first tab with a nonzero emptyState gets its map and type refreshed.
		final DashboardTab firstTab = DisasterDashboardActivity.getDisasters(activity).get(0);
		if(null != firstTab && firstTab.emptyState != 0) {
			DisasterDashboardActivity.setCurrentDisasterType(activity, firstTab.disasterInfo.getLocationType());
			DisasterDashboardActivity.setUpMap(activity, DisasterDashboardActivity.getCurrentDisasterType(activity), 0);
			DisasterDashboardActivity.setMapInformation(activity, 0);
		}
	}

}
