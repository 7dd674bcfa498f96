/*
 * Returns to Main_Activity from Activity_Exit: starts it, then finishes the exit screen so it
 * leaves the back stack.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;
import android.view.View;

class ExitHomeListener implements View.OnClickListener {
    final Activity_Exit activity;

    ExitHomeListener(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Main_Activity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
