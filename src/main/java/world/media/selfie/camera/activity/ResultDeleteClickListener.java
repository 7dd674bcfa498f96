/*
 * Builds and shows the delete confirmation for a Result_Main screen. Yes goes to
 * ResultConfirmDeleteListener and no goes to DialogDismissListener; both are handed this listener
 * and reach the activity through it. Every click creates a new dialog. After showing it, the click
 * may also show the activity's interstitial, which uses up canShowAd.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import world.media.selfie.camera.R;

/**
 * Opens a full-screen confirm dialog before deleting. file is the base directory handed to the
 * confirm handler.
 */
class ResultDeleteClickListener implements View.OnClickListener {
    /**
     * Package-visible so that ResultConfirmDeleteListener can read savedFile, send the broadcast
     * and finish the screen through parent.activity.
     */
    final Result_Main activity;

    private final File file;

    ResultDeleteClickListener(Result_Main activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // An exception anywhere in this block, for example a view id missing from the layout, ends
        // the click silently with no dialog and no ad.
        try {
            Dialog dialog = new Dialog(activity,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // This must run before the findViewById calls below, which search only the dialog's
            // inflated layout.
            dialog.setContentView(R.layout.delete_dailog);
            // A transparent background replaces the theme's black window background.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            ImageView yesButton = (ImageView) dialog
                    .findViewById(R.id.btn_yes_delete);
            ImageView noButton = (ImageView) dialog
                    .findViewById(R.id.btn_no_delete);
            LinearLayout dialogLayout = (LinearLayout) dialog
                    .findViewById(R.id.cameragallery);
            // The slide-in animation plays on the inner layout, not on the full-screen window.
            dialogLayout.startAnimation(AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.activity_down_in));
            // The confirm handler gets the base directory from the constructor, not the saved file
            // itself.
            yesButton.setOnClickListener(new ResultConfirmDeleteListener(this,file));
            noButton.setOnClickListener(new DialogDismissListener(this,dialog));
            dialog.show();

            // canShowAd is cleared before showing, so each setting of the flag yields at most one
            // ad.
            if(activity.canShowAd) {
                activity.canShowAd = false;
                activity.showInterstitial();
            }
        } catch (Exception e) {
        }
    }
}
