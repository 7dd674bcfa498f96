/*
 * Listens to the camera interstitial that Main_Activity shows on a camera tap, and starts
 * Camera_Main when that ad closes.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed acts; onAdFailedToLoad and onAdLoaded do nothing.
 */
class CameraAdListener extends AdListener {
	final Main_Activity activity;

	CameraAdListener(Main_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
	}

	// Opens the camera screen once the ad is done
	@Override
	public void onAdClosed() {
		// Both checks must pass, and onCameraOpened runs only after the activity start is
		// requested.
		if (activity.shouldOpenCamera()) {
			if (activity.canOpenCamera()) {
				activity.startActivity(new Intent(activity,
						Camera_Main.class));
				// Clearing the request here means a later close without a camera tap opens
				// nothing, and a new ad is loaded for the next tap.
				activity.onCameraOpened();
			}
		}
	}
}
