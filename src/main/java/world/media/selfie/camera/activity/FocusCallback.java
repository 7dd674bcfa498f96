/*
 * Takes the picture once autofocus reports back, whether or not focus succeeded, by calling
 * takePicture on Camera_Main.
 */
package world.media.selfie.camera.activity;

import android.hardware.Camera;

class FocusCallback implements Camera.AutoFocusCallback {
    final Camera_Main activity;

    FocusCallback(Camera_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.takePicture();
    }
}
