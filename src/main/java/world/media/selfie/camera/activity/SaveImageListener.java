package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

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
        // The name follows yyyyMMdd_HHmmss, so two saves within the same second get the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        activity.fileName = sdf.format(new Date());
        activity.savedPath = (activity.outputFile + "/" + activity.fileName + ".png");

        try {
            // These calls only request collection; the runtime may do nothing.
            System.runFinalization();

            Runtime.getRuntime().gc();

            System.gc();
            FileOutputStream outputStream = new FileOutputStream(
                    activity.savedFile);
            // Quality 100 has no effect for PNG, which is lossless. Write errors are ignored, and
            // the scan and dismiss still run.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    outputStream);
            outputStream.close();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        // The scan targets the whole external storage root, not the single file.
        activity.sendBroadcast(new Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri
                .parse("file://"
                        + Environment
                        .getExternalStorageDirectory())));

        this.dialog.dismiss();
    }
}
