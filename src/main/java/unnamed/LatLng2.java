/*
 * Holds a mutable latitude and longitude pair of doubles, built from two values or copied once
 * from an Android Location.
 */
package unnamed;

import android.location.Location;

/**
* A set of latitude and longitude coordinates.
*/

public class LatLng2 {
    public double latitude;

    public double longitude;

    public LatLng2(double latitude, double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng2(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

}
