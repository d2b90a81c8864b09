/*
 * Serves banners and interstitials through one adapter. loadBanner or loadInterstitial creates the
 * ad object for the given activity, sets the ad unit from serverParameters, attaches a listener
 * bridge and then loads it with a request assembled by buildAdRequest. The adView and
 * interstitialAd fields each hold the most recently loaded object, and destroy clears both.
 * showInterstitial depends on loadInterstitial having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public final class AdMobMediationAdapter implements BannerAdapter<AdMobNetworkExtras, ServerParameters>, InterstitialAdapter<AdMobNetworkExtras, ServerParameters> {
    private AdView adView;
    private Interstitial interstitialAd;
    
    /**
     * Copies targeting from mediationAdRequest into the builder only when each value is present:
     * the birthday, the gender after mapping through AdMobUtils.toAdMobGender, and every keyword.
     * A testing request also adds the value DeviceKeys.fromContext gives for this context.
     */
    private static LifemodeSettings buildAdRequest(final Context context, final MediationRequest mediationAdRequest, final AdMobNetworkExtras adMobExtras, final ServerParameters serverParameters) {
        final LifemodeSettingsBuilder requestBuilder = new LifemodeSettingsBuilder();
        final Date birthday = mediationAdRequest.getBirthday();
        if (birthday != null) {
            requestBuilder.setDate(birthday);
        }
        final MediationGender gender = mediationAdRequest.getGender();
        if (gender != null) {
            requestBuilder.setPriority(AdMobUtils.toAdMobGender(gender));
        }
        final Set<String> keywords = mediationAdRequest.getKeywords();
        if (keywords != null) {
            final Iterator<String> iterator = keywords.iterator();
            while (iterator.hasNext()) {
                requestBuilder.addZoneId(iterator.next());
            }
        }
        if (mediationAdRequest.isTesting()) {
            requestBuilder.addBlockedModel(DeviceKeys.fromContext(context));
        }
        // A childDirected of -1 leaves the flag unset. A value of 1 sets it true, and any other
        // value sets it false; for example, 0 gives setEmulatorMarker(false).
        if (serverParameters.childDirected != -1) {
            boolean tagForChildDirected = false;
            if (serverParameters.childDirected == 1) {
                tagForChildDirected = true;
            }
            requestBuilder.setEmulatorMarker(tagForChildDirected);
        }
        // With no caller extras, a new AdMobNetworkExtras over an empty Bundle is made, so the
        // three fixed entries below are always written and an extras object is always added to the
        // request.
        AdMobNetworkExtras adMobExtras2;
        if ((adMobExtras2 = adMobExtras) == null) {
            adMobExtras2 = new AdMobNetworkExtras(new Bundle());
        }
        final Bundle extras = adMobExtras2.getExtras();
        extras.putInt("gw", 1);
        extras.putString("mad_hac", serverParameters.madHacValue);
        extras.putBoolean("_noRefresh", true);
        requestBuilder.addListener(adMobExtras2);
        return requestBuilder.build();
    }
    
    /**
     * The banner's a() is called before its reference is dropped, while the interstitial is only
     * dropped. A second call does nothing, because both fields are null by then.
     */
    @Override
    public void destroy() {
        if (this.adView != null) {
            this.adView.a();
            this.adView = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
    }
    
    @Override
    public Class<AdMobNetworkExtras> getNetworkExtrasType() {
        return AdMobNetworkExtras.class;
    }
    
    @Override
    public Class<ServerParameters> getServerParametersType() {
        return ServerParameters.class;
    }
    
    /**
     * Returns null until loadBanner has run, and again after destroy.
     */
    @Override
    public View getBannerView() {
        return this.adView;
    }
    
    /**
     * Builds a fresh AdView sized from adSizeSpec's width and height and wires an
     * AdMobListenerBridge so banner events reach bannerListener with this adapter as their source.
     * The load starts last, after the size, unit id and listener are set.
     */
    @Override
    public void loadBanner(final BannerListener bannerListener, final Activity activity, final ServerParameters serverParameters, final AdSizeSpec adSizeSpec, final MediationRequest mediationAdRequest, final AdMobNetworkExtras adMobExtras) {
        (this.adView = new AdView(activity)).setAdSize(new AdMobSize(adSizeSpec.getWidth(), adSizeSpec.getHeight()));
        this.adView.setAdUnitId(serverParameters.adUnitId);
        this.adView.setAdListener(new AdMobListenerBridge(this, bannerListener));
        this.adView.a(buildAdRequest(activity, mediationAdRequest, adMobExtras, serverParameters));
    }
    
    /**
     * Follows the same sequence as loadBanner but for an Interstitial, whose events go through
     * InterstitialListenerBridge; no size is set.
     */
    @Override
    public void loadInterstitial(final InterstitialListener interstitialListener, final Activity activity, final ServerParameters serverParameters, final MediationRequest mediationAdRequest, final AdMobNetworkExtras adMobExtras) {
        (this.interstitialAd = new Interstitial(activity)).setAdUnitId(serverParameters.adUnitId);
        this.interstitialAd.setAdListener(new InterstitialListenerBridge(this, interstitialListener));
        this.interstitialAd.loadAd(buildAdRequest(activity, mediationAdRequest, adMobExtras, serverParameters));
    }
    
    /**
     * Requires a prior loadInterstitial, since interstitialAd is assigned only there and is null
     * after destroy.
     */
    @Override
    public void showInterstitial() {
        this.interstitialAd.show();
    }
}
