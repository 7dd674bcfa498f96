/*
 * When the user confirms, deletes the file at MyWorkView's imagePath, shows a toast if the delete
 * succeeded, and then closes that activity.
 */
package world.media.selfie.camera.activity;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener
		implements android.view.View.OnClickListener {

	final DeleteClickListener deleteClickListener;

	ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
		this.deleteClickListener = deleteClickListener;
	}

	public void onClick(View v) {
		File file = new File(deleteClickListener.content.imagePath);
		boolean deleted = file.delete();
		if (deleted == true) {
			Toast.makeText(deleteClickListener.content, "Creation deleted.",
					Toast.LENGTH_SHORT).show();
		}

		// Runs whether or not File.delete succeeded, so a missing file or a failed delete only
		// skips the toast.
		deleteClickListener.content.finish();
	}

}
