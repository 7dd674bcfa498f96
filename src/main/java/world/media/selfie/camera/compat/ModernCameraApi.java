/*
 * Maps the interface onto the per-id camera calls of API level 9. Counts and info come straight
 * from the platform. Facing lookups scan ids from 0 upward to find the first camera with that
 * facing.
 */
package world.media.selfie.camera.compat;

import android.annotation.TargetApi;
import android.hardware.Camera;

@TargetApi(9)
public class ModernCameraApi implements CameraApi {
    private int findCameraId(int cameraFacing) {
        // -1 means no camera has that facing; hasCamera and openFacing both test for it.
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();

        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraFacing) {
                cameraId = i;
                // Stops at the lowest matching id, so with two front cameras the first one is
                // chosen.
                break;
            }
        }

        return cameraId;
    }

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public void readCameraInfo(int cameraId, OrientationInfo info) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // A fresh CameraInfo each call, whose facing and orientation are copied into the caller's
        // object.
        Camera.getCameraInfo(cameraId, cameraInfo);

        info.facing = cameraInfo.facing;
        info.orientation = cameraInfo.orientation;
    }

    @Override
    public boolean hasCamera(int cameraFacing) {
        return findCameraId(cameraFacing) != -1;
    }

    @Override
    public Camera openDefault() {
        // Id 0 is opened as the default, whichever way it faces.
        return Camera.open(0);
    }

    @Override
    public Camera openCamera(int cameraId) {
        return Camera.open(cameraId);
    }

    @Override
    public Camera openFacing(int cameraFacing) {
        int id = findCameraId(cameraFacing);
        // No camera with that facing: null, as LegacyCameraApi gives.
        return id == -1 ? null : Camera.open(id);
    }
}
