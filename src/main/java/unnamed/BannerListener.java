/*
 * Each callback gets the adapter that raised it, so one listener can serve several banner
 * adapters; only a load failure also carries a mediation error code.
 */
package unnamed;

/**
 * The mediation layer's receiver of a banner adapter's events.
 */
interface BannerListener {
    void onBannerLoaded(BannerAdapter<?, ?> adapter);
    
    void onBannerFailedToLoad(BannerAdapter<?, ?> adapter, MediationErrorCode errorCode);
    
    void onBannerClicked(BannerAdapter<?, ?> adapter);
    
    void onBannerOpened(BannerAdapter<?, ?> adapter);
    
    void onBannerClosed(BannerAdapter<?, ?> adapter);
    
    void onBannerLeftApplication(BannerAdapter<?, ?> adapter);
}
