/*
 * Closes the dialog it was built with when its view is clicked.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.view.View;

class MainDismissListener
		implements android.view.View.OnClickListener {

	final Main_Activity content;
	private final Dialog dialog;

	MainDismissListener(Main_Activity context, Dialog dialog) {
		content = context;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
