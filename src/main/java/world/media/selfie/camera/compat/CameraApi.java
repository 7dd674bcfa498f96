/*
 * Camera lookup and opening by id or by facing, with facing and orientation copied into an
 * OrientationInfo.
 */
package world.media.selfie.camera.compat;

import android.hardware.Camera;

public interface CameraApi {
    int getCameraCount();
    void readCameraInfo(int cameraId, OrientationInfo info);
    boolean hasCamera(int cameraFacing);
    Camera openDefault();
    Camera openCamera(int cameraId);
    Camera openFacing(int cameraFacing);
}
