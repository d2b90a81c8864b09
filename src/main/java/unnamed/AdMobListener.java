package unnamed;

/**
 * Receives an ad's events; every event is ignored unless a subclass overrides it.
 */
public abstract class AdMobListener {
    public void onAdLoaded() {
    }
    
    public void onAdFailedToLoad(final int errorCode) {
    }
    
    public void onAdOpened() {
    }
    
    public void onAdClosed() {
    }
    
    public void onAdLeftApplication() {
    }
}
