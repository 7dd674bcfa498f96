/*
 * Maps a 0 to 100 slider value linearly onto the strength of the one filter it was given. An
 * emboss filter gets its intensity set, a highlight and shadow filter gets both values set alike,
 * and any other filter is ignored.
 */
package world.media.selfie.camera;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

/**
 * Sets the strength of the filter it wraps from a percentage. Filters without a strength are left
 * as they are.
 */
public class FilterAdjuster {
    private final GPUImageFilter filter;

    public FilterAdjuster(final GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * 0 to 100 onto the filter's range: emboss intensity 0 to 4, highlights and shadows 0 to 1.
     */
    public void setIntensity(final int percent) {
        if (filter instanceof GPUImageEmbossFilter) {
            ((GPUImageEmbossFilter) filter).setIntensity(range(percent, 0.0f, 4.0f));
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            ((GPUImageHighlightShadowFilter) filter).setShadows(range(percent, 0.0f, 1.0f));
            ((GPUImageHighlightShadowFilter) filter).setHighlights(range(percent, 0.0f, 1.0f));
        }
    }

    private static float range(final int percent, final float start, final float end) {
        // Emboss at 50 percent gives (4 - 0) * 50 / 100 + 0 = 2.0. Percent is not clamped, so 150
        // gives 6.0.
        return (end - start) * percent / 100.0f + start;
    }
}
