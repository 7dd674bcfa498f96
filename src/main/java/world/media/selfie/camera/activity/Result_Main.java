/*
 * Shows the final picture and hands its share, rotate, camera, delete and save views each to a
 * listener class built with this activity. It also runs a banner, an AdMob interstitial and a
 * StartApp ad. onCreate decodes the saved image if it exists, otherwise the temporary one, into
 * the static Constant.resultBitmap. Static helpers trim a one-colour border from a bitmap and draw
 * a view into a new bitmap.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;

import world.media.selfie.camera.R;

public class Result_Main extends Activity {

	ImageView shareImage;
	RelativeLayout saveLayout;
	RelativeLayout imageLayout;
	private ImageView startCameraButton;
	private ImageView rotateButton;
	private ImageView deleteButton;
	private RelativeLayout shareLayout;
	String fileName, savedPath;
	private File tempFile;
	
	File savedFile, outputFile;

	// Crops away the outer rows and columns that contain only the given color.
	public static Bitmap cropBorder(Bitmap bitmap, int colorborder) {
		// In this row-major copy, pixel (x, y) sits at index y*width + x.
		int[] pixels = new int[bitmap.getHeight() * bitmap.getWidth()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
				bitmap.getHeight());

		// These count the border rows or columns to drop on each side. If every pixel equals
		// colorborder, no scan finds a hit, all four stay 0, and the whole bitmap is returned.
		int top = 0;
		int left = 0;
		int bottom = 0;
		int right = 0;

		top: for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] != colorborder) {
				top = i / bitmap.getWidth();
				break top;
			}
		}

		// Walks down each column, starting from the left; the first column holding a non-border
		// pixel sets left.
		left: for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = i; j < pixels.length; j += bitmap.getWidth()) {
				if (pixels[j] != colorborder) {
					left = j % bitmap.getWidth();
					break left;
				}
			}
		}

		bottom: for (int i = pixels.length - 1; i >= 0; i--) {
			if (pixels[i] != colorborder) {
				bottom = (pixels.length - 1 - i) / bitmap.getWidth();
				break bottom;
			}
		}

		// Stepping up by width from the last index covers the columns from the right; right counts
		// the border columns after the hit.
		right: for (int i = pixels.length - 1; i >= 0; i--) {
			for (int j = i; j >= 0; j -= bitmap.getWidth()) {
				if (pixels[j] != colorborder) {
					right = bitmap.getWidth() - 1 - (j % bitmap.getWidth());
					break right;
				}
			}
		}

		// Example: 4 wide and 3 high with one non-border pixel at x=2, y=1 (index 6). That gives
		// top 6/4 = 1, left 2, bottom (11-6)/4 = 1 and right 4-1-2 = 1, so the result is a 1x1
		// crop at (2, 1).
		return Bitmap.createBitmap(bitmap, left, top, bitmap.getWidth() - left - right,
				bitmap.getHeight() - top - bottom);
	}

	/**
	 * An unmeasured view is measured with no size limit and laid out at the origin before drawing.
	 * A view that is already measured is drawn at its current size and bounds.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap bitmap;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// Bitmap.createBitmap throws if either measured size comes out as 0.
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		
		return bitmap;
	}

	private StartAppAd startAppAd = new StartAppAd(this);
	int rotationStep = 0;
	/**
	 * showAd becomes true on the 1st, 4th and 8th calls and false on every other call, including
	 * all calls after the eighth.
	 */
	final void updateAdFlag() {
		try{
			clickCount++;
			if (clickCount == 1) {
				showAd = true;
			} else if (clickCount == 2) {
				showAd = false;
			} else if (clickCount == 3) {
				showAd = false;
			} else if (clickCount == 4) {
				showAd = true;
			} else if (clickCount == 5) {
				showAd = false;
			} else if (clickCount == 6) {
				showAd = false;
			} else if (clickCount == 7) {
				showAd = false;
			} else if (clickCount == 8) {
				showAd = true;
			} else {

				showAd = false;
			}
		}catch(Exception ex){
			
		}
	}
	/**
	 * rotationStep steps down 3, 2, 1, 0 and then wraps to 3. Starting from 0, the first call
	 * gives 3.
	 */
	final void cycleRotationStep() {
		rotationStep--;
		if (rotationStep == -1) {
			rotationStep = 3;
		}
	}

	float rotation = 90;
	Boolean isTurned = false;
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private AdView bannerAd;
	private int clickCount = 0;
	Boolean showAd = true;
	Boolean canShowAd = true;

	/**
	 * When no ad is ready, this call shows nothing and only starts a load.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * A loaded ad is never replaced. interstitialAd must already exist, which onCreate arranges
	 * before its first call.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * insertImage stores the bitmap itself in the media store under the fixed title "Title" and
	 * returns the new item's content URI as a string.
	 */
	public Uri saveImageToGallery(Context context, Bitmap bmp) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String insertImage = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "Title", null);
		return Uri.parse(insertImage);
	}

	protected void captureAndPrompt() {
		// Building the cache makes getDrawingCache return what imageLayout currently shows, and
		// that bitmap goes to the save dialog.
		imageLayout.setDrawingCacheEnabled(true);
		imageLayout.buildDrawingCache();
		showSaveDialog(imageLayout.getDrawingCache());
	}

	protected void showSaveDialog(final Bitmap bitmap) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.save_edit_dialog);

		ImageView btnYes = (ImageView) dialog.findViewById(R.id.btn_yes_save);
		ImageView btnNo = (ImageView) dialog.findViewById(R.id.btn_no_save);

		btnYes.setOnClickListener(new SaveImageListener(Result_Main.this, bitmap, dialog));
 
		btnNo.setOnClickListener(new DialogCancelListener(Result_Main.this,
				dialog));

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity first, so the transition set afterwards is the closing one.
		super.onBackPressed();
		startAppAd.onBackPressed();
		overridePendingTransition(R.anim.activity_down_in,
				R.anim.activity_down_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_main);
		
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		
		// The interstitial is created and given its listener before loadInterstitial, which
		// dereferences it.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdCloseListener(this));
			loadInterstitial();
		
			// When offline, no banner request is made and the banner's height is set to 0 so it
			// takes no space.
			if (Constant.isOnline(this)) {
				bannerAd = (AdView) this
						.findViewById(R.id.google_ad_banner);

				com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = (AdView) this
						.findViewById(R.id.google_ad_banner);
				bannerAd.getLayoutParams().height = 0;
			}
		imageLayout = (RelativeLayout) findViewById(R.id.lay_img);
		shareImage = (ImageView) findViewById(R.id.img_share);
		saveLayout = (RelativeLayout) findViewById(R.id.lin_save);
		startCameraButton = (ImageView) findViewById(R.id.img_startcamera);
		rotateButton = (ImageView) findViewById(R.id.img_rotate);
		deleteButton = (ImageView) findViewById(R.id.img_delete);
		shareLayout = (RelativeLayout) findViewById(R.id.lin_share);
		// GPUImage saves the capture under the public Pictures directory.
		File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		savedFile = new File(picturesDir,
				Constant.folderName + "/"
						+ Constant.imageName);

		tempFile = new File(picturesDir,
				Constant.folderName + "/"
						+ Constant.tempFileName);

		// decodeFile returns null for a missing or undecodable file, which leaves shareImage empty
		// and Constant.resultBitmap null.
		if (savedFile.exists()) {
			Constant.resultBitmap = BitmapFactory
					.decodeFile(savedFile.getAbsolutePath());
			shareImage.setImageBitmap(Constant.resultBitmap);
		} else {
			Constant.resultBitmap = BitmapFactory
					.decodeFile(tempFile.getAbsolutePath());
			shareImage.setImageBitmap(Constant.resultBitmap);
		}
		shareLayout.setOnClickListener(new ShareClickListener(Result_Main.this));
		rotateButton.setOnClickListener(new RotateClickListener(Result_Main.this));
		startCameraButton.setOnClickListener(new CloseClickListener(Result_Main.this));
		deleteButton.setOnClickListener(new ResultDeleteClickListener(Result_Main.this, picturesDir));
		saveLayout.setOnClickListener(new ActionClickListener(Result_Main.this));
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed and paused before super is called, and resumed after it.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

}
