/*
 * Relays adapter notifications to a HorizontalListView: a change sets dataChanged under the view's
 * lock, an invalidation resets it, and both then redraw and relayout.
 */
package world.media.selfie.camera.activity;

import android.database.DataSetObserver;

class AdapterObserver extends DataSetObserver {

	final HorizontalListView listView;
	
	AdapterObserver(HorizontalListView view) {
		listView = view;
	}
	
	@Override
	public void onChanged() {
		synchronized(listView){
			listView.dataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}

}
