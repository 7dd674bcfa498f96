/*
 * Robolectric tests of the result screen that follows a capture. setUp reuses CameraTest's scene
 * and path to the camera, then presses the shutter and keeps the Result_Main on top. The tests
 * check the saved file, rotation and saving as PNG, and failed saves. They also check sharing,
 * delete, returning to the camera, the static bitmap helpers, the ad flag and rotation cycles, and
 * the banner offline.
 */
package world.media.selfie.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import world.media.selfie.camera.R;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Phone phone;
    private Result_Main result;

    @Before
    public void capture() throws Exception {
        CameraTest.supplyScene(folder.newFile("scene.jpg"));
        phone = CameraTest.openCamera();
        phone.tap("btn_take_photo");
        result = (Result_Main) phone.top();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) result.findViewById(R.id.img_share)).getDrawable()).getBitmap();
    }

    @Test
    public void showsTheCaptureSavedUnderANewName() {
        assertTrue(result.savedFile.exists());
        // The capture is saved under the fixed Constant.imageName, and the shown picture is
        // portrait 480x640.
        assertEquals(Constant.imageName, result.savedFile.getName());
        assertEquals(480, shown().getWidth());
        assertEquals(640, shown().getHeight());
    }

    @Test
    public void rotateTurnsByQuarterTurnsAndSaveWritesThePictureAsShown() {
        phone.tap("img_rotate");
        // Each rotate tap swaps width and height: 480x640, then 640x480, then 480x640 again.
        assertEquals(640, shown().getWidth());
        assertEquals(480, shown().getHeight());
        phone.tap("img_rotate");
        assertEquals(480, shown().getWidth());

        phone.tap("img_rotate");
        phone.tap("lin_save");
        phone.tap("btn_yes_save");
        assertEquals(null, phone.dialog());
        BitmapFactory.Options png = new BitmapFactory.Options();
        png.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.savedFile.getPath(), png);
        // Only the bounds are decoded, which is enough to read the type and size. The saved file
        // is PNG.
        assertEquals("image/png", png.outMimeType);
        // Landscape 4:3 after the third quarter turn.
        assertEquals(png.outWidth * 3, png.outHeight * 4);
    }

    @Test
    public void saveThatCannotWriteTellsTheUserAndKeepsTheDialog() {
        File pictures = result.savedFile.getParentFile();
        // Removing the saved file's folder and its contents makes the save unable to write.
        for (File file : pictures.listFiles()) {
            file.delete();
        }
        pictures.delete();
        phone.tap("lin_save");
        phone.tap("btn_yes_save");
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.dialog());
        // The failed save leaves the dialog open, toasts Image not saved and sends no broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void saveNoOnlyCloses() {
        long before = result.savedFile.length();
        phone.tap("lin_save");
        phone.tap("btn_no_save");
        assertEquals(null, phone.dialog());
        assertEquals(before, result.savedFile.length());
    }

    @Test
    public void shareHandsTheChooserAnImageStreamTurnedOrNot() {
        phone.tap("lin_share");
        phone.tap("img_rotate");
        phone.tap("lin_share");
        // Sharing before and after a rotation each sends one chooser outside the app, and both
        // wrap a SEND of image/jpeg with a stream URI.
        assertEquals(2, phone.outside.size());
        for (Intent chooser : phone.outside) {
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/jpeg", send.getType());
            assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void deleteYesRemovesTheFileAndClosesNoKeepsIt() {
        File file = result.savedFile;
        phone.tap("img_delete");
        // No keeps the file and the result screen; yes below deletes it and returns to the camera.
        phone.tap("btn_no_delete");
        assertTrue(file.exists());
        assertEquals(result, phone.top());

        phone.tap("img_delete");
        phone.tap("btn_yes_delete");
        assertFalse(file.exists());
        assertTrue(phone.top() instanceof Camera_Main);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // The scan intent's data equals the deleted file's URI, which ResultConfirmDeleteListener
        // builds from the base directory plus folderName and imageName.
        assertEquals(Uri.fromFile(file), scan.getData());
    }

    @Test
    public void closeAndBackReturnToTheCamera() {
        phone.tap("img_startcamera");
        assertTrue(phone.top() instanceof Camera_Main);
        phone.tap("btn_take_photo");
        assertTrue(phone.top() instanceof Result_Main);
        phone.back();
        assertTrue(phone.top() instanceof Camera_Main);
    }

    @Test
    public void cropBorderKeepsWhatIsInsideTheBorder() {
        Bitmap framed = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        // A black 10x8 frame with green at x 1 to 6 and y 2 to 4. Cropping the black border must
        // leave exactly 6x3, starting with green.
        framed.eraseColor(Color.BLACK);
        for (int x = 1; x < 7; x++) {
            for (int y = 2; y < 5; y++) {
                framed.setPixel(x, y, Color.GREEN);
            }
        }
        Bitmap cropped = Result_Main.cropBorder(framed, Color.BLACK);
        assertEquals(6, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        assertEquals(Color.GREEN, cropped.getPixel(0, 0));
    }

    @Test
    public void viewToBitmapMeasuresAnUnmeasuredView() {
        TextView view = new TextView(result);
        view.setText("Selfie");
        // A height of 0 shows the view was never measured, so a non-empty bitmap proves
        // viewToBitmap measures it itself.
        assertEquals(0, view.getMeasuredHeight());
        Bitmap bitmap = Result_Main.viewToBitmap(view);
        assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
    }

    @Test
    public void adFlagAndRotationStepSequences() {
        StringBuilder flags = new StringBuilder();
        StringBuilder steps = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            result.updateAdFlag();
            flags.append(result.showAd ? 'Y' : 'n');
            result.cycleRotationStep();
            steps.append(result.rotationStep);
        }
        // Over ten calls the ad flag is Y at calls 1, 4 and 8. The rotation step counts down 3, 2,
        // 1, 0 and wraps back to 3.
        assertEquals("YnnYnnnYnn", flags.toString());
        assertEquals("3210321032", steps.toString());
    }

    @Test
    public void bannerAsksForAnAdOnlineAndFoldsOffline() {
        assertTrue(result.findViewById(R.id.google_ad_banner).getLayoutParams().height > 0);
        ConnectivityManager connectivity = (ConnectivityManager) result.getSystemService(ConnectivityManager.class);
        // With no active network, a freshly built result screen folds the banner to height 0 but
        // still shows the picture.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Result_Main offline = Robolectric.buildActivity(Result_Main.class).setup().get();
        assertEquals(0, offline.findViewById(R.id.google_ad_banner).getLayoutParams().height);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.img_share).getVisibility());
    }
}
