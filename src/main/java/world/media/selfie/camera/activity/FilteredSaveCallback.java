/*
 * Finishes a capture once GPUImage has written the filtered picture: it removes the raw capture
 * file, resumes the camera preview and the continuous rendering that PictureSaveCallback paused,
 * then opens Result_Main with a slide-down transition.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import world.media.selfie.camera.R;

class FilteredSaveCallback implements GPUImage.OnPictureSavedListener {
    final PictureSaveCallback parent;
    private final File file;
    private final Camera camera;
    private final GLSurfaceView view;

    FilteredSaveCallback(PictureSaveCallback parent, File file, Camera camera,GLSurfaceView view) {
        this.parent = parent;
        this.file = file;
        this.camera = camera;
        this.view = view;
    }

    @Override
    public void onPictureSaved(Uri uri) {
        // Deletes the intermediate capture, restarts the preview and restores continuous rendering
        // before opening the result screen.
        file.delete();
        camera.startPreview();
        view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        // The intent carries no extras; the new picture's name is left in Constant.imageName by
        // PictureSaveCallback.
        parent.activity.startActivity(new Intent(parent.activity,
                Result_Main.class));
        parent.activity.overridePendingTransition(R.anim.activity_down_in,
                R.anim.activity_down_out);
    }
}
