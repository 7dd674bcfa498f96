// Stand-in for the phone's user and screen under Robolectric: launches the app from its launcher
// entry, answers the permission request, lets the clock run, taps views by id name, follows the
// activities the app starts and finishes as the system would, waits for the images it loads, and
// prints the screen it reaches.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public final class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app handed to other apps: store pages, the share chooser. */
    public final List<Intent> outside = new ArrayList<>();

    /** Opens the app from its launcher entry. */
    public static Phone start() {
        // Background tasks run as they are handed over, so each step ends settled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Phone phone = new Phone();
        String name = RuntimeEnvironment.getApplication().getPackageName();
        phone.launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(name));
        return phone;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The showing dialog: a dialog goes away with its activity, and shows only over it. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && top() != null && ownerOf(dialog.getContext()) == top()) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity ownerOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The user answers the last permission request: allow, deny, or never (deny, don't ask again). */
    public void answerPermissions(String answer) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            boolean allow = answer.equals("allow");
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            } else {
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                        .setShouldShowRequestPermissionRationale(permission, answer.equals("deny"));
            }
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** Lets the clock run. */
    public void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        settle();
    }

    /** Taps the index-th view (from 0) with that id name: in the showing dialog, else on the screen. */
    public void tap(String idName, int index) {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, idName, found);
        if (found.size() <= index) {
            throw new IllegalArgumentException("No view " + idName + " #" + index + " on this screen");
        }
        View view = found.get(index);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            // Out of sight in a scrolled strip: the user scrolls to it first.
            view.performClick();
        } else {
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Past the double-tap timeout, so that single taps are confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        settle();
    }

    public void tap(String idName) {
        tap(idName, 0);
    }

    /** The system's Back key. */
    public void back() {
        // Goes straight to the activity even when a dialog is showing; on a phone the Back key
        // reaches the dialog's window first and dismisses it.
        top().onBackPressed();
        settle();
    }

    private static void collect(View view, String idName, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (idName.equals(idName(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, found);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() <= 0 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Runs what is due on the main thread, then follows the activities started and finished. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            idleUntilImagesLoaded();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean changed = false;
            if (intent != null) {
                launch(intent);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    if (i == stack.size()) {
                        gone.pause();
                    }
                    gone.stop().destroy();
                    changed = true;
                    if (i == stack.size() && i > 0) {
                        // The activity below is restarted and resumed but gets no
                        // onActivityResult, which the system delivers when that activity was
                        // started for a result.
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /**
     * Runs what is due on the main thread until the image loads that the app started on Universal
     * Image Loader's threads are done or have failed (quiet at two looks a short while apart).
     */
    private static void idleUntilImagesLoaded() {
        long giveUp = System.currentTimeMillis() + 60_000;
        boolean quiet = false;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean loading = imagesLoading();
            if (!loading && quiet || System.currentTimeMillis() > giveUp) {
                return;
            }
            quiet = !loading;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean imagesLoading() {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            return false;
        }
        try {
            Object engine = field(loader, "engine");
            // The distributor first: it hands each load to one of the two pools before it ends.
            for (String name : new String[] {"taskDistributor", "taskExecutorForCachedImages", "taskExecutor"}) {
                ThreadPoolExecutor pool = (ThreadPoolExecutor) field(engine, name);
                if (pool.getCompletedTaskCount() < pool.getTaskCount()) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private void launch(Intent intent) {
        Class<? extends Activity> type = null;
        // Only an explicit component is resolved: an implicit intent goes to outside even when one
        // of the app's own activities has a matching filter, which the system would open.
        if (intent.getComponent() != null) {
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                type = null;
            }
        }
        if (type == null) {
            // The system's permission prompt is answered through answerPermissions.
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                outside.add(intent);
            }
            return;
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // Each started activity is pushed on top: intent flags and launch modes, such as clearing
        // the task or single top, are not applied as the system would apply them.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** The screen: the resumed activity, the showing dialog, and their visible views. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (top() == null) {
            out.append("(the app is closed)\n");
        } else {
            out.append("screen: ").append(top().getClass().getSimpleName()).append('\n');
            describe(top().getWindow().getDecorView(), out);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        for (Intent intent : outside) {
            out.append("handed to another app: ").append(intent).append('\n');
        }
        outside.clear();
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            ShadowToast.reset();
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null && !id.equals("content") || text != null && text.length() > 0) {
            out.append("  ").append(id == null ? "-" : id).append(" (").append(view.getClass().getSimpleName()).append(')');
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            if (view instanceof ProgressBar) {
                out.append(" progress ").append(((ProgressBar) view).getProgress());
            }
            Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
            if (picture instanceof BitmapDrawable && shadowOf(picture).getCreatedFromResId() <= 0) {
                Bitmap bitmap = ((BitmapDrawable) picture).getBitmap();
                out.append(" picture ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight());
            } else if (picture != null && shadowOf(picture).getCreatedFromResId() > 0) {
                out.append(" [").append(view.getResources().getResourceEntryName(shadowOf(picture).getCreatedFromResId())).append(']');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
