/*
 * Runs the selfie camera screen, with every tap handled by one onClick switch. The taps cover
 * effect buttons that swap the filter on a GPUImage renderer attached to the GLSurfaceView, a
 * flash-mode cycle, camera switching and a countdown self-timer. onCreate builds all of this only
 * when camera permission is held, and otherwise onRequestPermissionsResult recreates the activity
 * after a grant. Capture goes through takePicture, which picks a picture size wider than 800
 * pixels with a ratio near 4:3 before handing the raw and JPEG callbacks to the camera. The timer
 * delay lives in default SharedPreferences under a single key, and the camera is stopped in
 * onPause and restarted in onResume with cameraId.
 */
package world.media.selfie.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import world.media.selfie.camera.R;
import world.media.selfie.camera.FilterAdjuster;
import world.media.selfie.camera.FilterFactory;
import world.media.selfie.camera.FilterRegistry;
import world.media.selfie.camera.FilterType;
import world.media.selfie.camera.compat.CameraCompat;

/**
 * Main Activity Class which contains all camera operations and methods.
 *
 */

public class Camera_Main extends Activity implements View.OnClickListener {

    /**
     * Type codes for createMediaFile; any other value makes it return null.
     */
    public static final  int                mediaTypeImage   = 1;
    public static final int                 mediaTypeVideo   = 2;
    /**
     * Created anew each time the timer menu opens, inside onClick on the UI thread, so it is bound
     * to the main looper.
     */
    Handler                                 handler;
    CameraOpener                            cameraController;
    /**
     * Whether the effects bar (bottomLayout) is showing; it is a boxed Boolean that the effects
     * case in onClick flips.
     */
    Boolean                                 effectsVisible   = false;
    FilterRegistry                          filterRegistry;
    /**
     * The filter last given to gpuImage; it stays null until the first effect tap succeeds, and
     * filterAdjuster is replaced together with it.
     */
    private GPUImageFilter                  currentFilter;
    private FilterAdjuster                  filterAdjuster;
    GPUImage                                gpuImage;
    CameraCompat                            cameraCapabilities;
    LinearLayout                            bottomLayout;
    /**
     * Set in onCreate and replaced on every chooseSizeWithSorting call; chooseSizeFromSorted sorts
     * with whatever instance is here at the time.
     */
    private SizeComparator                  sizeComparator;
    /**
     * Null until the first timed shot; each timed shot replaces it with a new countdown.
     */
    CountDownTimer                          captureTimer;
    Camera.PictureCallback                  pictureCallback;
    View                                    fullscreenMask, switchCameraButton;
    ImageButton                             flashButton, effectsButton;
    TextView                                timerCounterText;
    LinearLayout                            takeLayout, snoozeLayout;
    RelativeLayout                          timerMenu;
    SeekBar                                 timerSeekBar;
    /**
     * Built during field initialization with the activity as its context; onCreate loads an ad
     * into it and onBackPressed forwards to it.
     */
    private StartAppAd                      startAppAd       = new StartAppAd(this);
    // Camera id used for the preview (0 is the back camera).
    int cameraId = 1;
    /**
     * Exactly one of autoFlashMode, onFlashMode and offFlashMode is true at a time; they start in
     * auto and the flash tap steps auto to off, off to on, on to auto. canSwitchCamera goes false
     * on the first switch tap and nothing in this class sets it back.
     */
    Boolean hasFlash = false, autoFlashMode = true, offFlashMode = false, onFlashMode = false, canSwitchCamera = true;
    /**
     * True while the timer menu is open; it decides whether the shutter button starts a countdown
     * or captures at once.
     */
    private boolean timerActive = false;
    private ImageButton takeButton;
    Boolean timerFlag = true;

    /**
     * Replaces the filter only when none is set yet, or when the new one is non-null and of a
     * different class. Picking the same effect twice, or any two effects whose filters share a
     * class, keeps the current filter and its adjuster, so an intensity already set stays.
     */
    private void setFilter(GPUImageFilter filter) {
        if (currentFilter == null || ( filter != null && !currentFilter.getClass().equals(filter.getClass())) ) {
            currentFilter = filter;
            gpuImage.setFilter(currentFilter);
            // A fresh adjuster is bound to the new filter so later setIntensity calls reach the
            // filter now on screen.
            filterAdjuster = new FilterAdjuster(currentFilter);
        }
    }

    /**
     * Builds, without creating the file, the path for a new capture in Constant.captureFolderName
     * under the external storage root, making the folder first if needed. It returns null if the
     * folder cannot be made or the type is unknown. The name is IMG_ or VID_ plus a
     * yyyyMMdd_HHmmss stamp, so two calls of the same type within one second give the same path.
     */
    @SuppressLint("SimpleDateFormat")
    static File createMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), Constant.captureFolderName);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(Constant.captureFolderName, "failed to create directory");
                return mediaFile;
            }
        }

        // Generating file name.
        String timeStamp = new SimpleDateFormat(
                "yyyyMMdd_HHmmss").format(new Date());

        if (type == mediaTypeImage) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else if (type == mediaTypeVideo) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }
    /**
     * Applies a chosen picture size, then starts the capture. In takePicture(null,
     * pictureCallback, PictureSaveCallback) the shutter slot is left empty, the second callback
     * receives raw data and the third the JPEG.
     */
    final void takePicture(){

        // Initialize parameters for the camera.
        Camera.Parameters params = cameraController.camera.getParameters();
        List<Camera.Size> sizeList = cameraController.camera.getParameters().getSupportedPictureSizes();

        // Pick the picture size.
        Camera.Size size = chooseSizeWithSorting(sizeList, 800);
        // chooseSizeWithSorting sorts sizeList in place and returns null when no size qualifies;
        // the parameters then keep the camera's current picture size.
        if(size != null)
            params.setPictureSize(size.width,size.height);

        // set params.
        cameraController.camera.setParameters(params);
        // The supported sizes are fetched again after setParameters and only written to the log,
        // one line per size.
        sizeList = cameraController.camera.getParameters().getSupportedPictureSizes();


        for (Camera.Size size1 : sizeList) {
            Log.i("ASDF", "Supported: " + size1.width + "x" + size1.height);
        }

        // Take photo using the camera.
        cameraController.camera.takePicture(null, pictureCallback,new PictureSaveCallback(Camera_Main.this));

    }

     /**
      * Reads the self-timer delay from default preferences under the key "getCaptureTimeDelay". -1
      * acts as the missing-value sentinel: when it is seen, 8 is stored and returned, so the first
      * call persists the default, and a stored -1 would likewise be replaced by 8.
      */
     public int getCaptureTimeDelay() {

        SharedPreferences sharedPref = PreferenceManager

                .getDefaultSharedPreferences(this);

        if (sharedPref != null) {

            int default_val = -1;

            default_val = sharedPref.getInt("getCaptureTimeDelay",

                    default_val);

            if (default_val == -1) {

                default_val = 8;

                sharedPref.edit()

                        .putInt("getCaptureTimeDelay", default_val).commit();

                return default_val;

            }

            return default_val;

        } else {

            return 8;

        }

    }

    /**
     * The matrix is a horizontal flip, a 270 degree turn, then the same flip. Flipping on both
     * sides cancels the mirroring and reverses the turn, so the net result is a 90 degree
     * rotation. A 640x480 bitmap comes back 480x640. The result is also left in
     * Constant.capturedBitmap, and Constant.isCaptured is set.
     */
    protected Bitmap mirrorAndRotate(Bitmap bitmap) {

        Matrix matrix = new Matrix();

        matrix.setScale(-1.0f, 1.0f);

        matrix.postRotate(270.0f);

        matrix.postScale(-1.0f, 1.0f);

        // isCaptured is set before createBitmap runs, so it is already true even if createBitmap
        // throws.
        Constant.isCaptured = true;

        Constant.capturedBitmap = Bitmap.createBitmap(bitmap, 0, 0,

                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return Constant.capturedBitmap;

    }
    /**
     * Same selection as chooseSizeWithSorting, but it sorts the caller's list in place with the
     * existing sizeComparator field instead of a new one. It returns the first size in comparator
     * order whose width is strictly above minimum and whose ratio is within 0.2 of 1.33, or null
     * when there is none.
     */
    public Camera.Size chooseSizeFromSorted( List<Camera.Size> sizes, int minimum ) {
        Collections.sort(sizes, sizeComparator);
        int idx = 0;
        for (Camera.Size s : sizes) {
            if (s.width > minimum && isAspectRatioClose(s, 1.33f))
                break;

            // idx counts rejected sizes; after a break it points at the match, and if the loop
            // runs out it equals sizes.size(), which the return turns into null.
            idx++;
        }

        return idx < sizes.size() ? sizes.get(idx) : null;
    }

     /**
      * Stores the delay under the same key getCaptureTimeDelay reads; commit writes synchronously
      * before returning.
      */
     public void setCaptureTimeDelay(int getCaptureTimeDelay) {

        SharedPreferences sharedPref = PreferenceManager

                .getDefaultSharedPreferences(this);

        if (sharedPref != null) {
            sharedPref.edit().putInt("getCaptureTimeDelay", getCaptureTimeDelay)
                    .commit();
        }
    }

    /**
     * Computes if aspect ratio of a size is close enough to another one
     * @return the aspect ratio is close enough or not.
     */
    public boolean isAspectRatioClose(Camera.Size size, float ratio) {
        // The float cast keeps integer division from truncating the ratio. With 0.2 of slack
        // around 1.33, ratios from about 1.13 to 1.53 pass: 1024x768 (1.333) and a 3:2 size (1.5)
        // pass, while 1280x720 (1.778) fails. A zero height gives infinity or NaN, and both fail
        // the test.
        double epsilon = 0.2; // allow some slack
        return Math.abs((float) size.width / size.height - ratio) <= epsilon;
    }

    /**
     * Chooses the right size among sizes
     * @param minimum
     * @return the right size (depends on the aspect ratio and a minimum), or null when none fits
     */
    public Camera.Size chooseSizeWithSorting(List<Camera.Size> sizes, int minimum) {
        // The new comparator is kept in the field so chooseSizeFromSorted can sort with it later.
        sizeComparator = new SizeComparator(Camera_Main.this);

        Collections.sort(sizes, sizeComparator);
        int idx = 0;
        for (Camera.Size s : sizes) {
            // Example with sizes in sorted order 640x480, 1280x720, 1024x768 and minimum 800: the
            // first fails on width, the second on ratio and the third passes, so idx is 2. A width
            // of exactly 800 fails because the test is strict.
            if (s.width > minimum && isAspectRatioClose(s, 1.33f))
                break;

            idx++;
        }

        return idx < sizes.size() ? sizes.get(idx) : null;
    }


    /**
     * Restores the shutter icon and swaps the snooze layout back to the take layout, then
     * captures. With continuous-picture focus it takes the picture at once and lifts
     * fullscreenMask; otherwise FocusHideCallback receives the autofocus result. Any exception,
     * including a null focus mode reaching equals, lifts the mask and shows a toast.
     */
    public void focusAndCapture() {

        takeButton.setImageResource(R.drawable.capture_normal);

        takeLayout.setVisibility(View.VISIBLE);

        snoozeLayout.setVisibility(View.GONE);

        try {

            if (cameraController.camera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {

                takePicture();
                fullscreenMask.setVisibility(View.GONE);

            } else {

                cameraController.camera.autoFocus(new FocusHideCallback(this));
            }
        } catch (Exception e) {
            fullscreenMask.setVisibility(View.GONE);
            Toast.makeText(this, "Photo not taken", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true below Android 6.0 or when write access is already granted. Otherwise it
     * requests the permission with request code 123 and returns false at once; the answer arrives
     * later in onRequestPermissionsResult, whose recreate branch only handles code 1.
     */
    @SuppressLint("NewApi")

    public boolean hasWriteStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);

            } else {
                return true;
            }

        } else {
            return true;
        }

        return false;

    }
    /**
     * Same pattern for the camera, with request code 1, the code onRequestPermissionsResult
     * checks; a grant therefore leads to recreate and a second pass through onCreate.
     */
    @SuppressLint("NewApi")

    public boolean hasCameraPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);

            } else {
                return true;
            }

        } else {
            return true;
        }

        return false;

    }
    /**
     * The default back handling runs first, then the ad object is told about the press.
     */
    @Override

    public void onBackPressed() {

        super.onBackPressed();

        startAppAd.onBackPressed();

    }
    /**
     * Scales the effects button between full size and 90 percent; it is created in onCreate and
     * restarted whenever the effects bar is closed.
     */
    Animation pulseAnimation;
    @Override
    public void onClick(View v) {

        // Apart from the effects case, each case wraps its work in a try, and most of the catches
        // are empty, so a failure in a timer, filter, flash or switch tap is dropped without any
        // message.
        switch (v.getId()) {
            case R.id.effects:

                // Opening the effects bar stops the pulse and closes the timer menu; closing it
                // restarts the pulse and hides both bars.
                if (!effectsVisible) {

                    effectsButton.clearAnimation();

                    timerMenu.setVisibility(View.GONE);

                    bottomLayout.setVisibility(View.VISIBLE);

                    effectsVisible = true;

                } else {

                    effectsButton.startAnimation(pulseAnimation);

                    effectsVisible = false;

                    timerMenu.setVisibility(View.GONE);

                    bottomLayout.setVisibility(View.GONE);

                }
                break;
            case R.id.btn_timer:

                // The effects bar is hidden without clearing effectsVisible, so if it was open,
                // the next effects tap takes the closing branch and only restarts the pulse.
                bottomLayout.setVisibility(View.GONE);

                try {

                    if (timerActive) {

                        timerActive = false;

                        timerMenu.setVisibility(View.GONE);

                    } else {

                        // Opening the timer resets the seek bar and counter text to 3, then starts
                        // HintTimerRunnable on a new thread with a fresh handler; closing only
                        // hides the menu and clears timerActive.
                        timerMenu.setVisibility(View.VISIBLE);

                        timerActive = true;

                        timerSeekBar.setProgress(3);

                        timerCounterText.setText("3");

                        timerCounterText.setVisibility(View.VISIBLE);

                        timerFlag = true;

                        handler = new Handler();

                        // Start the timer thread.
                        Thread timerThread = new Thread(new HintTimerRunnable(this));

                        timerThread.start();

                    }
                } catch (Exception e) {}
                break;
            case R.id.btn_take_photo:

                try {

                        // With the timer on, any running countdown is cancelled first. On the
                        // first timed shot captureTimer is still null, so cancel throws: the mask,
                        // counter and icon reset is skipped and the stack trace is printed, but
                        // the new countdown still starts.
                        if (timerActive) {

                            try {

                                captureTimer.cancel();
                                fullscreenMask.setVisibility(View.GONE);
                                timerCounterText.setVisibility(View.GONE);
                                takeButton.setImageResource(R.drawable.capture_normal);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            takeLayout.setVisibility(View.GONE);

                            snoozeLayout.setVisibility(View.VISIBLE);

                            // The delay adds 3 to the stored value and counts in 800 ms steps;
                            // with the default 8 that is (8 + 3) * 800 = 8800 ms, or eleven 800 ms
                            // intervals.
                            int delay = (getCaptureTimeDelay() + 3) * 800;

                            captureTimer = new CaptureCountDownTimer(this, delay, 800);

                            // Start the timer
                            captureTimer.start();

                        } else {

                            // The camera is in CONTINUOUS-PICTURE MODE.
                            if (cameraController.camera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                // Without the timer, continuous-picture focus captures
                                // immediately.
                                takePicture();

                            } else {

                                // In other focus modes the shot is left to FocusCallback once
                                // autofocus reports; unlike focusAndCapture, this path leaves the
                                // layouts and the mask as they are.
                                cameraController.camera.autoFocus(new FocusCallback(this));

                            }
                        }
                } catch (Exception e) {
                    // Covers failures in reading the camera parameters, starting autofocus or
                    // starting the countdown in either branch.
                    Toast.makeText(this, "Photo not taken", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_flashlight:

                try {

                    // Flash is only handled while cameraId is the back camera; on the front camera
                    // the tap does nothing.
                    if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {

                        Camera.Parameters params = cameraController.camera.getParameters();

                        List<String> modes = null;

                        // Without a flash the flags stay put and the unchanged parameters are
                        // written back by setParameters.
                        if (hasFlash) {

                            if (autoFlashMode) {

                                autoFlashMode = false;

                                onFlashMode = false;

                                offFlashMode = true;

                            } else if (onFlashMode) {

                                autoFlashMode = true;

                                onFlashMode = false;

                                offFlashMode = false;

                            } else if (offFlashMode) {

                                autoFlashMode = false;

                                onFlashMode = true;

                                offFlashMode = false;
                            }

                            flashButton = (ImageButton) findViewById(R.id.btn_flashlight);

                            if (cameraController.camera != null) {

                                params = cameraController.camera.getParameters();
                                modes = params.getSupportedFlashModes();
                            }

                            // When the camera reports no flash modes, modes is null and contains
                            // throws; the empty catch swallows this before setParameters runs.
                            // When the new mode is not in the list, no branch runs: the flags have
                            // moved on, but the icon and the camera keep the old mode.
                            if (autoFlashMode && modes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {

                                params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);

                                flashButton.setImageResource(R.drawable.flashauto);

                            } else if (onFlashMode && modes.contains(Camera.Parameters.FLASH_MODE_ON)) {

                                params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);

                                flashButton.setImageResource(R.drawable.flashon);

                            } else if (offFlashMode && modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {

                                flashButton.setImageResource(R.drawable.flashoff);

                                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

                            }
                        }
                        cameraController.camera.setParameters(params);
                    }
                } catch (Exception e){}
                break;
            case R.id.btn_swicth_camera:
                try {

                    if (canSwitchCamera) {

                        canSwitchCamera = false;

                        // The flag is cleared before switching, so later taps are ignored until
                        // something outside this class sets it back; an exception from
                        // switchCamera also leaves it false.
                        cameraController.switchCamera();

                    }
                } catch (Exception e){}
                break;
            // The effect cases read filterRegistry.filters at indexes 0 to 32 except 18, against
            // the 33 register calls in onCreate, and img_19 and img_28 have no case. Each one
            // builds a filter through FilterFactory and hands it to setFilter, so tapping the
            // active effect again changes nothing.
            case R.id.img_1:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(21)));
                } catch (Exception e){}
                break;
            case R.id.img_2:
                try {
                setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(1)));
                } catch (Exception e){}
                break;
            case R.id.img_3:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(2)));
                } catch (Exception e){}
                break;
            case R.id.img_4:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(3)));
                } catch (Exception e){}
                break;
            case R.id.img_5:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(4)));
                } catch (Exception e){}
                break;
            case R.id.img_6:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(5)));
                } catch (Exception e){}
                break;
            case R.id.img_7:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(6)));
                } catch (Exception e){}
                break;
            case R.id.img_8:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(7)));
                } catch (Exception e){}
                break;
            case R.id.img_9:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(8)));
                } catch (Exception e){}
                break;
            case R.id.img_10:
                try {
                setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(9)));
                } catch (Exception e){}
                break;
            case R.id.img_11:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(10)));
                } catch (Exception e){}
                break;
            case R.id.img_12:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(11)));
                } catch (Exception e){}
                break;
            case R.id.img_13:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(12)));
                } catch (Exception e){}
                break;
            case R.id.img_14:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(13)));
                } catch (Exception e){}
                break;
            case R.id.img_15:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(14)));
                } catch (Exception e){}
                break;
            case R.id.img_16:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(15)));
                } catch (Exception e){}
                break;
            case R.id.img_17:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(16)));
                } catch (Exception e){}
                break;
            case R.id.img_18:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(17)));
                } catch (Exception e){}
                break;
            case R.id.img_20:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(19)));
                } catch (Exception e){}
                break;
            case R.id.img_21:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(20)));
                } catch (Exception e){}
                break;
            case R.id.img_22:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(0)));
                } catch (Exception e){}
                break;
            case R.id.img_23:
                try {
                setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(22)));
                } catch (Exception e){}
                break;
            case R.id.img_24:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(23)));
                } catch (Exception e){}
                break;
            case R.id.img_25:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(24)));
                } catch (Exception e){}
                break;
            case R.id.img_26:
                try {
                    setFilter(FilterFactory.createFilterForType(this,filterRegistry.filters.get(25)));
                } catch (Exception e){}
                break;
            case R.id.img_27:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(26)));
                } catch (Exception e){}
                break;
            case R.id.img_29:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(27)));
                } catch (Exception e){}
                break;
            case R.id.img_30:
                try {
                setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(28)));
                } catch (Exception e){}
                break;
            case R.id.img_31:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(29)));
                } catch (Exception e){}
                break;
            case R.id.img_32:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(30)));
                } catch (Exception e){}
                break;
            case R.id.img_33:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(31)));
                    // Intensity 100 goes to whatever adjuster setFilter left in place, which is
                    // the existing one if the current filter already had this class.
                    if (filterAdjuster != null) {
                        filterAdjuster.setIntensity(100);
                    }
                } catch (Exception e){}
                break;
            case R.id.img_34:
                try {
                    setFilter(FilterFactory.createFilterForType(this, filterRegistry.filters.get(32)));
                    if (filterAdjuster != null) {
                        filterAdjuster.setIntensity(100);
                    }
                } catch (Exception e){}
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);

        // The ad SDK is initialised and an ad loaded before the permission check, so this happens
        // even when the camera screen is not built.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);

        startAppAd.loadAd();

        // Without camera permission, none of the views, listeners or camera objects are set up.
        // cameraController then stays null, which is why onPause and onResume check it, until the
        // permission is granted and onRequestPermissionsResult builds the screen again.
        if (hasCameraPermission()) {
            sizeComparator = new SizeComparator(Camera_Main.this);

            Constant.packageName = getPackageName();

            Constant.appName = getResources().getString(R.string.app_name);

            // 33 filters are registered here; the effect cases in onClick look them up by index 0
            // to 32 in filterRegistry.filters.
            filterRegistry = new FilterRegistry();

            filterRegistry.register("1977", FilterType.I_1977);

            filterRegistry.register("Amaro", FilterType.I_AMARO);

            filterRegistry.register("Brannan", FilterType.I_BRANNAN);

            filterRegistry.register("Earlybird", FilterType.I_EARLYBIRD);

            filterRegistry.register("Hefe", FilterType.I_HEFE);

            filterRegistry.register("Hudson", FilterType.I_HUDSON);

            filterRegistry.register("Inkwell", FilterType.I_INKWELL);

            filterRegistry.register("Lomo", FilterType.I_LOMO);

            filterRegistry.register("LordKelvin", FilterType.I_LORDKELVIN);

            filterRegistry.register("Nashville", FilterType.I_NASHVILLE);

            filterRegistry.register("Rise", FilterType.I_RISE);

            filterRegistry.register("Sierra", FilterType.I_SIERRA);

            filterRegistry.register("sutro", FilterType.I_SUTRO);

            filterRegistry.register("Toaster", FilterType.I_TOASTER);

            filterRegistry.register("Valencia", FilterType.I_VALENCIA);

            filterRegistry.register("Walden", FilterType.I_WALDEN);

            filterRegistry.register("Xproll", FilterType.I_XPROII);

            filterRegistry.register("Contrast", FilterType.CONTRAST);

            filterRegistry.register("Brightness", FilterType.BRIGHTNESS);

            filterRegistry.register("Sepia", FilterType.SEPIA);

            filterRegistry.register("Vignette", FilterType.VIGNETTE);

            filterRegistry.register("ToneCurve", FilterType.TONE_CURVE);

            filterRegistry.register("Lookup (Amatorka)", FilterType.LOOKUP_AMATORKA);

            filterRegistry.register("SOBEL_EDGE_DETECTION", FilterType.SOBEL_EDGE_DETECTION);

            filterRegistry.register("SHARPEN", FilterType.SHARPEN);

            filterRegistry.register("GRAYSCALE", FilterType.GRAYSCALE);

            filterRegistry.register("FILTER_GROUP", FilterType.FILTER_GROUP);

            filterRegistry.register("Posterize", FilterType.POSTERIZE);

            filterRegistry.register("Invert", FilterType.INVERT);

            filterRegistry.register("Hue", FilterType.HUE);

            filterRegistry.register("Monochrome", FilterType.MONOCHROME);

            filterRegistry.register("Emboss", FilterType.EMBOSS);

            filterRegistry.register("Highlight Shadow", FilterType.HIGHLIGHT_SHADOW);


            // The shutter, flash and timer buttons share this activity as their listener, and
            // onClick routes them by view id.
            findViewById(R.id.btn_take_photo).setOnClickListener(Camera_Main.this);

            findViewById(R.id.btn_flashlight).setOnClickListener(Camera_Main.this);

            findViewById(R.id.btn_timer).setOnClickListener(Camera_Main.this);


            effectsButton = (ImageButton) findViewById(R.id.effects);

            effectsButton.setOnClickListener(Camera_Main.this);


            findViewById(R.id.img_1).setOnClickListener(this);

            findViewById(R.id.img_2).setOnClickListener(this);

            findViewById(R.id.img_3).setOnClickListener(this);

            findViewById(R.id.img_4).setOnClickListener(this);

            findViewById(R.id.img_5).setOnClickListener(this);

            findViewById(R.id.img_6).setOnClickListener(this);

            findViewById(R.id.img_7).setOnClickListener(this);

            findViewById(R.id.img_8).setOnClickListener(this);

            findViewById(R.id.img_9).setOnClickListener(this);

            findViewById(R.id.img_10).setOnClickListener(this);

            findViewById(R.id.img_11).setOnClickListener(this);

            findViewById(R.id.img_12).setOnClickListener(this);

            findViewById(R.id.img_13).setOnClickListener(this);

            findViewById(R.id.img_14).setOnClickListener(this);

            findViewById(R.id.img_15).setOnClickListener(this);

            findViewById(R.id.img_16).setOnClickListener(this);

            findViewById(R.id.img_17).setOnClickListener(this);

            findViewById(R.id.img_18).setOnClickListener(this);
            findViewById(R.id.img_20).setOnClickListener(this);
            findViewById(R.id.img_21).setOnClickListener(this);
            findViewById(R.id.img_22).setOnClickListener(this);
            findViewById(R.id.img_23).setOnClickListener(this);
            findViewById(R.id.img_24).setOnClickListener(this);
            findViewById(R.id.img_25).setOnClickListener(this);
            findViewById(R.id.img_26).setOnClickListener(this);
            findViewById(R.id.img_27).setOnClickListener(this);
            findViewById(R.id.img_29).setOnClickListener(this);
            findViewById(R.id.img_30).setOnClickListener(this);
            findViewById(R.id.img_31).setOnClickListener(this);
            findViewById(R.id.img_32).setOnClickListener(this);
            findViewById(R.id.img_33).setOnClickListener(this);
            findViewById(R.id.img_34).setOnClickListener(this);


            flashButton = (ImageButton) findViewById(R.id.btn_flashlight);

            fullscreenMask = findViewById(R.id.fullscreen_mask_view);

            timerCounterText = (TextView) findViewById(R.id.timer_counter_text_view);

            takeLayout = (LinearLayout) findViewById(R.id.btn_take_lay);

            snoozeLayout = (LinearLayout) findViewById(R.id.btn_snooz_lay);

            takeButton = (ImageButton) findViewById(R.id.btn_take_photo);

            timerSeekBar = (SeekBar) findViewById(R.id.timer_seek_bar);

            bottomLayout = (LinearLayout) findViewById(R.id.bottomlayout);

            timerMenu = (RelativeLayout) findViewById(R.id.timer_menu_bar);


            // gpuImage must exist before any effect tap, since setFilter calls it directly; it
            // draws into the surfaceView GLSurfaceView.
            gpuImage = new GPUImage(this);

            gpuImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));


            cameraCapabilities = new CameraCompat(Camera_Main.this);

            cameraController = new CameraOpener(Camera_Main.this);

            switchCameraButton = findViewById(R.id.btn_swicth_camera);

            switchCameraButton.setOnClickListener(this);

            // The switch button stays visible only when the device reports both a front and a back
            // camera.
            if (!cameraCapabilities.hasFrontCamera() || !cameraCapabilities.hasBackCamera()) {
                switchCameraButton.setVisibility(View.GONE);
            }

            // hasFlash reflects the device feature rather than the current camera, which is why
            // the flash tap also checks cameraId.
            hasFlash = getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH);

            timerSeekBar.setOnSeekBarChangeListener(
                    new TimerSeekBarListener(this));


            // Scales from 1.0 to 0.9 about the button's centre; with 400 ms, linear timing,
            // infinite repeats and reverse mode, it shrinks for 400 ms and grows back for 400 ms
            // without end.
            pulseAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            effectsButton.startAnimation(pulseAnimation);
            pulseAnimation.setDuration(400);
            pulseAnimation.setInterpolator(new LinearInterpolator());
            pulseAnimation.setRepeatCount(Animation.INFINITE);
            pulseAnimation.setRepeatMode(Animation.REVERSE);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the camera permission that onCreate asked for.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // recreate runs onCreate again, where hasCameraPermission now returns true and the
            // full screen gets built.
            recreate();
        }
    }

    /**
     * The camera is stopped before super.onPause, while onResume restarts the preview with the
     * current cameraId only after super.onResume.
     */
    @Override
    protected void onPause() {
        // Release the camera.
        if (cameraController != null) {
            cameraController.stop();
        }

        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Reopen the camera preview.
        if (cameraController != null) {
            cameraController.startPreview(cameraId);
        }
    }
}
