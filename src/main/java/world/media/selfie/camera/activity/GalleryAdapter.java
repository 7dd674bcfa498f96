/*
 * Binds ShareData items into Main_Activity's list rows, showing each item's image through the
 * activity's imageLoader along with its title. The icon pulses by scaling. Rows are reused through
 * a GalleryViewHolder kept as the row's tag. The holder in use is stored in the activity's
 * viewHolder field, which each getView call overwrites before reading.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import world.media.selfie.camera.R;
import world.media.selfie.camera.model.ShareData;

class GalleryAdapter
		extends ArrayAdapter<ShareData> {

	final Main_Activity content;
	Context context;
	int layoutId;
	/**
	 * The constructor replaces this with the same list it passes to ArrayAdapter, so position
	 * indexes the list the superclass counts.
	 */
	ArrayList items = new ArrayList();

	public GalleryAdapter(Main_Activity mainActivity, Context context,
			int textViewResourceId, ArrayList items) {
		super(context, textViewResourceId, items);
		content = mainActivity;
		layoutId = textViewResourceId;
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A new row is inflated and its two views are looked up once; a recycled row returns its
		// holder from the tag.
		if (convertView == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutId, parent, false);
			content.viewHolder = new GalleryViewHolder();
			content.viewHolder.icon = (ImageView) row
					.findViewById(R.id.front_page_appicon);
			content.viewHolder.name = ((TextView) row
					.findViewById(R.id.front_page_appname));

			row.setTag(content.viewHolder);
		} else {
			content.viewHolder = ((GalleryViewHolder) row
					.getTag());
		}
		// Scales between 100% and 90% about the icon's centre. With 600 ms, infinite repeats and
		// reverse mode, each shrink-and-grow cycle takes 1.2 s.
		Animation anim = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		content.viewHolder.icon.startAnimation(
				anim);
		anim.setDuration(600L);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		ShareData data = (ShareData) items.get(position);

		content.imageLoader.displayImage(data.getPath(),
				content.viewHolder.icon);
		content.viewHolder.name.setText(data.getTitle());
		return row;
	}
}
