/*
 * onCreate starts a LoadExitItemsTask, which calls prepareItems on a background thread, shuffles
 * the feed's first list into shuffledItems and reports to the ExitHandler. Tapping a promoted app
 * goes through openShareItem to a store dialog, whose Yes button comes back to onClick to open the
 * saved URL. The activity is also the positive listener of the exit dialog, whose Yes ends the
 * whole task.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import world.media.selfie.camera.R;
import world.media.selfie.camera.model.ShareData;

/**
 * The exit screen: a grid of the promoted apps, a button back to the main screen and one that
 * asks whether to exit.
 */
public class Activity_Exit extends Activity implements View.OnClickListener, DialogInterface.OnClickListener {

	/**
	 * Written by LoadExitItemsTask on its background thread: shareItems is the feed list,
	 * shuffledItems the same items in random order, and randomIndexes the order in which they were
	 * drawn.
	 */
	ArrayList shareItems = new ArrayList();
	ArrayList shuffledItems = new ArrayList();
	ArrayList randomIndexes = new ArrayList();
	ExitHandler handler;
	AppViewHolder appHolder;
	ImageLoader imageLoader;
	private Dialog storeDialog;
	private String storeUrl;

	/**
	 * The feed's first list, as the main screen read it; read again when it is empty. Runs on
	 * the loading task's background thread.
	 */
	void prepareItems() throws Exception {
		// An empty list triggers a new load, so the feed is fetched here only when the main screen
		// has not filled it. A failed load throws to the task, which then sends message 99.
		if (ShareData.getFirstList().isEmpty()) {
			ShareData.load(getString(R.string.feed_url));
		}
		shareItems = ShareData.getFirstList();
	}

	void showItems(ArrayList items) {
		GridView grid = (GridView) findViewById(R.id.gridView_exit);
		grid.setAdapter(new AppGridAdapter(this, this, R.layout.exit_link_listitem, items));
		grid.setOnItemClickListener(new ExitItemClickListener(this, items));
	}

	/**
	 * Asks whether to open the app's store page; Yes opens url.
	 */
	void openShareItem(String title, String url) {
		// The URL is kept in a field because the Yes button reports back through onClick, which
		// reads it; each call builds a new dialog.
		storeUrl = url;
		storeDialog = new Dialog(this);
		storeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		storeDialog.setContentView(R.layout.playstore_dialog);
		((TextView) storeDialog.findViewById(R.id.appname_dialog_exit)).setText(title);
		storeDialog.findViewById(R.id.btn_yes_dialog).setOnClickListener(this);
		storeDialog.findViewById(R.id.btn_no_dialog).setOnClickListener(new ExitDismissListener(this, storeDialog));
		storeDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yes:
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setMessage("Do you want to exit?")
					.setPositiveButton("Yes", this)
					.create();
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ExitCancelListener(this, dialog));
			dialog.show();
			break;
		case R.id.btn_yes_dialog:
			storeDialog.dismiss();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
			break;
		}
	}

	// Yes in the exit dialog closes the app.
	@Override
	public void onClick(DialogInterface dialog, int which) {
		finishAffinity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_link_layout);
		imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
		handler = new ExitHandler(this);
		findViewById(R.id.close).setOnClickListener(new ExitHomeListener(this));
		findViewById(R.id.yes).setOnClickListener(this);
		// Started last, after handler is set, because the task sends its result messages to
		// handler.
		new LoadExitItemsTask(this).execute();
	}
}
