// Stand-in for Google Maps' CameraUpdateFactory (shortened name vi; the readable name CameraUpdateFactory is pointed
// here): makes the vh camera updates.
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class vi {
	public static vh a(LatLng target) {
		return new vh(target, Float.NaN, null, 0, 0, 0);
	}

	public static vh a(LatLng target, float zoom) {
		return new vh(target, zoom, null, 0, 0, 0);
	}

	public static vh a(LatLngBounds bounds, int width, int height, int padding) {
		return new vh(null, Float.NaN, bounds, width, height, padding);
	}
}
