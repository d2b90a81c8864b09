package unnamed;

import android.os.Bundle;

/**
 * AdMob's extras on a request: a bundle of extra values sent with it.
 */
public final class AdMobNetworkExtras implements Listener {
    private final Bundle extras;
    
    public AdMobNetworkExtras(final Bundle extras) {
        this.extras = extras;
    }
    
    public Bundle getExtras() {
        return this.extras;
    }
}
