/*
 * Forwards each of the five AdMob listener callbacks, one to one, to the matching
 * InterstitialListener method, with the adapter given at construction as the source. Only a load
 * failure needs its argument converted.
 */
package unnamed;

/**
 * Maps AdMob ad events onto the mediation InterstitialListener, always passing the owning adapter.
 */
final class InterstitialListenerBridge extends AdMobListener
{
    private final AdMobMediationAdapter adapter;
    private final InterstitialListener listener;
    
    public InterstitialListenerBridge(final AdMobMediationAdapter adapter, final InterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
    
    @Override
    public void onAdLoaded() {
        this.listener.onInterstitialLoaded(this.adapter);
    }
    
    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // The AdMob int code goes through AdMobUtils.toMediationErrorCode first, because the
        // listener only takes MediationErrorCode values.
        this.listener.onInterstitialFailedToLoad(this.adapter, AdMobUtils.toMediationErrorCode(errorCode));
    }
    
    @Override
    public void onAdOpened() {
        this.listener.onInterstitialOpened(this.adapter);
    }
    
    @Override
    public void onAdClosed() {
        this.listener.onInterstitialClosed(this.adapter);
    }
    
    @Override
    public void onAdLeftApplication() {
        this.listener.onInterstitialLeftApplication(this.adapter);
    }
}
