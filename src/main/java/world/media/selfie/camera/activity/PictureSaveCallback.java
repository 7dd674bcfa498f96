/*
 * Handles the JPEG data from a camera capture: it writes the bytes to a new media file, decodes
 * that file back into a bitmap, pauses continuous rendering of the GL surface and hands the
 * mirrored and rotated bitmap to GPUImage.saveToPictures. FilteredSaveCallback, given the raw
 * file, the camera and the surface, then deletes that file, restarts the preview and restores
 * rendering. If no media file can be created, only a log line is written and none of this follows.
 */
package world.media.selfie.camera.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import world.media.selfie.camera.R;

class PictureSaveCallback implements Camera.PictureCallback {
    final Camera_Main activity;

    PictureSaveCallback(Camera_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        File pictureFile = Camera_Main.createMediaFile(Camera_Main.mediaTypeImage);

        if (pictureFile == null) {
            Log.d("ASDF",
                    "Error creating media file, check storage permissions");
        } else {
            try {
                // Try-with-resources closes the stream even when write throws; open and write
                // errors are only logged below, and decoding still runs afterwards.
                try (FileOutputStream outputStream = new FileOutputStream(
                        pictureFile)) {
                    outputStream.write(data);
                }
            } catch (FileNotFoundException e) {
                Log.d("ASDF",
                        "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("ASDF",
                        "Error accessing file: " + e.getMessage());
            }
            Bitmap bitmap = BitmapFactory.decodeFile(pictureFile
                    .getAbsolutePath());
            GLSurfaceView surfaceView = (GLSurfaceView) activity.findViewById(R.id.surfaceView);
            // Continuous redraws stop until FilteredSaveCallback restores them.
            surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            // imageName is the current time in milliseconds plus ".jpg": each capture is saved
            // under a new name, which Result_Main and ResultConfirmDeleteListener read back.
            Constant.imageName = (System.currentTimeMillis() + ".jpg");
            // The picture is written under Constant.folderName with the fresh imageName, and the
            // callback receives what it needs to undo the render pause above.
            activity.gpuImage.saveToPictures(
                    activity.mirrorAndRotate(bitmap),

                    Constant.folderName,
                    Constant.imageName,
                    new FilteredSaveCallback(this,pictureFile,camera,surfaceView));
        }
    }
}
