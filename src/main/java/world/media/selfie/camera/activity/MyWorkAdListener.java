/*
 * After MyWork's interstitial closes, opens MyWorkView with the selected work item's value as the
 * imgPath extra.
 */
package world.media.selfie.camera.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MyWorkAdListener
		extends AdListener {

	final MyWork content;

	MyWorkAdListener(MyWork content) {
		this.content = content;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdClosed() {
		Intent intent2 = new Intent(content, MyWorkView.class);
		// Reads selectedPosition, which MyWorkItemClickListener sets before the item is shown.
		intent2.putExtra("imgPath",
				((KeyValue)content.workItems.get(content.selectedPosition)).getValue());
		content.startActivity(intent2);
	}
}
