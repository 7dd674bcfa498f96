// Stand-in for the phone's cameras under Robolectric: a back camera (id 0) and a front one (id 1)
// with a realistic parameter set. As on a phone, an id with no camera does not open, and
// getParameters hands out a copy that reaches the camera only through setParameters. takePicture hands the JPEG callback the bytes of the scene file
// that the run names in the system property "scene" (stubs/scene.jpg when left out); autofocus
// reports success. Both answer on the main looper, as a camera does.
package phone;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@Implements(Camera.class)
public class ShadowPhoneCamera extends ShadowCamera {
    @RealObject private Camera camera;

    private static final String BACK = "picture-size-values=4160x3120,3264x2448,2592x1944,1920x1080,1280x960,1280x720,640x480,320x240"
            + ";preview-size-values=1920x1080,1280x720,720x480,640x480;preview-size=1280x720"
            + ";focus-mode-values=auto,continuous-picture,infinity,macro;focus-mode=auto"
            + ";flash-mode-values=off,auto,on,torch;flash-mode=auto";
    private static final String FRONT = "picture-size-values=2592x1944,1920x1080,1280x960,640x480"
            + ";preview-size-values=1280x720,720x480,640x480;preview-size=1280x720"
            + ";focus-mode-values=fixed;focus-mode=fixed";

    private boolean configured;

    @Implementation
    protected static Camera open(int cameraId) {
        Map<Integer, Camera.CameraInfo> cameras = ReflectionHelpers.getStaticField(ShadowCamera.class, "cameras");
        if (!cameras.containsKey(cameraId)) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        return ShadowCamera.open(cameraId);
    }

    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (!configured) {
            configured = true;
            int id = ReflectionHelpers.getField(this, "id");
            parameters.unflatten(parameters.flatten() + ";" + (id == 0 ? BACK : FRONT));
        }
        Camera.Parameters copy = ReflectionHelpers.callConstructor(Camera.Parameters.class,
                ReflectionHelpers.ClassParameter.from(Camera.class, camera));
        copy.unflatten(parameters.flatten());
        return copy;
    }

    @Implementation
    protected void setParameters(Camera.Parameters parameters) {
        configured = true;
        super.getParameters().unflatten(parameters.flatten());
    }

    @Implementation
    protected void autoFocus(final Camera.AutoFocusCallback callback) {
        // Always reports a successful focus, where a real camera can report false when focusing
        // fails.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
    }

    @Implementation
    protected void takePicture(final Camera.ShutterCallback shutter, final Camera.PictureCallback raw,
            final Camera.PictureCallback jpeg) {
        final byte[] data;
        try {
            data = Files.readAllBytes(Paths.get(System.getProperty("scene", "stubs/scene.jpg")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only the shutter and JPEG callbacks are called, with the same scene bytes whatever
        // picture size was set; a real camera also calls the raw callback, with null data when no
        // raw buffer was added, and returns a JPEG at the set size.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(data, camera);
            }
        });
    }
}
