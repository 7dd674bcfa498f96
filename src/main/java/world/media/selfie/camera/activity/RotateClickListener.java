/*
 * Turns the result picture on each click: cycleRotationStep advances rotationStep, the step picks
 * an angle, and a rotated copy of Constant.resultBitmap is stored in Constant.rotatedBitmap and
 * shown in shareImage. Any exception in this is swallowed, and the interstitial check runs
 * afterwards either way.
 */
package world.media.selfie.camera.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final Result_Main activity;

    RotateClickListener(Result_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.cycleRotationStep();

            // Each rotationStep value from 0 to 3 picks a quarter turn: 0 gives -360 (upright), 1
            // gives -270, 2 gives -180, 3 gives -90. Any other value keeps the last rotation.
            if (activity.rotationStep == 0) {
                activity.isTurned = false;
                activity.rotation = -360.0F;
            } else if (activity.rotationStep == 1) {
                activity.isTurned = true;
                activity.rotation = -270.0F;
            } else if (activity.rotationStep == 2) {
                activity.isTurned = true;
                activity.rotation = -180.0F;
            } else if (activity.rotationStep == 3) {
                activity.isTurned = true;
                activity.rotation = -90.0F;
            }
            // Flip, rotate, flip again: mirroring both sides of a rotation reverses it, so the net
            // turn is minus rotation; step 3 with -90 turns the picture by +90 degrees, and step 0
            // with -360 leaves it upright.
            Matrix matrix = new Matrix();
            matrix.setScale(-1.0F, 1.0F);
            matrix.postRotate(activity.rotation);
            matrix.postScale(-1.0F, 1.0F);
            Constant.isRotated = true;
            // Each click rotates from resultBitmap, not from the previous rotatedBitmap, so angles
            // do not add up across clicks; true enables bilinear filtering.
            Constant.rotatedBitmap = Bitmap.createBitmap(Constant.resultBitmap,
                    0, 0,
                    Constant.resultBitmap.getWidth(),
                    Constant.resultBitmap.getHeight(),
                    matrix, true);
            activity.shareImage.setImageBitmap(Constant.rotatedBitmap);
        } catch (Exception e) {
        }

        activity.updateAdFlag();

        if(activity.showAd) {
            activity.showInterstitial();
        }
    }
}
