package world.media.selfie.camera.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.media.selfie.camera.model.ShareData;

class LoadRandomItemsTask
		extends AsyncTask<Void, Void, Void> {

	final Main_Activity content;

	LoadRandomItemsTask(Main_Activity context) {
		content = context;
	}

	/**
	 * Loads all items and copies them into a list in random order.
	 */
	protected Void loadRandomItems(Void[] params) {
		try {
			content.loadAllItems();
			if (content.allItems.size() > 0) {
				Random rand = new Random();
				int count = 0;
				content.firstItems = new ArrayList(
						content.allItems.size());
				content.usedIndexes = new ArrayList(
						content.allItems.size());

				// Random indices are drawn and repeats skipped until each index is used once.
				// firstItems is thus a permutation of allItems, and draws get slower as it
				// fills.
				while (count < content.allItems.size()) {

						final int index = rand.nextInt(content.allItems.size());
						if (!content.usedIndexes.contains(index)) {
							content.usedIndexes.add(Integer.valueOf(index));

							final ShareData data = (ShareData) content.allItems
									.get(index);
							content.firstItems.add(data);

							count++;
						} else if (content.usedIndexes.contains(index)) {
							continue;
						}
				}
			}
			// Message 0 is sent even when allItems is empty. Any exception sends 99 instead.
			content.handler
					.sendMessage(content.handler.obtainMessage(0));
		} catch (Exception ex) {
			content.handler
					.sendMessage(content.handler.obtainMessage(99));
		}
		return null;
	}

	protected void finishLoading(Void aVoid) {
		super.onPostExecute(aVoid);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void[] params) {
		return loadRandomItems(params);
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		finishLoading(aVoid);
	}

}
