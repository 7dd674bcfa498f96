/*
 * Dismisses the delete-confirmation dialog that DeleteClickListener built, leaving the image file
 * and the activity as they are.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener
		implements android.view.View.OnClickListener {

	final DeleteClickListener deleteClickListener;
	private final Dialog dialog;

	CancelDeleteListener(DeleteClickListener content, Dialog dialog) {
		deleteClickListener = content;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
