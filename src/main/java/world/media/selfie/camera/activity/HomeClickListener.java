/*
 * Finishes the recorded MyWork instance if there is one, starts Main_Activity, and then finishes
 * this MyWorkView.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;
import android.view.View;

class HomeClickListener
		implements android.view.View.OnClickListener {

	final MyWorkView content;

	HomeClickListener(MyWorkView content) {
		this.content = content;
	}

	public void onClick(View view) {
		if (MyWork.instance != null)
			MyWork.instance.finish();
		Intent i = new Intent(content, Main_Activity.class);
		content.startActivity(i);
		content.finish();
	}

}
