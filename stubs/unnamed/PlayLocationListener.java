// Stand-in for Play services' location listener (DisasterService implements it).
package unnamed;

import android.location.Location;

public interface PlayLocationListener {
	void onLocationChanged(Location location);
}
