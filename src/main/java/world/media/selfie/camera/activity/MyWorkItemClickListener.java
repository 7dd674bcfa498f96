/*
 * Stores the tapped position in MyWork.selectedPosition before calling showItem, so the ad-close
 * listener can later look up the same item.
 */
package world.media.selfie.camera.activity;

import android.view.View;
import android.widget.AdapterView;

class MyWorkItemClickListener
		implements AdapterView.OnItemClickListener {

	final MyWork content;

	MyWorkItemClickListener(MyWork content) {
		this.content = content;
	}

	public void onItemClick(AdapterView adapterview, View view, int position,
			long id) {
		content.selectedPosition = position;
		content.showItem(content.selectedPosition);
	}
}
