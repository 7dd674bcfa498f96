/*
 * Background task that loads Main_Activity's extra items and puts one randomly chosen item into a
 * new secondItems list. Results reach the activity through its handler, not through onPostExecute:
 * message 1 after loading, or 99 if any exception is thrown. doInBackground hands off to
 * loadOneItem, and onPostExecute only calls the base implementation.
 */
package world.media.selfie.camera.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.media.selfie.camera.model.ShareData;

class LoadOneItemTask
		extends AsyncTask<Void, Void, Void> {

	final Main_Activity content;

	LoadOneItemTask(Main_Activity context) {
		content = context;
	}

	// Loads the extra items and picks one of them at random.
	protected Void loadOneItem(Void[] params) {
		try {
			content.loadExtraItems();
			if (content.extraItems.size() > 0) {
				Random rand = new Random();
				int count = 0;
				content.secondItems = new ArrayList(1);
				content.usedIndexes = new ArrayList(1);

				// usedIndexes has just been emptied and the target is one, so the first draw can't
				// be a repeat and the loop runs exactly once.
				while (count < 1) {

						final int index = rand
								.nextInt(content.extraItems.size());
						if (content.usedIndexes.contains(index)) {
							if (content.usedIndexes.contains(index)) {
								continue;
							}
						}
						content.usedIndexes.add(Integer.valueOf(index));

						final ShareData data = (ShareData) content.extraItems.get(index);
						content.secondItems.add(data);

						count++;
				}
			}
			// Message 1 is sent even when extraItems is empty. secondItems then keeps its
			// earlier value.
			content.handler.sendMessage(content.handler.obtainMessage(1));
		} catch (Exception ex) {
			content.handler.sendMessage(content.handler.obtainMessage(99));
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
		return loadOneItem(params);
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		finishLoading(aVoid);
	}
}
