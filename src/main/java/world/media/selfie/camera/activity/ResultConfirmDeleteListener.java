/*
 * Handles the yes button of the dialog built by ResultDeleteClickListener and reaches the
 * Result_Main screen through parent.activity. file is the base directory from which the scanned
 * path is built. In ResultTest that path equals savedFile, so the scan broadcast carries
 * Uri.fromFile of the deleted file.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import world.media.selfie.camera.R;

class ResultConfirmDeleteListener implements View.OnClickListener {
    final ResultDeleteClickListener parent;
    private final File file;

    ResultConfirmDeleteListener(ResultDeleteClickListener parent, File file) {
        this.parent = parent;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // When savedFile exists, it is deleted and the media scanner is asked to rescan
        // folderName/imageName under file. Otherwise nothing is broadcast. The activity finishes
        // in both cases.
        if (parent.activity.savedFile.exists()) {
            parent.activity.savedFile.delete();
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(file,
                    Constant.folderName + "/" + Constant.imageName));
            mediaScanIntent.setData(contentUri);
            parent.activity.sendBroadcast(mediaScanIntent);
        }
        parent.activity.finish();
        // Setting the animation right after finish makes the closing screen slide down. ResultTest
        // then finds Camera_Main on top.
        parent.activity.overridePendingTransition(R.anim.activity_down_in,
                R.anim.activity_down_out);
    }
}
