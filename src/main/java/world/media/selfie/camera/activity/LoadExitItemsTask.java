/*
 * Runs Activity_Exit's item preparation on a background thread and writes the results straight
 * into the activity's fields. doInBackground and onPostExecute only forward to loadItems and
 * onLoadFinished, so the outcome is reported only by the handler message.
 */
package world.media.selfie.camera.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.media.selfie.camera.model.ShareData;

/**
 * Shuffles shareItems into shuffledItems in the background and reports through the handler: message
 * 0 on success, 99 on any exception.
 */
class LoadExitItemsTask extends
        AsyncTask<Void, Void, Void> {
    final Activity_Exit activity;

    LoadExitItemsTask(Activity_Exit activity) {
        this.activity = activity;
    }

    protected Void loadItems(Void[] params) {
        try {
            activity.prepareItems();
            // With no items, both random lists keep their previous values and message 0 is still
            // sent.
            if (activity.shareItems.size() > 0) {
                Random random = new Random();
                // New lists replace the activity's fields instead of being cleared; randomIndexes
                // is what stops an item from being drawn twice.
                activity.shuffledItems = new ArrayList(activity.shareItems.size());
                activity.randomIndexes = new ArrayList(activity.shareItems.size());
                int i = 0;
                // draws indexes until every item was taken once, in random order
                while (i < activity.shareItems.size()) {
                    // Repeated picks are redrawn, so n items take about n·H(n) draws on average,
                    // e.g. about 29 for 10 items.
                    int j = random.nextInt(activity.shareItems.size());
                    // contains scans the list, so each draw also costs up to n comparisons.
                    if (activity.randomIndexes.contains(Integer.valueOf(j))) {
                        continue;
                    }
                    activity.randomIndexes.add(Integer.valueOf(j));
                    ShareData shareData = (ShareData) activity.shareItems
                            .get(j);
                    activity.shuffledItems.add(shareData);
                    i++;
                }
            }
            // Sent from the background thread only after both lists are assigned.
            activity.handler.sendMessage(activity.handler
                    .obtainMessage(0));
        } catch (Exception e) {
            // Any exception, including a failed feed load in prepareItems, sends 99 instead of 0.
            activity.handler.sendMessage(activity.handler
                    .obtainMessage(99));
        }
        return null;
    }

    /**
     * This only calls super.onPostExecute. Results reach the activity through the handler messages
     * instead.
     */
    protected void onLoadFinished(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadItems(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onLoadFinished(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
