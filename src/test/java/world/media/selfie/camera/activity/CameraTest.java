/*
 * Robolectric tests that walk the camera screen as a user would. setUp writes a red and blue scene
 * file and goes from the launcher to Camera_Main, which every test then uses. The tests cover
 * filter buttons, camera switching and flash, permission handling, the timer, capture to
 * Result_Main, and the size and orientation helpers. They also cover CameraCompat and CdLog.
 * ShadowCamera supplies the camera list: by default a back camera 0 and a front camera 1, and
 * onlyCamera replaces it.
 */
package world.media.selfie.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import phone.Phone;
import world.media.selfie.camera.FilterFactory;
import world.media.selfie.camera.FilterType;
import world.media.selfie.camera.R;
import world.media.selfie.camera.compat.CameraCompat;
import world.media.selfie.camera.compat.CdLog;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Phone phone;
    private Camera_Main camera;

    /** Writes a 640x480 JPEG scene, left half red and right half blue, for the camera to film. */
    static void supplyScene(File file) throws Exception {
        // Blue everywhere, then columns 0 to 319 painted red. Any pixel's colour therefore shows
        // which half of the scene it came from.
        Bitmap scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.BLUE);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 480; y++) {
                scene.setPixel(x, y, Color.RED);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            scene.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The path leaves this method only through the system property scene. setUp calls this
        // before openCamera, so the property is set before the camera starts.
        System.setProperty("scene", file.getPath());
    }

    /** From the launcher to the camera screen, as the user goes. */
    static Phone openCamera() {
        Phone phone = Phone.start();
        phone.answerPermissions("allow");
        // Eleven seconds covers the splash screen. StartAndMainTest sees the splash still on top
        // at nine seconds and the main screen two seconds later.
        phone.waitSeconds(11);
        phone.tap("img_camera");
        return phone;
    }

    @Before
    public void setUp() throws Exception {
        supplyScene(folder.newFile("scene.jpg"));
        phone = openCamera();
        camera = (Camera_Main) phone.top();
    }

    private GPUImageFilter previewFilter() {
        // Reads GPUImage's private field filter through reflection, because the tests need the
        // filter the preview applies right now.
        return ReflectionHelpers.getField(camera.gpuImage, "filter");
    }

    private String icon(int id) {
        // Gives the name of the drawable resource the button's image was created from, such as
        // flashauto, so the tests compare names rather than ids.
        int res = shadowOf(((ImageButton) camera.findViewById(id)).getDrawable()).getCreatedFromResId();
        return camera.getResources().getResourceEntryName(res);
    }

    @Test
    public void filterButtonSetsItsFilterAndAnotherReplacesIt() {
        phone.tap("effects");
        assertEquals(View.VISIBLE, camera.findViewById(R.id.bottomlayout).getVisibility());
        phone.tap("img_22");
        // A second filter tap replaces the first rather than stacking on it; the preview holds
        // exactly one filter class at a time.
        assertEquals("I1977", previewFilter().getClass().getSimpleName());
        phone.tap("img_30");
        assertEquals("Invert", ((TextView) camera.findViewById(R.id.img_30)).getText());
        assertEquals("GPUImageColorInvertFilter", previewFilter().getClass().getSimpleName());
        phone.tap("effects");
        assertEquals(View.GONE, camera.findViewById(R.id.bottomlayout).getVisibility());
    }

    @Test
    public void embossAndHighlightShadowGetFullIntensity() {
        phone.tap("effects");
        phone.tap("img_33");
        // Emboss must come at 4.0 and highlight/shadow at 1.0 for both settings, each checked
        // within 0.001.
        assertEquals(4.0f, ((GPUImageEmbossFilter) previewFilter()).getIntensity(), 0.001f);
        phone.tap("img_34");
        GPUImageHighlightShadowFilter filter = (GPUImageHighlightShadowFilter) previewFilter();
        assertEquals(1.0f, (float) ReflectionHelpers.getField(filter, "shadows"), 0.001f);
        assertEquals(1.0f, (float) ReflectionHelpers.getField(filter, "highlights"), 0.001f);
    }

    /** The phone has only this camera from now on. */
    private static void onlyCamera(int id, int facing, int orientation) {
        // Clearing first matters: addCameraInfo alone would keep the default cameras next to the
        // new one.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void switchMovesBetweenCamerasAndFlashCyclesOnTheBackOne() {
        // The screen opens on camera 1, the front one, whose flash icon is flashdisable; a flash
        // tap there changes nothing. The preview size is expected to be 720x480.
        assertEquals(1, camera.cameraId);
        assertEquals("flashdisable", icon(R.id.btn_flashlight));
        Camera.Size preview = camera.cameraController.camera.getParameters().getPreviewSize();
        assertEquals(720, preview.width);
        assertEquals(480, preview.height);
        phone.tap("btn_flashlight");
        assertEquals("flashdisable", icon(R.id.btn_flashlight));

        phone.tap("btn_swicth_camera");
        assertEquals(0, camera.cameraId);
        assertEquals("flashauto", icon(R.id.btn_flashlight));
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                camera.cameraController.camera.getParameters().getFocusMode());
        // On the back camera each tap moves off, on, auto and round again, and the icon name
        // always matches the mode set in the camera parameters.
        String[][] cycle = {{"flashoff", "off"}, {"flashon", "on"}, {"flashauto", "auto"}};
        for (String[] step : cycle) {
            phone.tap("btn_flashlight");
            assertEquals(step[0], icon(R.id.btn_flashlight));
            assertEquals(step[1], camera.cameraController.camera.getParameters().getFlashMode());
        }
        phone.tap("btn_swicth_camera");
        assertEquals(1, camera.cameraId);
        assertEquals("flashdisable", icon(R.id.btn_flashlight));
    }

    @Test
    public void aCameraThatWillNotOpenKeepsTheOneInUseOrIsReported() {
        // With only camera 1 left, the switch cannot open camera 0, so the screen keeps camera 1
        // and its open camera.
        onlyCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        phone.tap("btn_swicth_camera");
        assertEquals(1, camera.cameraId);
        assertNotNull(camera.cameraController.camera);

        phone.tap("btn_take_photo");
        // With no cameras at all, returning from the result screen must report the failure with a
        // toast.
        ShadowCamera.clearCameraInfo();
        phone.tap("img_startcamera");
        assertEquals("Camera is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraAllowedAtTheCameraScreensOwnRequestSetsItUp() {
        phone.back();
        // Going back to the main screen first means the camera screen makes its own permission
        // request. Until the request is answered, cameraController stays null.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        phone.tap("img_camera");
        assertNull(((Camera_Main) phone.top()).cameraController);
        phone.answerPermissions("allow");
        assertNotNull(((Camera_Main) phone.top()).cameraController.camera);
    }

    @Test
    public void timerStoresTheDelayAndTheCountdownTakesThePicture() {
        phone.tap("btn_timer");
        assertEquals(View.VISIBLE, camera.findViewById(R.id.timer_menu_bar).getVisibility());
        ((SeekBar) camera.findViewById(R.id.timer_seek_bar)).setProgress(2);
        assertEquals(2, camera.getCaptureTimeDelay());
        phone.tap("btn_take_photo");
        phone.waitSeconds(1.7);
        TextView counter = (TextView) camera.findViewById(R.id.timer_counter_text_view);
        assertEquals("1", counter.getText().toString());
        assertSame(camera, phone.top());
        phone.waitSeconds(2.5);
        assertTrue(phone.top() instanceof Result_Main);
    }

    @Test
    public void shutterEndsOnTheResultScreenWithTheSceneMirroredAndTurned() {
        phone.tap("btn_take_photo");
        assertTrue(phone.top() instanceof Result_Main);
        Bitmap shown = ((BitmapDrawable) ((ImageView) phone.top().findViewById(R.id.img_share)).getDrawable()).getBitmap();
        // The 640x480 scene arrives as 480x640 after the quarter turn, and the red and blue halves
        // are sampled at the top and bottom of the centre column.
        assertEquals(480, shown.getWidth());
        assertEquals(640, shown.getHeight());
        // The scene's left half (red) ends at the top after the quarter turn.
        assertEquals(Color.RED, nearest(shown.getPixel(240, 100)));
        assertEquals(Color.BLUE, nearest(shown.getPixel(240, 540)));
    }

    @Test
    public void shutterTakesThePictureWhenNoSizeIsNearFourToThree() {
        Camera.Parameters params = camera.cameraController.camera.getParameters();
        // The picture sizes are replaced through the raw parameter string, and the shutter must
        // still reach the result screen with this list.
        params.set("picture-size-values", "1920x1080,1280x720,640x480");
        camera.cameraController.camera.setParameters(params);
        phone.tap("btn_take_photo");
        assertTrue(phone.top() instanceof Result_Main);
    }

    private static int nearest(int pixel) {
        // JPEG compression shifts exact colours, so each pixel is sorted by whether red or blue is
        // stronger.
        return Color.red(pixel) > Color.blue(pixel) ? Color.RED : Color.BLUE;
    }

    @Test
    public void everyFilterTypeGivesAFilterOfItsOwnClass() {
        Set<Class<?>> classes = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            classes.add(FilterFactory.createFilterForType(camera, type).getClass());
        }
        // A set of classes as large as the list of types proves that no two FilterTypes share a
        // filter class.
        assertEquals(FilterType.values().length, classes.size());
    }

    private Camera.Size size(int width, int height) {
        // A real Size from the camera parameters is reused as a carrier, with its width and height
        // overwritten.
        Camera.Size size = camera.cameraController.camera.getParameters().getPictureSize();
        size.width = width;
        size.height = height;
        return size;
    }

    @Test
    public void sizeRules() {
        List<Camera.Size> sizes = new ArrayList<>();
        sizes.add(size(1920, 1080));
        sizes.add(size(640, 480));
        sizes.add(size(1280, 960));
        sizes.add(size(2592, 1944));
        // With a target of 800, of the widths 1920, 640, 1280 and 2592 the method is expected to
        // pick 1280. 1280x960 counts as close to 1.33, and 1920x1080, at about 1.78, does not.
        assertEquals(1280, camera.chooseSizeWithSorting(sizes, 800).width);
        assertTrue(camera.isAspectRatioClose(size(1280, 960), 1.33f));
        assertTrue(!camera.isAspectRatioClose(size(1920, 1080), 1.33f));
    }

    @Test
    public void mediaFileTypes() {
        // Image and video names are IMG_ or VID_, then eight digits, an underscore and six digits,
        // with .jpg or .mp4. Any other type, such as 3, gives null.
        assertTrue(Camera_Main.createMediaFile(Camera_Main.mediaTypeImage).getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(Camera_Main.createMediaFile(Camera_Main.mediaTypeVideo).getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        assertNull(Camera_Main.createMediaFile(3));
    }

    @Test
    public void captureDelayIsEightUntilSet() {
        // Until a value is set, the delay is 8; a set value is then read back as given.
        assertEquals(8, camera.getCaptureTimeDelay());
        camera.setCaptureTimeDelay(5);
        assertEquals(5, camera.getCaptureTimeDelay());
    }

    @Test
    public void cameraCompatAsACallerUsesIt() {
        CameraCompat compat = new CameraCompat(camera);
        // With the default two cameras, the front camera 1 turns the display by 270 and the back
        // camera 0 by 90. Opening each records its id as the last opened.
        assertEquals(2, compat.getCameraCount());
        assertTrue(compat.hasFrontCamera() && compat.hasBackCamera());
        assertEquals(270, compat.computeDisplayOrientation(camera, 1));
        assertEquals(90, compat.computeDisplayOrientation(camera, 0));
        assertNotNull(compat.openBackCamera());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera front = compat.openFrontCamera();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The front preview is mirrored before it is turned, so the turn goes the other way.
        compat.applyDisplayOrientation(camera, 1, front);
        assertEquals(90, ((ShadowCamera) shadowOf(front)).getDisplayOrientation());

        // Once only a back camera is left, openFrontCamera returns null rather than opening the
        // back one.
        onlyCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        assertNull(compat.openFrontCamera());
    }

    @Test
    public void cdLogTagsAndLevels() {
        assertEquals("CDLOG_CameraTest", CdLog.tagFor(CameraTest.class));
        // Tags are CDLOG_ plus the class's simple name or the given string, cut to 23 characters
        // in all. For the 20-letter string, 6 + 17 characters remain, ending at Q.
        assertEquals("CDLOG_ABCDEFGHIJKLMNOPQ", CdLog.tagFor("ABCDEFGHIJKLMNOPQRST"));
        CdLog.info("T", "a", 1, null);
        CdLog.error("T", "bad");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        // info joins its arguments into one message with no separators, so "a", 1 and null give
        // a1null, logged at INFO; error logs at ERROR.
        assertEquals("a1null", logs.get(0).msg);
        assertEquals(android.util.Log.INFO, logs.get(0).type);
        assertEquals(android.util.Log.ERROR, logs.get(1).type);
    }
}
