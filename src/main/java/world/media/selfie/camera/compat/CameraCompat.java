package world.media.selfie.camera.compat;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.Display;
import android.view.Surface;

/**
 * Uses ModernCameraApi on API 9 (GINGERBREAD) and later, and LegacyCameraApi below that; every
 * query is delegated.
 */
public class CameraCompat {
    private final CameraApi api;

    public CameraCompat(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            api = new ModernCameraApi();
        } else {
            api = new LegacyCameraApi(context);
        }
    }

    public int getCameraCount() {
        return api.getCameraCount();
    }

    public int computeDisplayOrientation(Activity activity, int cameraId) {
        int displayOrientation = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();

        // A rotation value outside the four cases leaves the angle at 0.
        switch (rotation) {
            case Surface.ROTATION_0: displayOrientation = 0; break;
            case Surface.ROTATION_90: displayOrientation = 90; break;
            case Surface.ROTATION_180: displayOrientation = 180; break;
            case Surface.ROTATION_270: displayOrientation = 270; break;
        }

        OrientationInfo info = new OrientationInfo();
        this.readCameraInfo(cameraId, info);

        // Front: orientation 270 and display 90 give (270 + 90) % 360 = 0. Back: orientation 90
        // and display 270 give (360 + 90 - 270) % 360 = 180. Adding 360 keeps the dividend
        // non-negative, since Java's % takes the dividend's sign. There is no mirror compensation:
        // GPUImage turns the raw frames by this angle and mirrors the front camera with its own flip.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + displayOrientation) % 360;
        } else {
            displayOrientation = (360 + info.orientation - displayOrientation) % 360;
        }

        return displayOrientation;
    }

    public void applyDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        int displayOrientation = computeDisplayOrientation(activity, cameraId);
        OrientationInfo info = new OrientationInfo();
        this.readCameraInfo(cameraId, info);
        // setDisplayOrientation mirrors a front camera's preview before turning it, so the turn
        // goes the other way: orientation 270 at display 0 gives 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (360 - displayOrientation) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);
    }

    public Camera openCamera(int cameraId) {
        return api.openCamera(cameraId);
    }

    public void readCameraInfo(int cameraId, OrientationInfo info) {
        api.readCameraInfo(cameraId, info);
    }

    public Camera openDefaultCamera() {
        return api.openDefault();
    }

    // May return null if the camera is not found
    public Camera openFrontCamera() {
        return api.openFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    // May return null if the camera is not found
    public Camera openBackCamera() {
        return api.openFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public boolean hasFrontCamera() {
        return api.hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public boolean hasBackCamera() {
        return api.hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }
}
