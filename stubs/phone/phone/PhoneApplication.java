// Stand-in for the phone itself under Robolectric, named as the application in
// robolectric.properties so that every test and the start run on it: two cameras (back with a
// flash, front), OpenGL ES 2 as GPUImage requires, and the promoted-apps feed server serving.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.shadows.ShadowCamera;

import world.media.selfie.camera.R;

public class PhoneApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        try {
            FeedServer.start(getString(R.string.feed_url));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }
}
