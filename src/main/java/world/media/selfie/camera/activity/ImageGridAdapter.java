/*
 * Shows saved pictures in a grid: each item is a KeyValue whose key becomes the caption and whose
 * value is a file path loaded through the shared Universal Image Loader singleton. Rows are
 * inflated only when none is recycled, with their views cached in a GridViewHolder tag. Every row
 * gets one third of the screen height, whether or not starting the image load throws.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import world.media.selfie.camera.R;

public class ImageGridAdapter extends ArrayAdapter {

	private Context context;
	private int layoutId;
	private ArrayList items = new ArrayList();
    ImageLoader loader;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	public ImageGridAdapter(Context context, int resource, ArrayList objects) {
		super(context, resource, objects);
		this.layoutId = resource;
		this.context = context;
		this.items = objects;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();
		// Sets up the shared loader with the library's default configuration for this context,
		// before any getView call loads an image through it.
		imageLoader.init(ImageLoaderConfiguration
				.createDefault(context));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		GridViewHolder holder = null;

		if (row == null) {
			// The context must be an Activity, or this cast throws ClassCastException.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutId, parent, false);
			holder = new GridViewHolder();
			holder.textView = (TextView) row.findViewById(R.id.text);
			holder.imageView = (ImageView) row
					.findViewById(R.id.mywork_grid_image);
			holder.gridItemLayout = (RelativeLayout) row
					.findViewById(R.id.layout_grid_item);
			row.setTag(holder);
		} else {
			holder = (GridViewHolder) row.getTag();
		}

		// Items must be KeyValue instances. Any other type throws ClassCastException here,
		// outside the try.
		KeyValue picture = (KeyValue) items.get(position);
		holder.textView.setText(picture.getKey());
		try {
			String filePath = "file://" + picture.getValue();
			imageLoader.displayImage(filePath, holder.imageView,
					new GridImageListener(this));
			// Height is screen height in pixels divided by three with integer division, so a 1920
			// px screen gives 640 px rows; the catch repeats this so the row gets the same height
			// when displayImage throws.
			row.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, context.getResources()
							.getDisplayMetrics().heightPixels / 3));
		} catch (Exception exp) {
			row.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, context.getResources()
							.getDisplayMetrics().heightPixels / 3));
		}
		return row;

	}
}
