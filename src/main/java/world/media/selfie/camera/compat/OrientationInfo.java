package world.media.selfie.camera.compat;

/**
 * A wrapper for android.hardware.Camera.CameraInfo. Pre GingerBread does not
 * contain any camera info.
 */
public class OrientationInfo {
    /**
     * Both fields stay 0 until readCameraInfo fills them.
     */
    public int facing;
    public int orientation;
}
