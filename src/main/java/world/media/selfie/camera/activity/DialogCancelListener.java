/*
 * Dismisses the dialog passed in at construction when the attached view is clicked, with no other
 * effect.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final Result_Main activity;
    private final Dialog dialog;

    DialogCancelListener(Result_Main activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
