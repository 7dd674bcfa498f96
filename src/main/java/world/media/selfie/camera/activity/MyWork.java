/*
 * Shows the pictures in the creations folder under the public Pictures directory as a grid and
 * opens one on request. onCreate sets the layout, the grid's click listener and an interstitial
 * ad, and starts loading the ad. onResume calls loadWorks each time, which rebuilds workItems and
 * hands it to a new ImageGridAdapter. showItem either shows the loaded ad or starts MyWorkView
 * with the chosen item's path. The static instance is set in onCreate and cleared in onDestroy.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import world.media.selfie.camera.R;

/**
 * My Work: a grid of the saved creations, newest first. A tap opens one in MyWorkView.
 */
public class MyWork extends Activity {

	// The live screen, so that MyWorkView can close it.
	static MyWork instance;
	/**
	 * Holds KeyValue(name, path) entries in grid order, so a grid position indexes it directly.
	 * loadWorks replaces the whole list and gives the new one to a new adapter, which keeps
	 * positions and the grid in step.
	 */
	ArrayList workItems = new ArrayList();
	int selectedPosition;
	private InterstitialAd interstitialAd;
	private GridView gridView;

	/**
	 * When the interstitial has loaded, this shows only the ad and starts no screen. Otherwise
	 * MyWorkView gets the item's absolute path under the extra "imgPath", the key MyWorkView
	 * reads. position must be within workItems, or get throws.
	 */
	void showItem(int position) {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Intent intent = new Intent(this, MyWorkView.class);
			intent.putExtra("imgPath", ((KeyValue) workItems.get(position)).getValue());
			startActivity(intent);
		}
	}

	/**
	 * Lists the pictures of the creations folder as KeyValue(name, path), the newest first.
	 */
	private void loadWorks() {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				Constant.folderName);
		// listFiles returns null when the folder is missing or cannot be listed. The null check
		// below then leaves workItems empty, and the no-image view is shown.
		File[] files = folder.listFiles();
		workItems = new ArrayList();
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File f1, File f2) {
					// The arguments are swapped, so the larger timestamp sorts first. Equal times
					// fall back to names in descending order: a.jpg and b.jpg, both at 2,000,000,
					// list as b.jpg, a.jpg.
					int byTime = Long.compare(f2.lastModified(), f1.lastModified());
					return byTime != 0 ? byTime : f2.getName().compareTo(f1.getName());
				}
			});
			for (File file : files) {
				// Subfolders are sorted along with the files but skipped here, so they never reach
				// the grid.
				if (file.isFile()) {
					workItems.add(new KeyValue(file.getName(), file.getAbsolutePath()));
				}
			}
		}
		findViewById(R.id.mywork_noimage).setVisibility(workItems.isEmpty() ? View.VISIBLE : View.GONE);
		gridView.setAdapter(new ImageGridAdapter(this, R.layout.mywork_grid_item, workItems));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mywork);
		instance = this;
		gridView = (GridView) findViewById(R.id.mywork_gridView);
		gridView.setOnItemClickListener(new MyWorkItemClickListener(this));
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new MyWorkAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	// The list is read on every return, so a creation deleted in MyWorkView is gone.
	@Override
	protected void onResume() {
		super.onResume();
		loadWorks();
	}

	@Override
	protected void onDestroy() {
		// The check stops an older MyWork, destroyed after a newer one's onCreate, from clearing
		// the newer live reference.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
