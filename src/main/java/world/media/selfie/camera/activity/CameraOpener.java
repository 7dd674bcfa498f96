package world.media.selfie.camera.activity;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.widget.Toast;

import java.util.List;

import world.media.selfie.camera.R;
import world.media.selfie.camera.compat.OrientationInfo;

/**
 * Owns the Camera handle used by Camera_Main: opens it, applies flash and focus settings, hands it
 * to gpuImage and releases it.
 */
class CameraOpener {
	final Camera_Main owner;
	Camera camera;

	CameraOpener(Camera_Main main) {
		owner = main;
	}

	/**
	 * The preview callback is cleared before release so no frame is delivered to a released
	 * camera. Any exception, including a null camera, is swallowed, and camera is reset to null
	 * only when release succeeds.
	 */
	private void releaseCamera() {
		try {
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		} catch (Exception exc) {
		}
	}

	/**
	 * Returns null instead of throwing when the camera cannot be opened; the error is only
	 * printed.
	 */
	private Camera openCamera(int id) {
		Camera cam = null;
		try {
			cam = owner.cameraCapabilities.openCamera(id);
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return cam;
	}

	@SuppressLint("InlinedApi")
	final void startPreview(int id) {
		Camera.Parameters params = null;
		List<String> flashMode = null;
		try {
			camera = this.openCamera(id);
			params = camera.getParameters();
		} catch (Exception e) {
			// The camera could not be opened (another app may hold it): the user is told, and
			// nothing is set up on a null camera.
			Toast.makeText(owner, "Camera is not available", Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// Only camera id 0 gets flash modes; every other id shows the disabled flash icon.
			if (owner.cameraId != 0) {
				owner.flashButton
						.setImageResource(R.drawable.flashdisable);
			} else {
				if (owner.hasFlash) {
					if (camera != null) {
						params = camera.getParameters();
						flashMode = params.getSupportedFlashModes();
					}
					// Preference order is auto, then on, then off; the first mode that is both
					// enabled and supported wins.
					if (owner.autoFlashMode && flashMode.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
						params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
						owner.flashButton
								.setImageResource(R.drawable.flashauto);
					} else if (owner.onFlashMode && flashMode.contains(Camera.Parameters.FLASH_MODE_ON)) {
						params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
						owner.flashButton
								.setImageResource(R.drawable.flashon);
					} else if (owner.offFlashMode && flashMode.contains(Camera.Parameters.FLASH_MODE_OFF)) {
						owner.flashButton
								.setImageResource(R.drawable.flashoff);
						params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					}
				}
			}
		} catch (Exception e) {
		}
		try {
			params.setPreviewSize(720, 480);
			if (params.getSupportedFocusModes().contains(
					Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			camera.setParameters(params);
		} catch (Exception e) {
		}
		try {
			int displayAngle = owner.cameraCapabilities
					.computeDisplayOrientation(owner, owner.cameraId);
			OrientationInfo orientationInfo = new OrientationInfo();
			owner.cameraCapabilities
					.readCameraInfo(owner.cameraId, orientationInfo);
			boolean isFacingFront = orientationInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
			owner.gpuImage.setUpCamera(camera, displayAngle, isFacingFront,
					false);
		} catch (Exception e) {
		}
		try {
			// Blocks the calling thread for 500 ms before another switch is allowed; if
			// interrupted, canSwitchCamera is left unchanged.
			Thread.sleep(500);
			owner.canSwitchCamera = true;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void resume() {
		startPreview(owner.cameraId);
	}

	public void stop() {
		releaseCamera();
	}

	/**
	 * The next id wraps modulo the camera count, e.g. with 2 cameras id 1 becomes 0. A zero count
	 * makes the modulo throw after the current camera is already released, and the catch absorbs
	 * it. When the next camera does not open, the current one stays and its preview restarts.
	 */
	public void switchCamera() {
		try {
			releaseCamera();
			Camera cam = openCamera((owner.cameraId + 1)
					% owner.cameraCapabilities.getCameraCount());

			if (cam != null) {
				owner.cameraId = (owner.cameraId + 1)
						% owner.cameraCapabilities.getCameraCount();
				cam.release();
			}
			startPreview(owner.cameraId);
		} catch (Exception exc) {
		}
	}
}
