/*
 * Dismisses the dialog passed in when the attached view is clicked, leaving Activity_Exit open.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.view.View;

class ExitDismissListener implements View.OnClickListener {
    final Activity_Exit activity;
    private final Dialog dialog;

    ExitDismissListener(Activity_Exit activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
