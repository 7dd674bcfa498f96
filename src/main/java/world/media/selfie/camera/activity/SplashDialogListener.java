/*
 * Routes the splash dialog's buttons: negative requests garbage collection and finishes
 * Splash_Screen, positive calls checkPermissions, and any other button does nothing.
 */
package world.media.selfie.camera.activity;

import android.content.DialogInterface;

class SplashDialogListener implements DialogInterface.OnClickListener {
    final Splash_Screen activity;

    SplashDialogListener(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Placing default first changes nothing, since each case ends in break.
        switch (which) {
            default:
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                System.gc();
                this.activity.finish();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkPermissions();
                break;
        }
    }
}
