/*
 * Links the timer seek bar to Camera_Main. Progress changes go to timerCounterText and
 * setCaptureTimeDelay, and touch start and stop show and hide that text. Changes made in code also
 * pass through onProgressChanged: CameraTest sets progress 2 and reads a delay of 2.
 */
package world.media.selfie.camera.activity;

import android.view.View;
import android.widget.SeekBar;

/**
 * Each progress change updates the counter text and calls setCaptureTimeDelay. The text is visible
 * only while the thumb is held.
 */
class TimerSeekBarListener implements
    SeekBar.OnSeekBarChangeListener {
    final Camera_Main activity;
    TimerSeekBarListener(Camera_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar,
                                  int progress, boolean fromUser) {
        activity.timerCounterText.setText("" + seekBar.getProgress());
        activity.setCaptureTimeDelay(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The text is also set at touch start, so a press with no drag already shows the current
        // value.
        activity.timerCounterText.setText("" + seekBar.getProgress());
        activity.timerCounterText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.timerCounterText.setVisibility(View.GONE);
    }
}
