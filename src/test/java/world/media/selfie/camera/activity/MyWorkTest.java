/*
 * Robolectric tests of the My Work screens. setUp writes two small JPEGs into the folder MyWork
 * lists, with known modification times, and opens My Work from the main screen. The tests check
 * newest-first order and the empty folder view. They also check that a tap opens the matching
 * picture in MyWorkView, and that delete, cancel and home each end on the expected screen.
 */
package world.media.selfie.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import world.media.selfie.camera.R;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    private Phone phone;
    private File older;
    private File newer;

    private static File creation(String name, long modified) throws Exception {
        // This is the same folder that MyWork.loadWorks lists, so files made here appear in the
        // grid.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constant.folderName);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The time is set after writing, or the write would replace it with the current time.
        file.setLastModified(modified);
        return file;
    }

    private void openMyWork() {
        phone = Phone.start();
        phone.answerPermissions("allow");
        phone.waitSeconds(11);
        phone.tap("img_creation");
    }

    @Before
    public void twoCreations() throws Exception {
        // 1000.jpg at 1,000,000 ms and 2000.jpg at 2,000,000 ms, so the newer file must come first
        // in the grid.
        older = creation("1000.jpg", 1_000_000L);
        newer = creation("2000.jpg", 2_000_000L);
        openMyWork();
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        GridView grid = (GridView) phone.top().findViewById(R.id.mywork_gridView);
        // Only child views laid out in the grid are read. Names are joined with spaces and the
        // trailing space trimmed, so an empty grid gives "".
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void listsTheCreationsNewestFirst() {
        assertTrue(phone.top() instanceof MyWork);
        assertEquals("2000.jpg 1000.jpg", names());
        assertEquals(View.GONE, phone.top().findViewById(R.id.mywork_noimage).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheNoImageView() {
        older.delete();
        newer.delete();
        // A fresh launch is needed, because setUp opened My Work while both files still existed.
        openMyWork();
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.mywork_noimage).getVisibility());
        assertEquals("", names());
    }

    @Test
    public void aTapOpensThatPictureAndDeleteRemovesIt() {
        // Position 1 is the older file under newest-first order, and its 40-pixel width proves the
        // file was decoded.
        phone.tap("mywork_grid_image", 1);
        MyWorkView view = (MyWorkView) phone.top();
        assertEquals(older.getPath(), view.imagePath);
        assertEquals(40, ((android.graphics.drawable.BitmapDrawable) ((ImageView) view.findViewById(R.id.imageView_myworkview))
                .getDrawable()).getBitmap().getWidth());

        phone.tap("btn_Delete_myworkview");
        phone.tap("btn_yes_delete");
        assertFalse(older.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof MyWork);
        // Back on My Work, the list is read again and shows only the remaining file.
        assertEquals("2000.jpg", names());
    }

    @Test
    public void deleteNoKeepsThePicture() {
        phone.tap("mywork_grid_image", 0);
        phone.tap("btn_Delete_myworkview");
        phone.tap("btn_no_delete");
        // No closes the dialog and leaves both the file and MyWorkView as they were.
        assertNull(phone.dialog());
        assertTrue(newer.exists());
        assertTrue(phone.top() instanceof MyWorkView);
    }

    @Test
    public void homeClosesMyWorkAndOpensTheMainScreen() {
        phone.tap("mywork_grid_image", 0);
        phone.tap("btn_Home_myworkview");
        assertTrue(phone.top() instanceof Main_Activity);
        // Home closes My Work too, and its onDestroy clears the static instance.
        assertNull(MyWork.instance);
    }
}
