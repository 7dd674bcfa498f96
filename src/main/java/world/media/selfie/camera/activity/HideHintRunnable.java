package world.media.selfie.camera.activity;

import android.view.View;

class HideHintRunnable implements Runnable {
    final FocusTimerRunnable parent;

    HideHintRunnable(FocusTimerRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Clearing timerFlag ends the FocusTimerRunnable loop that posted this.
        parent.activity.timerFlag = false;
        parent.activity.timerCounterText.setVisibility(View.GONE);
    }
}
