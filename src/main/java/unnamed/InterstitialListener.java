/*
 * Callbacks an interstitial adapter sends to the mediation layer as its ad loads, fails to load,
 * opens, closes or leaves the application; each call names the adapter it comes from.
 */
package unnamed;

/**
 * The mediation layer's receiver of an interstitial adapter's events.
 */
interface InterstitialListener {
    void onInterstitialLoaded(InterstitialAdapter<?, ?> adapter);
    
    void onInterstitialFailedToLoad(InterstitialAdapter<?, ?> adapter, MediationErrorCode errorCode);
    
    void onInterstitialOpened(InterstitialAdapter<?, ?> adapter);
    
    void onInterstitialClosed(InterstitialAdapter<?, ?> adapter);
    
    void onInterstitialLeftApplication(InterstitialAdapter<?, ?> adapter);
}
