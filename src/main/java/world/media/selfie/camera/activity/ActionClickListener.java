/*
 * Forwards each click on the view it is attached to into captureAndPrompt on the Result_Main given
 * at construction.
 */
package world.media.selfie.camera.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final Result_Main activity;

    ActionClickListener(Result_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.captureAndPrompt();
    }
}
