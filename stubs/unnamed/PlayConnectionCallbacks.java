// Stand-in for Play services' connection callbacks (DisasterService implements them).
package unnamed;

import android.os.Bundle;

public interface PlayConnectionCallbacks {
	void onConnected(Bundle bundle);

	void onDisconnected();
}
