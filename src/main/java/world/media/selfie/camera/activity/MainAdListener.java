/*
 * After Main_Activity's interstitial closes, opens MyWork and then calls the activity's
 * onInterstitialClosed. A load that succeeds or fails does nothing.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainAdListener
		extends AdListener {

	final Main_Activity content;

	MainAdListener(Main_Activity content) {
		this.content = content;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdClosed() {
		Intent intent = new Intent(content, MyWork.class);

		content.startActivity(intent);
		content.onInterstitialClosed();
	}

}
