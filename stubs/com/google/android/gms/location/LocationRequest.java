// Stand-in for Play services location's LocationRequest: holds the priority and update count DisasterService sets.
package com.google.android.gms.location;

public class LocationRequest {
	public static final int PRIORITY_HIGH_ACCURACY = 100;

	public int priority;
	public int numUpdates;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	public LocationRequest setNumUpdates(int numUpdates) {
		this.numUpdates = numUpdates;
		return this;
	}
}
