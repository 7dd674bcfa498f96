/*
 * Caches the caption, picture and container views of one ImageGridAdapter row, stored as that
 * row's tag.
 */
package world.media.selfie.camera.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GridViewHolder {

	TextView textView;
	ImageView imageView;
	RelativeLayout gridItemLayout;

}
