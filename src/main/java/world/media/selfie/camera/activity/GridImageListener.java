/*
 * An image-loading listener for ImageGridAdapter whose four callbacks are all empty, so passing it
 * to displayImage adds nothing to the loader's own handling of start, success, failure or cancel.
 */
package world.media.selfie.camera.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class GridImageListener implements ImageLoadingListener {
    final ImageGridAdapter adapter;

    GridImageListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
