// Stand-in for Google Maps' GoogleMap (shortened name vj; the readable name DisasterMap is pointed here): records the
// markers, polygons, polylines, camera, UI settings and listeners the app puts on it and draws nothing.
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class vj {
	/** Map-click listener (DisasterMultiPointActivity implements it). */
	public interface DashboardEventListener {
		void onMapClick(LatLng latLng);
	}

	/** The map's UI switches; they are only recorded. */
	public static class UiSettings {
		public boolean zoomControlsEnabled = true;
		public boolean myLocationButtonEnabled = true;
		public boolean compassEnabled = true;

		public void a(boolean enabled) {
			zoomControlsEnabled = enabled;
		}

		public void b(boolean enabled) {
			myLocationButtonEnabled = enabled;
		}

		public void setCompassEnabled(boolean enabled) {
			compassEnabled = enabled;
		}

		public void setZoomControlsEnabled(boolean enabled) {
			a(enabled);
		}
	}

	public final List<DashboardEvent> markers = new ArrayList<DashboardEvent>();
	public final List<PolygonOptions> polygons = new ArrayList<PolygonOptions>();
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public final UiSettings uiSettings = new UiSettings();
	public LatLng cameraTarget;
	public float cameraZoom = 2.0f;
	public vh lastCameraUpdate;
	public MarkerClickHandler markerClickHandler;
	public InfoViewProvider infoViewProvider;
	public DashboardEventListener2 infoWindowClickListener;
	public DashboardEventListener mapClickListener;
	/** The MapFragment's view; its size is the snapshot's size. */
	public View view;

	public DashboardEvent a(MarkerOptions options) {
		DashboardEvent marker = new DashboardEvent(this, options);
		markers.add(marker);
		return marker;
	}

	public DashboardEvent addMarker(MarkerOptions options) {
		return a(options);
	}

	public void a(PolygonOptions options) {
		polygons.add(options);
	}

	public void a(PolylineOptions options) {
		polylines.add(options);
	}

	/** A bounds update centres the camera on the box; the zoom that would fit it is left as it is. */
	public void a(vh update) {
		lastCameraUpdate = update;
		if (update.bounds != null) {
			cameraTarget = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
					(update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
		} else {
			cameraTarget = update.target;
		}
		if (!Float.isNaN(update.zoom)) {
			cameraZoom = update.zoom;
		}
	}

	public void moveCamera(vh update) {
		a(update);
	}

	public void a(MarkerClickHandler handler) {
		markerClickHandler = handler;
	}

	public void setMarkerClickHandler(MarkerClickHandler handler) {
		a(handler);
	}

	public void setOnMarkerClickListener(MarkerClickHandler handler) {
		a(handler);
	}

	public void a(InfoViewProvider provider) {
		infoViewProvider = provider;
	}

	public void a(DashboardEventListener2 listener) {
		infoWindowClickListener = listener;
	}

	public void setDashboardEventListener(DashboardEventListener listener) {
		mapClickListener = listener;
	}

	/** Hands the callback a blank bitmap of the map view's size, at once. */
	public void a(BitmapCallback2 callback) {
		int width = view == null ? 1 : Math.max(1, view.getWidth());
		int height = view == null ? 1 : Math.max(1, view.getHeight());
		callback.onBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	public void snapshot(BitmapCallback2 callback) {
		a(callback);
	}

	/** Removes the markers, polygons and polylines; camera, settings and listeners stay. */
	public void f() {
		markers.clear();
		polygons.clear();
		polylines.clear();
	}

	public void clear() {
		f();
	}

	public UiSettings m() {
		return uiSettings;
	}

	public UiSettings getUiSettings() {
		return m();
	}
}
