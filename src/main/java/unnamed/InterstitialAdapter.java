package unnamed;

import android.app.Activity;

/**
 * An ad network's interstitial, as the mediation layer drives it; E is the network's extras type
 * and S its server parameters type.
 */
interface InterstitialAdapter<E, S> {
    void destroy();
    
    Class<E> getNetworkExtrasType();
    
    Class<S> getServerParametersType();
    
    void loadInterstitial(InterstitialListener listener, Activity activity, S serverParameters, MediationRequest request, E extras);
    
    void showInterstitial();
}
