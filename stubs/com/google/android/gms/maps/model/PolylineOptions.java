// Stand-in for Google Maps' PolylineOptions: records the points, colour and width of a line to add, and the version, z-index and flags its parcel carries (a() to g()).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
	public final List<LatLng> points = new ArrayList<LatLng>();
	public int color;
	public float width;
	public int versionCode;
	public float zIndex;
	public boolean visible;
	public boolean geodesic;

	public PolylineOptions() {
	}

	public PolylineOptions(int versionCode, List<LatLng> points, float width, int color, float zIndex, boolean visible, boolean geodesic) {
		this.versionCode = versionCode;
		if (points != null) {
			this.points.addAll(points);
		}
		this.width = width;
		this.color = color;
		this.zIndex = zIndex;
		this.visible = visible;
		this.geodesic = geodesic;
	}

	public int a() {
		return versionCode;
	}

	public List<LatLng> b() {
		return points;
	}

	public float c() {
		return width;
	}

	public int d() {
		return color;
	}

	public float e() {
		return zIndex;
	}

	public boolean f() {
		return visible;
	}

	public boolean g() {
		return geodesic;
	}

	public PolylineOptions a(ArrayList<LatLng> points) {
		this.points.addAll(points);
		return this;
	}

	public PolylineOptions a(int color) {
		this.color = color;
		return this;
	}

	public PolylineOptions a(float width) {
		this.width = width;
		return this;
	}
}
