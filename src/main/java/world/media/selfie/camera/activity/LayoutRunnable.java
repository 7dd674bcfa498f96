/*
 * Requests a new layout of the given list view each time it runs.
 */
package world.media.selfie.camera.activity;

class LayoutRunnable implements Runnable {
	final HorizontalListView listView;

	LayoutRunnable(HorizontalListView view) {
		listView = view;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}
}
