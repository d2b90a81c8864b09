// Stand-in for AdMob's AdView (a View): records its size, ad unit, listener and the request last loaded; a() with no argument destroys it. Draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdMobListener;
import unnamed.AdMobSize;
import unnamed.LifemodeSettings;

public class AdView extends View {
    public AdMobSize adSize;
    public String adUnitId;
    public AdMobListener adListener;
    public LifemodeSettings request;
    public boolean destroyed;

    public AdView(final Context context) {
        super(context);
    }

    public void setAdSize(final AdMobSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(final AdMobListener adListener) {
        this.adListener = adListener;
    }

    public void a(final LifemodeSettings request) {
        this.request = request;
    }

    public void a() {
        destroyed = true;
    }
}
