// Stand-in for Google Maps' LatLng: a latitude/longitude pair in degrees; parcels as the two doubles (creator a).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLng implements Parcelable {
	public static final Parcelable.Creator<LatLng> a = new Parcelable.Creator<LatLng>() {
		public LatLng createFromParcel(Parcel in) {
			return new LatLng(in.readDouble(), in.readDouble());
		}

		public LatLng[] newArray(int size) {
			return new LatLng[size];
		}
	};
	public static final Parcelable.Creator<LatLng> CREATOR = a;
	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}
}
