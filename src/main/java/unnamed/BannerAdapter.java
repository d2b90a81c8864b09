package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * An ad network's banner, as the mediation layer drives it; E is the network's extras type and S
 * its server parameters type.
 */
interface BannerAdapter<E, S> {
    void destroy();
    
    Class<E> getNetworkExtrasType();
    
    Class<S> getServerParametersType();
    
    View getBannerView();
    
    void loadBanner(BannerListener listener, Activity activity, S serverParameters, AdSizeSpec adSize, MediationRequest request, E extras);
}
