/*
 * When the watched ad closes, calls loadInterstitial on the Result_Main it was built with.
 */
package world.media.selfie.camera.activity;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Result_Main activity;

    AdCloseListener(Result_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
