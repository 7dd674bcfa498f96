// Stand-in for Google Mobile Ads' InterstitialAd, under the names the app calls (d() isLoaded,
// g() show). No ad ever loads: nothing shows and no listener is called.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(a_2 adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean d() {
        return isLoaded();
    }

    public void show() {
    }

    public void g() {
        show();
    }
}
