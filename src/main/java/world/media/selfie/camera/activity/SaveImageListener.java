/*
 * Saves the held bitmap as a PNG when the attached view is clicked: it first sets a timestamp
 * fileName and savedPath on Result_Main, writes the bitmap to the activity's savedFile, asks the
 * media scanner to index it and only then dismisses the dialog.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveImageListener implements View.OnClickListener {
    final Result_Main activity;
    private final Bitmap bitmap;
    private final Dialog dialog;

    SaveImageListener(Result_Main activity, Bitmap bitmap, Dialog dialog) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The pattern yields eight date digits, an underscore and six time digits, so savedPath is
        // outputFile, a slash, that name and .png.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        activity.fileName = sdf.format(new Date());
        activity.savedPath = (activity.outputFile + "/" + activity.fileName + ".png");

        try {
            // Requests finalization and garbage collection before the write; the runtime is free
            // to ignore these requests.
            System.runFinalization();

            Runtime.getRuntime().gc();

            System.gc();
            FileOutputStream outputStream = new FileOutputStream(
                    activity.savedFile);
            // Quality 100 has no effect for PNG, which is lossless. When the file cannot be
            // opened or written, the user is told and the dialog stays open.
            boolean written = this.bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    outputStream);
            outputStream.close();
            if (!written)
                throw new IOException("PNG not written");
        } catch (FileNotFoundException e) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan targets the saved file, so the gallery lists it.
        activity.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .parse("file://"
                        + activity.savedFile)));

        this.dialog.dismiss();
    }
}
