/*
 * Forwards each ad-view listener callback to a BannerListener, always passing the owning
 * AdMobMediationAdapter as the source. Load failures first have their error code mapped through
 * AdMobUtils.toMediationErrorCode.
 */
package unnamed;

final class AdMobListenerBridge extends AdMobListener
{
    private final AdMobMediationAdapter adapter;
    private final BannerListener listener;
    
    public AdMobListenerBridge(final AdMobMediationAdapter adapter, final BannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
    
    @Override
    public void onAdLoaded() {
        this.listener.onBannerLoaded(this.adapter);
    }
    
    @Override
    public void onAdFailedToLoad(final int errorCode) {
        this.listener.onBannerFailedToLoad(this.adapter, AdMobUtils.toMediationErrorCode(errorCode));
    }
    
    @Override
    public void onAdOpened() {
        // An open is reported twice, as a click and then as an open, so the listener sees both
        // events in that order.
        this.listener.onBannerClicked(this.adapter);
        this.listener.onBannerOpened(this.adapter);
    }
    
    @Override
    public void onAdClosed() {
        this.listener.onBannerClosed(this.adapter);
    }
    
    @Override
    public void onAdLeftApplication() {
        this.listener.onBannerLeftApplication(this.adapter);
    }
}
