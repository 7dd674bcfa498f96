/*
 * The filter kinds that FilterFactory turns into GPUImage filters: the seventeen I_ looks come
 * first, then the plain library effects.
 */
package world.media.selfie.camera;

/**
 * The filters of the camera's effects panel. The I_ types are the looks named after the photos
 * they imitate.
 */
public enum FilterType {
    I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
    I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII,
    CONTRAST, BRIGHTNESS, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, SOBEL_EDGE_DETECTION,
    SHARPEN, GRAYSCALE, FILTER_GROUP, POSTERIZE, INVERT, HUE, MONOCHROME, EMBOSS, HIGHLIGHT_SHADOW
}
