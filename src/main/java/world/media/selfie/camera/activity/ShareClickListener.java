package world.media.selfie.camera.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {
    final Result_Main activity;

    ShareClickListener(Result_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // When isTurned is set, the bitmap is rendered from the on-screen image layout.
            // Otherwise the saved file is decoded from disk.
            if (activity.isTurned == true) {
                Constant.resultBitmap = Result_Main.cropBorder(Result_Main.viewToBitmap(activity.imageLayout),
                        Color.TRANSPARENT);
            } else {
                Constant.resultBitmap = BitmapFactory
                        .decodeFile(activity.savedFile
                                .getAbsolutePath());
            }

            // Sends the image as a JPEG stream through a chooser. When any step fails, the user is
            // told.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/jpeg");
            sendIntent.putExtra(Intent.EXTRA_STREAM,
                    activity.saveImageToGallery(activity.getApplicationContext(),
                            Constant.resultBitmap));
            activity.startActivity(
                    Intent.createChooser(sendIntent, "Share image using"));
        } catch (Exception e) {
            Toast.makeText(activity, "Image not shared", Toast.LENGTH_SHORT).show();
        }
    }
}
