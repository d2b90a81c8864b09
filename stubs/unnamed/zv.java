// Stand-in for Google Maps' LatLngBounds.Builder (shortened name zv): grows a box round the points given (no
// wrapping across the 180th meridian).
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class zv {
	private double south = Double.POSITIVE_INFINITY;
	private double west = Double.POSITIVE_INFINITY;
	private double north = Double.NEGATIVE_INFINITY;
	private double east = Double.NEGATIVE_INFINITY;

	public zv a(LatLng point) {
		south = Math.min(south, point.latitude);
		north = Math.max(north, point.latitude);
		west = Math.min(west, point.longitude);
		east = Math.max(east, point.longitude);
		return this;
	}

	public LatLngBounds a() {
		return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
	}
}
