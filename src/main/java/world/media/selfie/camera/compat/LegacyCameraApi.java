/*
 * Models a device with at most one camera, the back one: the count and hasCamera follow the system
 * camera feature, and each open ignores the id or opens the default camera.
 */
package world.media.selfie.camera.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class LegacyCameraApi implements CameraApi {
    private final Context context;

    public LegacyCameraApi(Context context) {
        this.context = context;
    }

    private boolean hasCameraFeature() {
        PackageManager pm = this.context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    public int getCameraCount() {
        // One camera when the system declares the camera feature, otherwise zero.
        return hasCameraFeature() ? 1 : 0;
    }

    @Override
    public void readCameraInfo(int cameraId, OrientationInfo info) {
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Fixed values whatever cameraId is asked for.
        info.orientation = 90;
    }

    @Override
    public boolean hasCamera(int cameraFacing) {
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            return hasCameraFeature();
        }

        // A front camera is never reported here.
        return false;
    }

    @Override
    public Camera openDefault() {
        return Camera.open();
    }

    @Override
    public Camera openCamera(int cameraId) {
        // cameraId is ignored, so every id opens the single default camera.
        return Camera.open();
    }

    @Override
    public Camera openFacing(int cameraFacing) {
        // If the request is for the back facing camera, return a valid camera, otherwise return null.
        return cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.open() : null;
    }
}
