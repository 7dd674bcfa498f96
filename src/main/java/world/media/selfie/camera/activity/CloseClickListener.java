/*
 * Closes Result_Main on click, then applies the slide-down animations as its exit transition; any
 * exception from either call is swallowed.
 */
package world.media.selfie.camera.activity;

import android.view.View;

import world.media.selfie.camera.R;

class CloseClickListener implements View.OnClickListener {
    final Result_Main activity;

    CloseClickListener(Result_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.finish();
            activity.overridePendingTransition(R.anim.activity_down_in,
                    R.anim.activity_down_out);
        } catch (Exception e) {
        }
    }
}
