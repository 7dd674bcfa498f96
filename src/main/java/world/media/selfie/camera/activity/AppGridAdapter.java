/*
 * Builds one grid cell per ShareData item for Activity_Exit, inflating a cell only when no
 * recycled view is offered and caching its icon and name views in an AppViewHolder kept as the
 * row's tag. The holder is written to the activity's shared appHolder field rather than to a
 * local, so that field always points at the cell bound most recently. Each bound icon gets an
 * endless pulsing animation, its picture is fetched through the activity's imageLoader, and the
 * title is set as its name.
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

class AppGridAdapter extends ArrayAdapter {
    int layoutId;
    Context context;
    final Activity_Exit activity;

    ArrayList items = new ArrayList();

    public AppGridAdapter(Activity_Exit activity, Context context, int layoutId, ArrayList items) {
        super(context, layoutId, items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            activity.appHolder = new AppViewHolder();
            activity.appHolder.iconView = (ImageView) row.findViewById(R.id.exit_page_appicon);
            activity.appHolder.nameView = (TextView) row.findViewById(R.id.exit_page_appname);
            row.setTag(activity.appHolder);
        } else {
            activity.appHolder = (AppViewHolder) row.getTag();
        }
        // Shrinks both axes to 90% around the icon's centre; with the repeat settings below, the
        // icon moves between full and 90% size every 600 ms, back and forth without end.
        Animation animation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        activity.appHolder.iconView.startAnimation(animation);
        animation.setDuration(600L);
        animation
                .setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // position must be within items. The ShareData path and the icon view go to imageLoader.displayImage.
        ShareData shareItem = (ShareData) items.get(position);
        activity.imageLoader
                .displayImage(shareItem.getPath(),
                        activity.appHolder.iconView);
        activity.appHolder.nameView.setText(shareItem.getTitle());
        activity.appHolder.nameView.setTextSize(18.0F);
        return row;
    }
}
