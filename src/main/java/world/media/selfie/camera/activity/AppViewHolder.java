/*
 * Caches the icon and name views of one Activity_Exit grid cell, so a recycled row skips
 * findViewById.
 */
package world.media.selfie.camera.activity;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    ImageView iconView;
    TextView nameView;
}
