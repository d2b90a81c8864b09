/*
 * Holds one permission name string for receiving maps data.
 */
package unnamed;

public final class MapsPermissions {
    public static final String MAPS_RECEIVE_PERMISSION = "com.sec.android.GeoLookout.maps.permission.MAPS_RECEIVE";
}
