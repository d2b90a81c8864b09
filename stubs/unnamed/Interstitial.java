// Stand-in for AdMob's interstitial ad: records its ad unit, listener and the request last loaded; show() displays nothing.
package unnamed;

import android.content.Context;

public class Interstitial {
    public final Context context;
    public String adUnitId;
    public AdMobListener adListener;
    public LifemodeSettings request;

    public Interstitial(final Context context) {
        this.context = context;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(final AdMobListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(final LifemodeSettings request) {
        this.request = request;
    }

    public void show() {
    }
}
