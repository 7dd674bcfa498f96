/*
 * Opens a full-screen, title-less confirmation dialog over MyWorkView when its delete control is
 * clicked. The yes image gets a ConfirmDeleteListener, which deletes the file and finishes the
 * activity. The no image gets a CancelDeleteListener that holds the dialog so it can dismiss it. A
 * layout inside the dialog runs an entry animation each time the dialog opens.
 */
package world.media.selfie.camera.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import world.media.selfie.camera.R;

class DeleteClickListener
		implements android.view.View.OnClickListener {

	final MyWorkView content;

	DeleteClickListener(MyWorkView content) {
		this.content = content;
	}

	public void onClick(View view) {
		try {
			final Dialog dialog = new Dialog(content,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.setContentView(R.layout.delete_dailog);
			// With a transparent window background, the dialog layout's own look shows instead of
			// the theme's black fill.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Outside touches don't close the dialog, so the user has to choose one of the two
			// images.
			dialog.setCanceledOnTouchOutside(false);

			ImageView yes = (ImageView) dialog
					.findViewById(R.id.btn_yes_delete);
			ImageView no = (ImageView) dialog.findViewById(R.id.btn_no_delete);

			LinearLayout layout = (LinearLayout) dialog
					.findViewById(R.id.cameragallery);

			Animation animation = AnimationUtils.loadAnimation(
					content.getApplicationContext(),
					R.anim.activity_down_in);
			layout.startAnimation(animation);

			yes.setOnClickListener(new ConfirmDeleteListener(
					DeleteClickListener.this));

			no.setOnClickListener(new CancelDeleteListener(
					DeleteClickListener.this, dialog));

			dialog.show();
		} catch (Exception ex) {
		}
	}
}
