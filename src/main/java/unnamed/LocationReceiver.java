/*
 * Broadcast receiver that applies current-location updates to the dashboard's first tab. For the
 * update action it replaces the activity's location timer. With a Location, it queries the zone,
 * stores the position and moves the map camera. With no Location, it schedules a short timeout and
 * shows a toast. The first entry of activity.disasters is read on every broadcast, so that list
 * must hold at least one tab.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.widget.LinearLayout;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

import java.util.Timer;

// location receiver
public class LocationReceiver extends BroadcastReceiver {

	final DisasterDashboardActivity activity;

	public LocationReceiver(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		final String action = intent.getAction();
		final StringBuffer buffer = new StringBuffer();
		Logger.verbose("onReceive action=" + action);
		int currentTab = activity.tabHost.getCurrentTab();
		final DashboardTab firstTab = activity.disasters.get(0);
		if ("com.sec.android.GeoLookout.ACTION_UPDATE_CURRENT_LOCATION".equals(action)) {
			Location loc = intent.getParcelableExtra("location");
			final int uid = intent.getIntExtra("uid", 0);
			final String dv = intent.getStringExtra("dv");
			Logger.verbose("onReceive location=" + loc);

			// Any running timer is cancelled first, so only one timeout stays pending. A new Timer
			// is required because a cancelled java.util.Timer cannot schedule again.
			if (activity.locationTimer != null) {
				activity.locationTimer.cancel();
			}
			activity.locationTimerTask = new LocationReceiverTimeoutTask(this);
			activity.locationTimer = new Timer();
			if (loc != null) {

				// The zone query and its 30-second timeout run only while the progress dialog is
				// showing; otherwise the new timer is created but nothing is scheduled on it.
				if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
					TranscloudRunner.getInstance().queryZone(context, activity.disasterUpdateListener, loc, uid, dv);
					activity.locationTimer.schedule(activity.locationTimerTask, 30000);
				}

				// With no disasterInfo yet, the handler only stores the position and moves to it
				// when tab 0 is shown, then returns before the zoom step.
				if (firstTab.disasterInfo == null) {
					firstTab.secondaryMapHolder = new LatLng2(loc);
					if (currentTab == 0) {
						activity.updateMyLocationAt(firstTab.secondaryMapHolder, 0);
					}
					return;
				}

				if (firstTab.disasterInfo.getLocationType() == 0) {
					firstTab.secondaryMapHolder = new LatLng2(loc);
					if (currentTab == 0) {
						activity.updateMyLocationAt(firstTab.secondaryMapHolder, 0);
					}
					if (DisasterUtils.isHeadlineValid(firstTab.disasterInfo)) {
						if(null != firstTab.headerText) {
							firstTab.headerText.setText(activity.getDescriptionDetail(0));
						}
					} else {
						if(null != firstTab.headerText) {
							LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) firstTab.actionLayout.getLayoutParams();
							layoutParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
							firstTab.actionLayout.setLayoutParams(layoutParam);
							firstTab.headerText.setMaxLines(2);
							firstTab.headerText.setText(activity.getDescriptionDetail(0));
						}
					}
				}

				// The zoom distance only grows. For example, a stored 10 km and a 25 km gap give
				// 25, while a 5 km gap keeps 10.
				final int distanceKm = DisasterUtils.getDistanceKm(firstTab.mapHolder, firstTab.secondaryMapHolder);
				if(distanceKm > activity.mapZoomDistance) activity.mapZoomDistance = distanceKm;
				activity.updateMapCameraWithZoomLevel(firstTab.mapHolder, activity.mapZoomDistance);

				return;
			}

			// With a null location, a 5-second timeout is scheduled whether or not the progress
			// dialog is showing.
			activity.locationTimer.schedule(activity.locationTimerTask, 5000);

			if (firstTab.disasterInfo == null) {
				return;
			}

			if (firstTab.disasterInfo.getLocationType() == 0) {
				if (DisasterUtils.isHeadlineValid(firstTab.disasterInfo)) {
					if(null != firstTab.headerText) {
						firstTab.headerText.setText(activity.getDescriptionDetail(0));
					}
				} else {
					if(null != firstTab.headerText) {
						LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) firstTab.actionLayout.getLayoutParams();
						layoutParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
						firstTab.actionLayout.setLayoutParams(layoutParam);
						firstTab.headerText.setMaxLines(2);
						firstTab.headerText.setText(activity.getDescriptionDetail(0));
					}
				}
			}

			activity.runOnUiThread(new UnableLocationToastRunnable(this));
		}
	}
}
