/*
 * Click handler that moves the map camera for one tab: it targets secondaryMapHolder when
 * emptyState is 0 and mapHolder otherwise.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class FirstLocationClickListener implements View.OnClickListener {

	final DisasterDashboardActivity activity;
	final DashboardTab alert;

	public FirstLocationClickListener(
			final DisasterDashboardActivity activity,
			final DashboardTab alert) {
		super();
		this.activity = activity;
		this.alert = alert;
	}

	public void onClick(View v) {

		Logger.debug("updateFirstLocation is clicked ");
		// For the first tab, secondaryMapHolder is the position LocationReceiver stores from the
		// device location.
		if (alert.emptyState == 0) {
			activity.updateMapCameraTo(alert.secondaryMapHolder);
		} else {
			activity.updateMapCameraTo(alert.mapHolder);
		}

	}

}
