// Stand-in for Google Maps' Marker (readable name DashboardEvent; the shortened name zy is pointed here): a marker
// on the stand-in map, recording its position, title, snippet, icon, image bytes and info-window state.
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class DashboardEvent {
	private final vj map;
	public final LatLng position;
	public String title;
	public final String snippet;
	public final zn icon;
	public final float anchorU;
	public final float anchorV;
	/** Icon bytes set after adding (the dashboard's animation frames). */
	public byte[] imageData;
	public boolean infoWindowShown;

	DashboardEvent(vj map, MarkerOptions options) {
		this.map = map;
		position = options.position;
		title = options.title;
		snippet = options.snippet;
		icon = options.icon;
		anchorU = options.anchorU;
		anchorV = options.anchorV;
	}

	/** Removes the marker from its map. */
	public void a() {
		map.markers.remove(this);
	}

	public String e() {
		return snippet;
	}

	public String getInfoText() {
		return snippet;
	}

	public void g() {
		infoWindowShown = true;
	}

	public void h() {
		infoWindowShown = false;
	}

	public boolean i() {
		return infoWindowShown;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImageData(byte[] data) {
		imageData = data;
	}
}
