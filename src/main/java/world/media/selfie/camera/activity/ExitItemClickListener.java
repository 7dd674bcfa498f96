/*
 * Handles a tap on the exit grid by passing the title and URL of the ShareData at that position to
 * openShareItem; the list given at construction must match the grid's items and hold only
 * ShareData.
 */
package world.media.selfie.camera.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import world.media.selfie.camera.model.ShareData;

class ExitItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Exit activity;
    private final ArrayList items;

    ExitItemClickListener(Activity_Exit activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.openShareItem(((ShareData) items.get(position))
                .getTitle(), ((ShareData) items.get(position)).getUrl());
    }
}
