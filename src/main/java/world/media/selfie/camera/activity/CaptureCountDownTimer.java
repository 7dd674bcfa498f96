/*
 * Runs the self-timer for Camera_Main in 800 ms units, showing the units left minus two; when two
 * units remain it cancels itself, hides the counter, shows the full-screen mask and starts
 * focusAndCapture.
 */
package world.media.selfie.camera.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

class CaptureCountDownTimer extends CountDownTimer {
    final Camera_Main activity;

    CaptureCountDownTimer(Camera_Main activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.timerCounterText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("NewApi")
    public void onTick(long millisUntilFinished) {
        // Example: 4000 ms left gives 4000/800 = 5, shown as 3; any value from 1600 to 2399 gives
        // 2 and triggers the capture.
        if (millisUntilFinished / 800L == 2L) {
            cancel();
            activity.timerCounterText.setVisibility(View.GONE);
            activity.fullscreenMask.setVisibility(View.VISIBLE);
            activity.focusAndCapture();
        }

        // After the capture branch the quotient minus two is 0, so the counter stays hidden.
        if (millisUntilFinished / 800L - 2L > 0L) {
            activity.timerCounterText.setVisibility(View.VISIBLE);
            activity.timerCounterText.setText("" + (millisUntilFinished / 800L - 2L));
        }
    }
}
