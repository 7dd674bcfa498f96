/*
 * onCreate wires the buttons, builds two interstitials and a banner, and starts two loading tasks
 * that call loadAllItems and loadExtraItems in the background and report through MessageHandler.
 * The camera and creations buttons show their interstitial when one is loaded and otherwise open
 * their screen at once. onCameraOpened and onInterstitialClosed load a new ad. Promoted apps open
 * a store dialog whose Yes button returns to onClick with the saved URL.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import world.media.selfie.camera.R;
import world.media.selfie.camera.model.ShareData;

/**
 * The main screen: the camera and creations buttons, the promoted apps of the feed in a
 * horizontal strip, and one picked extra app in the top-left spot.
 */
public class Main_Activity extends Activity implements View.OnClickListener {

	/**
	 * allItems and extraItems are assigned on a background thread. secondItems must hold an item
	 * before the top-left spot is tapped, since onClick reads its first entry.
	 */
	ArrayList allItems = new ArrayList();
	ArrayList extraItems = new ArrayList();
	ArrayList firstItems = new ArrayList();
	ArrayList secondItems = new ArrayList();
	ArrayList usedIndexes = new ArrayList();
	MessageHandler handler;
	ImageLoader imageLoader;
	GalleryViewHolder viewHolder;
	private HorizontalListView listView;
	private InterstitialAd cameraAd;
	private InterstitialAd creationAd;
	private Dialog storeDialog;
	private String storeUrl;
	private boolean cameraRequested = false;

	// Runs on the loading tasks' background thread.
	void loadAllItems() throws Exception {
		// Each method loads the feed again, so the two tasks fetch it separately, and a failed
		// load throws to the calling task.
		ShareData.load(getString(R.string.feed_url));
		allItems = ShareData.getFirstList();
	}

	void loadExtraItems() throws Exception {
		ShareData.load(getString(R.string.feed_url));
		extraItems = ShareData.getSecondList();
	}

	void showFirstItems(ArrayList items) {
		listView.setAdapter(new GalleryAdapter(this, this, R.layout.front_link_listitem, items));
		listView.setOnItemClickListener(new MainItemClickListener(this, items));
	}

	void showSecondItems(ArrayList items) {
		// Only the first entry is used, so items must not be empty.
		ShareData data = (ShareData) items.get(0);
		imageLoader.displayImage(data.getPath(), (ImageView) findViewById(R.id.top_gift_left));
		((TextView) findViewById(R.id.front_page_link)).setText(data.getTitle());
		findViewById(R.id.top_lay_left).setVisibility(View.VISIBLE);
	}

	/**
	 * Asks whether to open the app's store page; Yes opens url.
	 */
	void openItem(String title, String url) {
		// storeUrl is kept for the dialog's Yes button, which comes back through onClick.
		storeUrl = url;
		storeDialog = new Dialog(this);
		storeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		storeDialog.setContentView(R.layout.playstore_dialog);
		((TextView) storeDialog.findViewById(R.id.appname_dialog_exit)).setText(title);
		storeDialog.findViewById(R.id.btn_yes_dialog).setOnClickListener(this);
		storeDialog.findViewById(R.id.btn_no_dialog).setOnClickListener(new MainDismissListener(this, storeDialog));
		storeDialog.show();
	}

	// The camera opens when its interstitial closes only if the camera button asked for it.
	boolean shouldOpenCamera() {
		return cameraRequested;
	}

	boolean canOpenCamera() {
		// Blocks the start once the activity is finishing, as after back has opened the exit
		// screen.
		return !isFinishing();
	}

	void onCameraOpened() {
		cameraRequested = false;
		cameraAd.loadAd(new AdRequest.Builder().build());
	}

	void onInterstitialClosed() {
		creationAd.loadAd(new AdRequest.Builder().build());
	}

	private InterstitialAd newInterstitial(AdListener listener) {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.Admob_interstitial));
		ad.setAdListener(listener);
		// Loading starts as soon as the ad is built, so isLoaded in onClick can already be true at
		// the first tap.
		ad.loadAd(new AdRequest.Builder().build());
		return ad;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_camera:
			if (cameraAd.isLoaded()) {
				// The flag is set only when an ad is shown, so CameraAdListener opens the camera
				// only on this path.
				cameraRequested = true;
				cameraAd.show();
			} else {
				startActivity(new Intent(this, Camera_Main.class));
			}
			break;
		case R.id.img_creation:
			if (creationAd.isLoaded()) {
				creationAd.show();
			} else {
				startActivity(new Intent(this, MyWork.class));
			}
			break;
		case R.id.top_lay_left:
			ShareData data = (ShareData) secondItems.get(0);
			openItem(data.getTitle(), data.getUrl());
			break;
		case R.id.btn_yes_dialog:
			storeDialog.dismiss();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// finish removes the main screen, so the exit screen replaces it instead of stacking on
		// it.
		startActivity(new Intent(this, Activity_Exit.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
		// Created before the tasks start, because they report to it.
		handler = new MessageHandler(this);
		listView = (HorizontalListView) findViewById(R.id.front_page_horizontallistView);
		findViewById(R.id.img_camera).setOnClickListener(this);
		findViewById(R.id.img_creation).setOnClickListener(this);
		findViewById(R.id.top_lay_left).setOnClickListener(this);
		cameraAd = newInterstitial(new CameraAdListener(this));
		creationAd = newInterstitial(new MainAdListener(this));
		((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
		new LoadRandomItemsTask(this).execute();
		new LoadOneItemTask(this).execute();
	}
}
