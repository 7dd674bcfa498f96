/*
 * Holds two named int compile-time constants, 2131034112 and 2131034113, for raw-style
 * identifiers.
 */
package world.media.selfie.camera;

public final class RawIds {
    public static final int gtm_analytics = 2131034112;
    public static final int tone_cuver_sample = 2131034113;
}
