// Stand-in for Google Maps' MapsInitializer (readable name GoogleServicesInitializer; the shortened name wr is pointed
// here): the stand-in map needs no set-up.
package unnamed;

import android.content.Context;

public class GoogleServicesInitializer {
	public static void initialize(Context context) throws GooglePlayException {
	}
}
