// Stand-in for Play services' availability check: Play services is not installed on this host.
package unnamed;

import android.content.Context;

public class GooglePlayAvailability {
	/** 0 means available; this host answers 1 (service missing), so callers take their own path. */
	public static int checkAvailability(Context context) {
		return 1;
	}
}
