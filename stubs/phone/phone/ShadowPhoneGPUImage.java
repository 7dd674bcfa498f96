// Stand-in for the phone's GPU under Robolectric, which has none: GPUImage's off-screen render
// returns the picture as given.
package phone;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GPUImage.class)
public class ShadowPhoneGPUImage {

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // Returns the same bitmap with no filter applied, unlike GPUImage, which renders the
        // current filter into a new bitmap.
        return bitmap;
    }
}
