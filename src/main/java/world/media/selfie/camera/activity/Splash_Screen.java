/*
 * Shows the splash layout and, once storage and camera permissions are in place, loads an AdMob
 * interstitial and posts a 10-second timer. Below API 23 the load starts at once. Otherwise
 * checkPermissions requests whatever is missing, and onRequestPermissionsResult starts the load
 * only if all three end up granted. When any is denied, it shows a rationale dialog where the
 * system allows one, or else a toast pointing to the settings.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import world.media.selfie.camera.R;

public class Splash_Screen extends Activity {

	com.google.android.gms.ads.InterstitialAd adInterstitial;
	boolean adStarted=false;
	
	/**
	 * One listener serves both buttons; the which argument of its onClick tells OK from Cancel.
	 */
	private void showPermissionDialog(String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(Splash_Screen.this)
                   .setMessage(message)
                   .setPositiveButton("OK", listener)
                   .setNegativeButton("Cancel", listener)
                   .create()
                   .show();
	}

	/**
	 * The timer is posted whether or not the ad loads, and both it and the ad listener receive
	 * this activity.
	 */
	private void loadAdAndStart() {
		adInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
		adInterstitial.setAdUnitId(getString(R.string.Admob_interstitial));
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adInterstitial.loadAd(adRequest);
		adStarted = true;
		adInterstitial.setAdListener(new SplashAdListener(Splash_Screen.this));
		// new Handler() binds to the calling thread's looper, which is the main thread here since
		// this runs from onCreate or the permission callback.
		new Handler().postDelayed(new SplashTimerRunnable(Splash_Screen.this), 10000);
	}

	private static final int PERMISSION_REQUEST_CODE = 100;
	/**
	 * Returns true only when all three permissions are already granted. Otherwise it requests just
	 * the missing ones and returns false, leaving the answer to onRequestPermissionsResult. For
	 * example, with CAMERA already granted, only the two storage permissions are requested.
	 */
	public boolean checkPermissions() {
		List<String> listPermissionsNeeded = new ArrayList<String>();
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
			listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
		if(listPermissionsNeeded.isEmpty())
			return true;
		ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
		return false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		// Below M, permissions are granted at install time, so no runtime check is made.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			loadAdAndStart();
		}
		else
		{
			if (checkPermissions())
				loadAdAndStart();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		case PERMISSION_REQUEST_CODE: {
			// Each permission starts as granted, so one left out of the request because it was
			// already granted still passes the check below.
			Map<String, Integer> perm = new HashMap<String, Integer>();
			perm.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			perm.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			perm.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
			// An empty grantResults, which happens when the request is interrupted, starts nothing
			// and shows no message, so the splash stays as it is.
			if (grantResults.length > 0) {
				// Example: requesting WRITE and CAMERA with results granted and denied marks
				// CAMERA as denied, so the else branch runs.
				for (int i = 0; i < permissions.length; i++)
					perm.put(permissions[i], grantResults[i]);
				if (perm.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
					perm.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
					perm.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
					loadAdAndStart();
					Toast.makeText(getApplicationContext(), "Please wait App will be start", Toast.LENGTH_SHORT).show();
				} else {
					// shouldShowRequestPermissionRationale is false once the user has chosen not
					// to be asked again, and in that case only the settings toast appears.
					if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
							ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ||
							ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
						showPermissionDialog("Permission required for this app", new SplashDialogListener(this));
					} else
						Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
				}
			}
			break;
		}
		}
	}
}
