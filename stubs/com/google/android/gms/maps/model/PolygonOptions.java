// Stand-in for Google Maps' PolygonOptions: records the points, stroke width and fill colour of a polygon to add, and the version, holes, stroke colour, z-index and flags its parcel carries (a() to j()).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
	public final List<LatLng> points = new ArrayList<LatLng>();
	public float strokeWidth;
	public int fillColor;
	public int versionCode;
	public final List<List<LatLng>> holes = new ArrayList<List<LatLng>>();
	public int strokeColor;
	public float zIndex;
	public boolean visible;
	public boolean geodesic;

	public PolygonOptions() {
	}

	public PolygonOptions(int versionCode, List<LatLng> points, List<List<LatLng>> holes, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic) {
		this.versionCode = versionCode;
		if (points != null) {
			this.points.addAll(points);
		}
		this.holes.addAll(holes);
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
		this.fillColor = fillColor;
		this.zIndex = zIndex;
		this.visible = visible;
		this.geodesic = geodesic;
	}

	public int a() {
		return versionCode;
	}

	public List<List<LatLng>> b() {
		return holes;
	}

	public List<LatLng> c() {
		return points;
	}

	public float e() {
		return strokeWidth;
	}

	public int f() {
		return strokeColor;
	}

	public int g() {
		return fillColor;
	}

	public float h() {
		return zIndex;
	}

	public boolean i() {
		return visible;
	}

	public boolean j() {
		return geodesic;
	}

	public PolygonOptions a(float width) {
		strokeWidth = width;
		return this;
	}

	public PolygonOptions b(int color) {
		fillColor = color;
		return this;
	}

	public PolygonOptions a(ArrayList<LatLng> points) {
		this.points.addAll(points);
		return this;
	}
}
