/*
 * Dismisses the given AlertDialog for whichever dialog button it is attached to, since the which
 * argument is not checked.
 */
package world.media.selfie.camera.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final Activity_Exit activity;
    private final AlertDialog dialog;

    ExitCancelListener(Activity_Exit activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
