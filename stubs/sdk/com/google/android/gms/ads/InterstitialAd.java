// Stand-in for Google Mobile Ads' InterstitialAd. No ad ever loads: nothing shows and no listener
// is called.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false, unlike the real one after loading.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
