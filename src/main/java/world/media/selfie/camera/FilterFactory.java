/*
 * Turns a FilterType into a newly built GPUImage filter. Plain library filters get fixed settings,
 * and two types read an app resource through the Context. Each I_ type builds a Look: a group that
 * first changes saturation with a colour matrix, then bends each colour channel with a tone curve.
 * Every call returns a new instance, so callers never share a filter object. FilterAdjuster can
 * later change the strength of the EMBOSS and HIGHLIGHT_SHADOW results.
 */
package world.media.selfie.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Builds a new GPUImage filter for each FilterType. Every type has a class of its own, since
 * Camera_Main keeps the current filter when the new one has the same class.
 */
public class FilterFactory {

    /**
     * Every FilterType constant has a case, so the default throws only for a constant added to the
     * enum without one. A null type throws NullPointerException at the switch.
     */
    public static GPUImageFilter createFilterForType(final Context context, final FilterType type) {
        switch (type) {
            case CONTRAST:
                return new GPUImageContrastFilter(2.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.2f);
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case VIGNETTE:
                return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[] {0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // The curve comes from a file in the raw resources and is handed to the filter as
                // a stream.
                InputStream curve = context.getResources().openRawResource(R.raw.tone_cuver_sample);
                toneCurve.setFromCurveFileInputStream(curve);
                return toneCurve;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // The lookup filter takes its colour table as a second bitmap, decoded from the
                // drawable resources on each call.
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return lookup;
            case SOBEL_EDGE_DETECTION:
                return new GPUImageSobelEdgeDetectionFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter(2.0f);
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case FILTER_GROUP:
                // Order matters in a group: contrast, built with its no-argument constructor, is
                // applied first, and the result is then turned grey.
                GPUImageFilterGroup group = new GPUImageFilterGroup();
                group.addFilter(new GPUImageContrastFilter());
                group.addFilter(new GPUImageGrayscaleFilter());
                return group;
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case INVERT:
                return new GPUImageColorInvertFilter();
            case HUE:
                return new GPUImageHueFilter(90.0f);
            case MONOCHROME:
                return new GPUImageMonochromeFilter(1.0f, new float[] {0.6f, 0.45f, 0.3f, 1.0f});
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            case I_1977:
                return new I1977();
            case I_AMARO:
                return new Amaro();
            case I_BRANNAN:
                return new Brannan();
            case I_EARLYBIRD:
                return new Earlybird();
            case I_HEFE:
                return new Hefe();
            case I_HUDSON:
                return new Hudson();
            case I_INKWELL:
                return new Inkwell();
            case I_LOMO:
                return new Lomo();
            case I_LORDKELVIN:
                return new LordKelvin();
            case I_NASHVILLE:
                return new Nashville();
            case I_RISE:
                return new Rise();
            case I_SIERRA:
                return new Sierra();
            case I_SUTRO:
                return new Sutro();
            case I_TOASTER:
                return new Toaster();
            case I_VALENCIA:
                return new Valencia();
            case I_WALDEN:
                return new Walden();
            case I_XPROII:
                return new XproII();
            default:
                throw new IllegalStateException("No filter of type " + type);
        }
    }

    /**
     * A look: a colour matrix of the given saturation, then a tone curve for each of red, green
     * and blue, given as x, y pairs from 0 to 255.
     */
    static class Look extends GPUImageFilterGroup {
        /**
         * The colour matrix is added before the curves, so the curves act on the already
         * resaturated colours. The red, green and blue curves are all set on a single tone curve
         * filter.
         */
        Look(final float saturation, final int[] red, final int[] green, final int[] blue) {
            GPUImageToneCurveFilter curves = new GPUImageToneCurveFilter();
            curves.setRedControlPoints(points(red));
            curves.setGreenControlPoints(points(green));
            curves.setBlueControlPoints(points(blue));
            addFilter(new GPUImageColorMatrixFilter(1.0f, saturationMatrix(saturation)));
            addFilter(curves);
        }

        /**
         * Divides each value by 255 to reach the curve's 0 to 1 range, so {0, 75, 128, 170, 255,
         * 255} becomes (0, 0.294), (0.502, 0.667), (1, 1). An odd length drops its last value,
         * since there are xy.length / 2 points.
         */
        private static PointF[] points(final int[] xy) {
            PointF[] points = new PointF[xy.length / 2];
            for (int i = 0; i < points.length; i++) {
                points[i] = new PointF(xy[2 * i] / 255.0f, xy[2 * i + 1] / 255.0f);
            }
            return points;
        }

        /** 1 keeps the colours, 0 gives grey by the luminance weights. */
        private static float[] saturationMatrix(final float s) {
            // Each luminance weight is scaled by 1 - s and s is added on the diagonal. With s =
            // 1.2, r = 0.299 × -0.2 = -0.0598, so the off-diagonal terms turn negative and push
            // the channels apart. The fourth row and column leave alpha unchanged.
            float r = 0.299f * (1 - s), g = 0.587f * (1 - s), b = 0.114f * (1 - s);
            return new float[] {
                    r + s, r, r, 0,
                    g, g + s, g, 0,
                    b, b, b + s, 0,
                    0, 0, 0, 1};
        }
    }

    /**
     * The looks differ only in saturation and curves. Most curves have three points, at x = 0, 128
     * and 255, so here red maps black up to 75/255 ≈ 0.29 and mid-grey to 170/255 ≈ 0.67.
     */
    static class I1977 extends Look { I1977() { super(1.0f, new int[] {0, 75, 128, 170, 255, 255}, new int[] {0, 20, 128, 130, 255, 230}, new int[] {0, 40, 128, 140, 255, 225}); } }
    static class Amaro extends Look { Amaro() { super(1.1f, new int[] {0, 20, 128, 160, 255, 255}, new int[] {0, 20, 128, 150, 255, 255}, new int[] {0, 60, 128, 150, 255, 230}); } }
    /**
     * Brannan's red curve has four points, (0, 35), (80, 60), (180, 200) and (255, 255), and a
     * saturation of 0.8 mutes colours before the curves act.
     */
    static class Brannan extends Look { Brannan() { super(0.8f, new int[] {0, 35, 80, 60, 180, 200, 255, 255}, new int[] {0, 0, 128, 128, 255, 230}, new int[] {0, 25, 128, 110, 255, 200}); } }
    static class Earlybird extends Look { Earlybird() { super(0.9f, new int[] {0, 40, 128, 165, 255, 240}, new int[] {0, 25, 128, 130, 255, 215}, new int[] {0, 20, 128, 100, 255, 180}); } }
    static class Hefe extends Look { Hefe() { super(1.2f, new int[] {0, 0, 60, 40, 190, 220, 255, 255}, new int[] {0, 0, 60, 35, 190, 200, 255, 245}, new int[] {0, 0, 60, 30, 190, 170, 255, 220}); } }
    static class Hudson extends Look { Hudson() { super(1.0f, new int[] {0, 20, 128, 120, 255, 235}, new int[] {0, 25, 128, 135, 255, 245}, new int[] {0, 40, 128, 160, 255, 255}); } }
    /**
     * A saturation of 0 turns the picture grey first. The same curve on all three channels keeps
     * it grey while darkening shadows (64 to 50) and lifting highlights (192 to 210).
     */
    static class Inkwell extends Look { Inkwell() { super(0.0f, new int[] {0, 0, 64, 50, 192, 210, 255, 255}, new int[] {0, 0, 64, 50, 192, 210, 255, 255}, new int[] {0, 0, 64, 50, 192, 210, 255, 255}); } }
    /**
     * Lomo has 1.3, the strongest saturation of the looks, with four-point S-shaped red and green
     * curves and a three-point blue curve.
     */
    static class Lomo extends Look { Lomo() { super(1.3f, new int[] {0, 0, 64, 40, 192, 220, 255, 255}, new int[] {0, 0, 64, 45, 192, 215, 255, 255}, new int[] {0, 0, 128, 110, 255, 230}); } }
    static class LordKelvin extends Look { LordKelvin() { super(1.0f, new int[] {0, 45, 128, 200, 255, 255}, new int[] {0, 20, 128, 135, 255, 225}, new int[] {0, 10, 128, 80, 255, 165}); } }
    static class Nashville extends Look { Nashville() { super(0.9f, new int[] {0, 55, 128, 165, 255, 245}, new int[] {0, 10, 128, 140, 255, 225}, new int[] {0, 70, 128, 145, 255, 200}); } }
    static class Rise extends Look { Rise() { super(1.0f, new int[] {0, 30, 128, 160, 255, 255}, new int[] {0, 20, 128, 145, 255, 245}, new int[] {0, 25, 128, 125, 255, 220}); } }
    static class Sierra extends Look { Sierra() { super(0.8f, new int[] {0, 30, 128, 145, 255, 235}, new int[] {0, 30, 128, 135, 255, 225}, new int[] {0, 40, 128, 125, 255, 210}); } }
    /**
     * Sutro has the lowest non-zero saturation, 0.7, and its red and green curves pull mid-grey
     * down, to 110 and 95.
     */
    static class Sutro extends Look { Sutro() { super(0.7f, new int[] {0, 0, 128, 110, 255, 220}, new int[] {0, 0, 128, 95, 255, 200}, new int[] {0, 10, 128, 110, 255, 210}); } }
    static class Toaster extends Look { Toaster() { super(1.0f, new int[] {0, 60, 128, 175, 255, 255}, new int[] {0, 10, 128, 120, 255, 220}, new int[] {0, 0, 128, 90, 255, 180}); } }
    static class Valencia extends Look { Valencia() { super(0.9f, new int[] {0, 25, 128, 150, 255, 245}, new int[] {0, 20, 128, 135, 255, 235}, new int[] {0, 35, 128, 120, 255, 215}); } }
    static class Walden extends Look { Walden() { super(0.9f, new int[] {0, 40, 128, 150, 255, 250}, new int[] {0, 40, 128, 150, 255, 245}, new int[] {0, 80, 128, 130, 255, 190}); } }
    /**
     * An end point below 255, such as blue's (255, 210), caps that channel's brightest output at
     * 210/255 ≈ 0.82.
     */
    static class XproII extends Look { XproII() { super(1.2f, new int[] {0, 0, 64, 40, 192, 215, 255, 255}, new int[] {0, 0, 64, 50, 192, 205, 255, 255}, new int[] {0, 40, 128, 128, 255, 210}); } }
}
