/*
 * On a click, if the activity has a disaster location, wraps its latitude and longitude in a
 * LatLng and passes it to vi.a. The result goes to the a method of the activity's map controller.
 * When there is no location, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.sec.android.GeoLookout.activity.DisasterReportActivity;

public class FirstLocationClickListener3 implements View.OnClickListener {

	final DisasterReportActivity activity;

	public FirstLocationClickListener3(DisasterReportActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Logger.debug("updateFirstLocation is clicked ");
		if (DisasterReportActivity.getDisasterLocation(activity) != null) {
			vh cameraUpdate = vi
					.a(new LatLng(DisasterReportActivity.getDisasterLocation(activity).latitude,
							DisasterReportActivity.getDisasterLocation(activity).longitude));
			DisasterReportActivity.getMapController(activity).a(cameraUpdate);
		}
	}
}
