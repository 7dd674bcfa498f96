/*
 * Robolectric tests from launch through the splash screen, the main screen and the exit screen.
 * The app's lists are checked against the stub feed file that FeedServer serves. They cover the
 * app dialogs and store links, scrolling the horizontal list, and the camera and creations
 * buttons. They also cover permission refusals and a feed that is unreachable or empty.
 * serveTheStandardFeed restores the feed and ShareData after each test, so a test that changes
 * them does not leak into the next.
 */
package world.media.selfie.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.FeedServer;
import phone.Phone;
import world.media.selfie.camera.R;
import world.media.selfie.camera.model.ShareData;

@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Phone phone;

    @After
    public void serveTheStandardFeed() throws Exception {
        // Tests may stop the server or point it at a temporary folder; the root goes back to
        // stubs/feed and the shared first list is emptied.
        FeedServer.stop();
        FeedServer.root = Paths.get("stubs", "feed");
        ShareData.setFirstList(new ArrayList());
    }

    /** Title to store URL of the feed's first (or second) list. */
    private static Map<String, String> feed(String list) throws Exception {
        // Reads the same stub JSON the server sends and maps each app's title to its url under the
        // given key, first or second.
        JSONArray apps = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs", "feed", "feed.json")), "UTF-8")).getJSONArray(list);
        Map<String, String> urls = new HashMap<>();
        for (int i = 0; i < apps.length(); i++) {
            urls.put(apps.getJSONObject(i).getString("title"), apps.getJSONObject(i).getString("url"));
        }
        return urls;
    }

    private Main_Activity openMain() {
        phone = Phone.start();
        phone.answerPermissions("allow");
        phone.waitSeconds(11);
        return (Main_Activity) phone.top();
    }

    private static TreeSet<String> names(View list, int nameId) {
        // A sorted set drops order and duplicates, so it compares only which names are shown.
        TreeSet<String> names = new TreeSet<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) list).getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    private String dialogTitle() {
        return ((TextView) phone.dialog().findViewById(R.id.appname_dialog_exit)).getText().toString();
    }

    @Test
    public void splashAllowedOpensTheMainScreenWithTheFeedsApps() throws Exception {
        phone = Phone.start();
        phone.answerPermissions("allow");
        // At nine seconds the splash is still on top; after two more, the main screen is.
        phone.waitSeconds(9);
        assertTrue(phone.top() instanceof Splash_Screen);
        phone.waitSeconds(2);
        Main_Activity main = (Main_Activity) phone.top();
        HorizontalListView list = (HorizontalListView) main.findViewById(R.id.front_page_horizontallistView);
        TreeSet<String> listed = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            listed.add(((ShareData) list.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(new TreeSet<>(feed("first").keySet()), listed);
        // Only laid-out children are read, so the shown names must be a subset of the feed, while
        // the adapter must hold every title.
        assertTrue(feed("first").keySet().containsAll(names(list, R.id.front_page_appname)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.top_lay_left).getVisibility());
        String extra = ((TextView) main.findViewById(R.id.front_page_link)).getText().toString();
        assertTrue(feed("second").containsKey(extra));
    }

    @Test
    public void anAppTapAsksAndYesOpensItsStorePage() throws Exception {
        openMain();
        // The dialog title names the app tapped, and yes must send a VIEW intent with that app's
        // url from the first list.
        phone.tap("front_page_appicon", 2);
        String title = dialogTitle();
        phone.tap("btn_yes_dialog");
        assertNull(phone.dialog());
        Intent store = phone.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(feed("first").get(title), store.getDataString());

        phone.tap("top_lay_left");
        assertTrue(feed("second").containsKey(dialogTitle()));
        phone.tap("btn_no_dialog");
        assertNull(phone.dialog());
        // No closes the second-list dialog without adding a store intent, so only the first one is
        // outside.
        assertEquals(1, phone.outside.size());
    }

    @Test
    public void aTapAfterScrollingOpensTheAppUnderTheFinger() throws Exception {
        Main_Activity main = openMain();
        View list = main.findViewById(R.id.front_page_horizontallistView);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float y = at[1] + list.getHeight() / 2f;
        View root = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The finger goes down at x 250 and moves 12 pixels every 10 ms over ten steps, ending at
        // 130 after 120 ms: a 120-pixel drag to the left.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 250, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * step, MotionEvent.ACTION_MOVE, 250 - 12 * step, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 130, y, 0));
        phone.waitSeconds(1);
        assertEquals(0, ((HorizontalListView) list).leftViewIndex);
        String first = ((TextView) ((HorizontalListView) list).getChildAt(0).findViewById(R.id.front_page_appname)).getText().toString();
        // After the drag, the first child shows firstItems entry 1, and a tap on it opens that
        // same app.
        assertEquals(((ShareData) main.firstItems.get(1)).getTitle(), first);
        phone.tap("front_page_appname", 0);
        assertEquals(first, dialogTitle());
    }

    @Test
    public void cameraAndCreationsButtonsOpenTheirScreens() {
        openMain();
        phone.tap("img_camera");
        assertTrue(phone.top() instanceof Camera_Main);
        phone.back();
        assertTrue(phone.top() instanceof Main_Activity);
        phone.tap("img_creation");
        assertTrue(phone.top() instanceof MyWork);
    }

    @Test
    public void backOpensTheExitScreenWithItsGridHomeAndExit() throws Exception {
        openMain();
        phone.back();
        Activity_Exit exit = (Activity_Exit) phone.top();
        GridView grid = (GridView) exit.findViewById(R.id.gridView_exit);
        // The exit grid lists the same first-list titles as the main screen.
        assertEquals(new TreeSet<>(feed("first").keySet()), names(grid, R.id.exit_page_appname));
        phone.tap("exit_page_appicon", 1);
        String title = dialogTitle();
        phone.tap("btn_yes_dialog");
        assertEquals(feed("first").get(title), phone.outside.get(0).getDataString());

        phone.tap("close");
        assertTrue(phone.top() instanceof Main_Activity);
        phone.back();
        phone.tap("yes");
        AlertDialog ask = (AlertDialog) phone.dialog();
        // button2 and button1 are the AlertDialog's negative and positive buttons. Negative keeps
        // the exit screen; positive closes it, leaving nothing on top.
        phone.tap("button2");
        assertTrue(!ask.isShowing());
        assertTrue(phone.top() instanceof Activity_Exit);
        phone.tap("yes");
        phone.tap("button1");
        assertNull(phone.top());
    }

    @Test
    public void refusalWithRationaleAsksAgainOrCloses() {
        phone = Phone.start();
        // A denial brings the rationale dialog. Its positive button makes a new permission
        // request, and after a second denial the negative button closes the app.
        phone.answerPermissions("deny");
        AlertDialog dialog = (AlertDialog) phone.dialog();
        assertEquals("Permission required for this app",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Object firstRequest = shadowOf(phone.top()).getLastRequestedPermission();
        phone.tap("button1");
        assertNotSame(firstRequest, shadowOf(phone.top()).getLastRequestedPermission());
        phone.answerPermissions("deny");
        phone.tap("button2");
        assertNull(phone.top());
    }

    @Test
    public void refusalForGoodToastsAndStays() {
        phone = Phone.start();
        phone.answerPermissions("never");
        // A permanent refusal shows only a toast, and the splash stays on top even after eleven
        // seconds.
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(phone.dialog());
        phone.waitSeconds(11);
        assertTrue(phone.top() instanceof Splash_Screen);
    }

    @Test
    public void anUnreachableFeedLeavesTheListsEmpty() {
        // With the server stopped, the lists stay empty and the extra link is hidden, but the
        // camera still opens.
        FeedServer.stop();
        Main_Activity main = openMain();
        assertEquals(0, ((HorizontalListView) main.findViewById(R.id.front_page_horizontallistView)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.top_lay_left).getVisibility());
        phone.tap("img_camera");
        assertTrue(phone.top() instanceof Camera_Main);
    }

    @Test
    public void anEmptyFeedShowsNoApps() throws Exception {
        FeedServer.stop();
        Path empty = folder.newFolder("feed").toPath();
        // A feed with both lists empty, served from a temporary folder until the @After method
        // restores the stub root.
        Files.write(empty.resolve("feed.json"), "{\"first\": [], \"second\": []}".getBytes("UTF-8"));
        FeedServer.root = empty;
        Main_Activity main = openMain();
        assertEquals(0, main.firstItems.size());
        assertEquals(View.GONE, main.findViewById(R.id.top_lay_left).getVisibility());
        phone.back();
        // The exit grid is empty too, since it draws on the same empty first list.
        assertEquals(0, ((GridView) phone.top().findViewById(R.id.gridView_exit)).getChildCount());
    }
}
