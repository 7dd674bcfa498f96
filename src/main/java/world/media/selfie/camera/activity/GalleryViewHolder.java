/*
 * Holds a gallery row's icon and title views, stored as the row's tag.
 */
package world.media.selfie.camera.activity;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryViewHolder {

	ImageView icon;
	TextView name;
}
