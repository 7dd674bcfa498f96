/*
 * Starts Main_Activity and finishes Splash_Screen if adStarted is still set, clearing the flag
 * first so the ad callbacks that test it will not launch again.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;

class SplashTimerRunnable implements Runnable {
    final Splash_Screen activity;

    SplashTimerRunnable(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.adStarted) {
            Intent intent = new Intent(activity,
                    Main_Activity.class);
            activity.adStarted = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
