package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

/**
 * Drives marker animation frames, where msg.what is the tab index.
 */
public class MarkerHandler extends Handler {

	final DisasterDashboardActivity activity;

	public MarkerHandler(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// The map is fetched lazily. If it is still null, the loop stops until a new message is
		// sent.
		if (DisasterDashboardActivity.getMap(activity) == null) {
			DisasterDashboardActivity.setMap(activity, DisasterDashboardActivity.getMapHelper(activity));
		}
		if (DisasterDashboardActivity.getMap(activity) == null) {
			return;
		}
		// A missing or stopped marker ends the loop, because nothing is reposted.
		if (DisasterDashboardActivity.getDisasterMarker(activity) == null
				|| DisasterDashboardActivity.getDisasterMarker(activity).stopped) {
			return;
		}

		final DashboardTab alert = DisasterDashboardActivity.getDisasters(activity).get(msg.what);
		DisasterDashboardActivity.getDisasterMarker(activity).nextFrame(DisasterDashboardActivity.getAppContext(activity), alert.emptyState);

		// From frame 3 on, the animation ends and a marker is placed at the tab's mapHolder if it
		// exists.
		if (DisasterDashboardActivity.getDisasterMarker(activity).frame >= 3) {

			DisasterDashboardActivity.endAnimation3(activity, msg.what);
			if (alert.mapHolder != null) {
				DisasterDashboardActivity.getDisasterMarker(activity).marker = DisasterDashboardActivity.getMap(activity)
						.addMarker(
								new MarkerOptions()
										.a(
												new LatLng(
														alert.mapHolder.latitude,
														alert.mapHolder.longitude))
										.a(0.5f, 0.5f)
										.a(BitmapEncoder.fromBitmap(DisasterDashboardActivity.getDisasterMarker(activity)
												.getBitmap(DisasterDashboardActivity.getAppContext(activity),
														R.drawable.safety_disaster_spot_dummy))));
			}
		}
		// Reposts the same tab index every 50 ms.
		DisasterDashboardActivity.getAnimationHandler(activity).sendEmptyMessageDelayed(msg.what, 50);

	}

}
