package world.media.selfie.camera.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.a.e;

/**
 * All four callbacks are empty, so none of the events passed in change the adapter or the view.
 */
class GridImageListener implements e {
    final ImageGridAdapter adapter;

    GridImageListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String imageUri, View view, b failReason) {
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
