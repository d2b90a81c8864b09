// Stand-in for Play services' location client: Play services is absent on this host, so it never
// connects and has no location; DisasterService gets its locations from LocationManager.
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

public class PlayLocationClient {
	private final PlayConnectionFailedListener failListener;

	public PlayLocationClient(Context context, PlayConnectionCallbacks callbacks, PlayConnectionFailedListener failListener) {
		this.failListener = failListener;
	}

	/** Fails at once: there is no Play services to connect to. */
	public void connect() {
		failListener.onConnectionFailed(new PlayConnectionResult());
	}

	public void disconnect() {
	}

	public boolean isConnected() {
		return false;
	}

	public boolean isConnecting() {
		return false;
	}

	public Location getLastLocation() {
		return null;
	}

	public void requestLocationUpdates(LocationRequest request, PlayLocationListener listener, Looper looper) {
	}

	public void removeLocationUpdates(PlayLocationListener listener) {
	}
}
