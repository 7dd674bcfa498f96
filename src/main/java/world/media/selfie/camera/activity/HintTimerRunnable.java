package world.media.selfie.camera.activity;

/**
 * Runs off the UI thread and, once a second while timerFlag stays set, posts a HideHintRunnable to
 * the activity's handler; an exception from the sleep is swallowed.
 */
class HintTimerRunnable implements Runnable {
    final Camera_Main activity;

    HintTimerRunnable(Camera_Main activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loops until timerFlag is cleared, which the posted HideHintRunnable does, so usually a
        // single pass.
        while (activity.timerFlag) {
            try {
                Thread.sleep(1000L);
                activity.handler.post(new HideHintRunnable(this));
            } catch (Exception e) {
            }
        }
    }
}
