// Stand-in for Google Maps' MarkerOptions: records the position, title, snippet, icon and anchor of a marker to add.
package com.google.android.gms.maps.model;

import unnamed.zn;

public class MarkerOptions {
	public LatLng position;
	public String title;
	public String snippet;
	public zn icon;
	public float anchorU = 0.5f;
	public float anchorV = 1.0f;

	public MarkerOptions a(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions position(LatLng position) {
		return a(position);
	}

	public MarkerOptions a(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions b(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions a(zn icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions icon(zn icon) {
		return a(icon);
	}

	public MarkerOptions a(float u, float v) {
		anchorU = u;
		anchorV = v;
		return this;
	}
}
