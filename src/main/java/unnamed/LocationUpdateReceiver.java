/*
 * Refreshes the open dialog's state line with a new distance each time a current-location update
 * arrives on the local broadcast that show() registers for. It reads the disaster and stateText
 * from its owner.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

class LocationUpdateReceiver extends BroadcastReceiver {
    final DisasterAlertDialog owner;

    LocationUpdateReceiver(DisasterAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.verbose("onReceive action=" + action);

        // Checked again because only this action is expected from the filter set up in show().
        if ("com.sec.android.GeoLookout.ACTION_UPDATE_CURRENT_LOCATION".equals(action)) {
            LatLng2 latLng2 = null;
            Location location = (Location) intent.getParcelableExtra("location");

            if (location != null) {
                latLng2 = new LatLng2(location);
            }

            // The distance stays -1 when the intent carries no location, and is then passed as -1
            // to getDistanceString.
            int distanceMeter = -1;
            if (latLng2 != null) {
                distanceMeter = DisasterUtils.resolveDistance(context, owner.disaster, latLng2, true);
            }

            StringBuffer buf = new StringBuffer();
            // Only disasters whose location type is 0 get the new distance. The text goes into
            // stateText even when populateViews has hidden that view.
            if (owner.disaster.getLocationType() == 0) {
                String distanceStr = buf.append(DisasterUtils.getDistanceString(context, distanceMeter)).toString();
                owner.stateText.setText(distanceStr);
            }
        }
    }
}
