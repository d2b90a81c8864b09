/*
 * Handler that steps a disaster marker animation for the tab index carried in msg.what. Each
 * message advances disasterMarker with the tab's emptyState. Once cycleCount reaches 3, it ends
 * the animation for that tab and, if the tab has a position, adds a static marker there. The
 * message is then posted again after 50 ms.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class MarkerHandler extends Handler {

	final DisasterDashboardActivity activity;

	public MarkerHandler(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// The map helper is fetched lazily. If it is still null, or the marker is missing or
		// already started, the handler returns before re-posting, and the loop stops.
		if (activity.map == null) {
			activity.map = activity.getMapHelperInstance();
		}
		if (activity.map == null) {
			return;
		}
		if (activity.disasterMarker == null
				|| activity.disasterMarker.started) {
			return;
		}

		final DashboardTab alert = activity.disasters.get(msg.what);
		activity.disasterMarker.advance(activity.getApplicationContext(), alert.emptyState);

		if (activity.disasterMarker.cycleCount >= 3) {

			activity.endAnimation2(msg.what);
			if (alert.mapHolder != null) {
				// The new marker uses the tab's latitude and longitude, the pair 0.5f, 0.5f, and a
				// frame composed from the dummy spot drawable.
				activity.disasterMarker.primaryDisplay = activity.map
						.addMarker(
								new MarkerOptions()
										.a(
												new LatLng(
														alert.mapHolder.latitude,
														alert.mapHolder.longitude))
										.a(0.5f, 0.5f)
										.a(BitmapEncoder.fromBitmap(activity.disasterMarker
												.composeFrame(activity.getApplicationContext(),
														R.drawable.safety_disaster_spot_dummy))));
			}
		}
		// Posting the same what to animationHandler after 50 ms schedules the next step for this
		// tab.
		activity.animationHandler.sendEmptyMessageDelayed(msg.what, 50);

	}

}
