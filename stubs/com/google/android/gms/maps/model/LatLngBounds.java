// Stand-in for Google Maps' LatLngBounds: the south-west and north-east corners of a box (built by unnamed.zv).
package com.google.android.gms.maps.model;

public class LatLngBounds {
	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}
}
