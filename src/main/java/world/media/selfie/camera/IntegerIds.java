/*
 * Holds six named int compile-time constants whose values are exactly 2131361792 through
 * 2131361797, each used once and declared in name order rather than value order.
 */
package world.media.selfie.camera;

public final class IntegerIds {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361792;
    public static final int abc_max_action_buttons = 2131361796;
    public static final int cancel_button_image_alpha = 2131361795;
    public static final int google_play_services_version = 2131361797;
    public static final int status_bar_notification_info_maxnum = 2131361794;
}
