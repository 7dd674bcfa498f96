// Stand-in for the phone's media scanner under Robolectric: scanFile calls its listener back with
// each file's Uri, as the system's scanner does (Robolectric's own only records the paths).
package phone;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@Implements(MediaScannerConnection.class)
public class ShadowPhoneMediaScanner extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
        if (callback != null) {
            for (String path : paths) {
                // Called at once on the caller's thread with a file Uri, whereas the system's
                // scanner calls back later, on another thread, with the media content Uri.
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
