/*
 * Opens the tapped entry through Main_Activity.openItem, passing that ShareData's title and URL.
 * position indexes the list given at construction, so that list has to match what the adapter
 * shows.
 */
package world.media.selfie.camera.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import world.media.selfie.camera.model.ShareData;

class MainItemClickListener
		implements AdapterView.OnItemClickListener {

	final Main_Activity content;
	private final ArrayList items;

	MainItemClickListener(Main_Activity context, ArrayList shareDataList) {
		content = context;
		items = shareDataList;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id) {
		content.openItem(((ShareData) items.get(position)).getTitle(), ((ShareData) items.get(position)).getUrl());
	}

}
