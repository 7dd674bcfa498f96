/*
 * Takes the picture when autofocus reports back, ignoring whether it succeeded, then hides the
 * full-screen mask that the self-timer showed before capture.
 */
package world.media.selfie.camera.activity;

import android.hardware.Camera;
import android.view.View;

class FocusHideCallback implements Camera.AutoFocusCallback {
    final Camera_Main activity;

    FocusHideCallback(Camera_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.takePicture();
        activity.fullscreenMask.setVisibility(View.GONE);
    }
}
