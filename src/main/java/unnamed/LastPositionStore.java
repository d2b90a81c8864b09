/*
 * Keeps two separate last-known positions in float preferences: one under the
 * pref_spp_latitude/longitude keys and one under the latitude/longitude keys. Each getter returns
 * null unless both coordinates of its pair differ from the sentinel 1000.0f, which lies outside
 * any valid latitude or longitude. Each setter stores a LatLng2 narrowed to float, and the reset
 * writes the sentinel back.
 */
package unnamed;

import android.content.Context;

public class LastPositionStore {
    // Stored in place of a coordinate when no position has been saved
    private static float unsetValue = 1000.0f;

    public static LatLng2 getLastPositionUpdatedToSPP(Context c) {
        LatLng2 position = null;
        // A missing preference reads as the sentinel, so a position that was never saved gives
        // null.
        float latitude = DisasterUtils.getFloatPref(c, "pref_spp_latitude", unsetValue);
        float longitude = DisasterUtils.getFloatPref(c, "pref_spp_longitude", unsetValue);
        // Both coordinates must be set. If either one equals the sentinel, the result is null
        // rather than a half-filled position.
        if (!(latitude == unsetValue || longitude == unsetValue)) {
            position = new LatLng2(latitude, longitude);
            Logger.debug("getLastPositionUpdatedToSPP : (" + latitude + "," + longitude + ")");
        }
        return position;
    }

    public static void setLastPositionUpdatedToSPP(Context c, LatLng2 position) {
        // The doubles are cast to float before they are stored, so a value read back can differ
        // from the one saved in the last digits. A null position throws NullPointerException here.
        float latitude = (float) position.latitude;
        float longitude = (float) position.longitude;
        Logger.debug("setLastPositionUpdatedToSPP : (" + latitude + "," + longitude + ")");
        DisasterUtils.setFloatPref(c, "pref_spp_latitude", latitude);
        DisasterUtils.setFloatPref(c, "pref_spp_longitude", longitude);
    }

    public static void resetLastPositionUpdatedToSPP2(Context c) {
        Logger.debug("resetLastPositionUpdatedToSPP() ");
        // After the sentinel is written to both keys, getLastPositionUpdatedToSPP returns null
        // until the next set call.
        DisasterUtils.setFloatPref(c, "pref_spp_latitude", unsetValue);
        DisasterUtils.setFloatPref(c, "pref_spp_longitude", unsetValue);
    }

    public static LatLng2 getLastPositionFromLocationManager(Context c) {
        LatLng2 position = null;
        // These keys are independent of the SPP pair above, so resetting one pair leaves the other
        // untouched.
        float latitude = DisasterUtils.getFloatPref(c, "latitude", unsetValue);
        float longitude = DisasterUtils.getFloatPref(c, "longitude", unsetValue);
        if (!(latitude == unsetValue || longitude == unsetValue)) {
            position = new LatLng2(latitude, longitude);
            Logger.debug("getLastPositionFromLocationManager : (" + latitude + "," + longitude + ")");
        }
        return position;
    }

    public static void setLastPositionFromLocationManager(Context c, LatLng2 position) {
        float latitude = (float) position.latitude;
        float longitude = (float) position.longitude;
        Logger.debug("setLastPositionFromLocationManager : (" + latitude + "," + longitude + ")");
        DisasterUtils.setFloatPref(c, "latitude", latitude);
        DisasterUtils.setFloatPref(c, "longitude", longitude);
    }
}
