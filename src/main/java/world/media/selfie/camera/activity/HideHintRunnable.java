package world.media.selfie.camera.activity;

import android.view.View;

class HideHintRunnable implements Runnable {
    final HintTimerRunnable parent;

    HideHintRunnable(HintTimerRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Clearing timerFlag ends the HintTimerRunnable loop that posted this.
        parent.activity.timerFlag = false;
        parent.activity.timerCounterText.setVisibility(View.GONE);
    }
}
