// Stand-in for Google Maps' CameraUpdate (shortened name vh; the readable name CameraUpdate is pointed here): where
// a camera move goes, made by vi.
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class vh {
	/** Null when the update fits bounds. */
	public final LatLng target;
	/** NaN keeps the current zoom. */
	public final float zoom;
	public final LatLngBounds bounds;
	public final int width;
	public final int height;
	public final int padding;

	vh(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
		this.target = target;
		this.zoom = zoom;
		this.bounds = bounds;
		this.width = width;
		this.height = height;
		this.padding = padding;
	}
}
