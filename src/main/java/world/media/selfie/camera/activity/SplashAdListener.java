/*
 * Drives the move from the splash screen to Main_Activity through interstitial events: a loaded ad
 * is shown while adStarted is set, a failed load starts Main_Activity after a three second delay
 * through SplashLaunchRunnable, and closing the ad starts it at once.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splash_Screen activity;

    SplashAdListener(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if ((activity.adInterstitial.isLoaded()) && (activity.adStarted)) {
            activity.adInterstitial.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler().postDelayed(new SplashLaunchRunnable(this), 3000L);
    }

    @Override
    public void onAdClosed() {
        if (activity.adStarted) {
            Intent intent = new Intent(activity,
                    Main_Activity.class);
            // Cleared before launching so that the timer and delayed paths, which test the same
            // flag, do nothing afterwards.
            activity.adStarted = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
