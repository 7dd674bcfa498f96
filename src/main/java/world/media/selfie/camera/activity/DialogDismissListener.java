/*
 * Dismisses the dialog it was built with when the attached view is clicked, keeping the
 * ResultDeleteClickListener that created it as parent.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ResultDeleteClickListener parent;
    private final Dialog dialog;

    DialogDismissListener(ResultDeleteClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
