/*
 * Delayed launch posted by SplashAdListener after a failed ad load: starts Main_Activity and
 * finishes the splash only while adStarted is still set, clearing it first so the other launch
 * paths skip.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable {
    final SplashAdListener parent;

    SplashLaunchRunnable(SplashAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.adStarted) {
            Intent intent = new Intent(parent.activity,
                    Main_Activity.class);
            parent.activity.adStarted = false;
            parent.activity.startActivity(intent);
            parent.activity.finish();
        }
    }
}
