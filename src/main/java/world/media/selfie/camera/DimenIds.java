/*
 * Holds named int constants for dimension-style identifiers, one per name, with no methods or
 * state beyond them. Every field is public static final and set from a literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. Editing a
 * value here therefore changes nothing for callers until they are recompiled too. The fields are
 * declared in name order rather than value order. Together they use each integer from 2131296256
 * through 2131296343 exactly once, 88 values for 88 names.
 */
package world.media.selfie.camera;

/**
 * Declared final so it cannot be subclassed, but it declares no constructor, so the implicit
 * public one remains and the class can still be instantiated even though it carries only static
 * fields.
 */
public final class DimenIds {
    /**
     * Name order and value order differ from the first pair on: content_inset is 2131296299 while
     * the next name, default_height, is 2131296298, so no value can be inferred from a
     * neighbour's.
     */
    public static final int abc_action_bar_content_inset_material = 2131296299;
    public static final int abc_action_bar_default_height_material = 2131296298;
    public static final int abc_action_bar_default_padding_end_material = 2131296301;
    public static final int abc_action_bar_default_padding_start_material = 2131296300;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296302;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296307;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296306;
    /**
     * The progress_bar_size, stacked_max_height and stacked_tab_max_width trio counts down,
     * 2131296264, 2131296263, 2131296262, which shows again that values are not assigned in
     * declaration order.
     */
    public static final int abc_action_bar_progress_bar_size = 2131296264;
    public static final int abc_action_bar_stacked_max_height = 2131296263;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296262;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296304;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296303;
    public static final int abc_action_button_min_height_material = 2131296310;
    public static final int abc_action_button_min_width_material = 2131296309;
    public static final int abc_action_button_min_width_overflow_material = 2131296308;
    public static final int abc_alert_dialog_button_bar_height = 2131296288;
    public static final int abc_button_inset_horizontal_material = 2131296276;
    public static final int abc_button_inset_vertical_material = 2131296275;
    public static final int abc_button_padding_horizontal_material = 2131296278;
    public static final int abc_button_padding_vertical_material = 2131296277;
    public static final int abc_config_prefDialogWidth = 2131296261;
    public static final int abc_control_corner_material = 2131296281;
    public static final int abc_control_inset_material = 2131296279;
    public static final int abc_control_padding_material = 2131296280;
    public static final int abc_dialog_fixed_height_major = 2131296273;
    public static final int abc_dialog_fixed_height_minor = 2131296274;
    public static final int abc_dialog_fixed_width_major = 2131296271;
    public static final int abc_dialog_fixed_width_minor = 2131296272;
    public static final int abc_dialog_list_padding_vertical_material = 2131296289;
    public static final int abc_dialog_min_width_major = 2131296291;
    public static final int abc_dialog_min_width_minor = 2131296292;
    public static final int abc_dialog_padding_material = 2131296286;
    public static final int abc_dialog_padding_top_material = 2131296287;
    /**
     * This dark and light disabled_alpha pair, 2131296328 and 2131296327, are separate ids from
     * the unprefixed disabled_alpha_material_dark and _light further down, 2131296257 and
     * 2131296256, so a caller gets a different number depending on which name it uses.
     */
    public static final int abc_disabled_alpha_material_dark = 2131296328;
    public static final int abc_disabled_alpha_material_light = 2131296327;
    public static final int abc_dropdownitem_icon_width = 2131296270;
    public static final int abc_dropdownitem_text_padding_left = 2131296268;
    public static final int abc_dropdownitem_text_padding_right = 2131296269;
    public static final int abc_edit_text_inset_bottom_material = 2131296284;
    public static final int abc_edit_text_inset_horizontal_material = 2131296282;
    public static final int abc_edit_text_inset_top_material = 2131296283;
    public static final int abc_floating_window_z = 2131296326;
    public static final int abc_list_item_padding_horizontal_material = 2131296305;
    public static final int abc_panel_menu_list_width = 2131296265;
    public static final int abc_search_view_preferred_width = 2131296267;
    public static final int abc_search_view_text_min_width = 2131296266;
    public static final int abc_seekbar_track_background_height_material = 2131296329;
    public static final int abc_seekbar_track_progress_height_material = 2131296330;
    public static final int abc_select_dialog_padding_start_material = 2131296290;
    public static final int abc_switch_padding = 2131296285;
    /**
     * The abc_text_size block spans 2131296311 to 2131296325, with display_4 lowest and small
     * highest, while the toolbar title and subtitle sizes sit apart at 2131296296 and 2131296297.
     */
    public static final int abc_text_size_body_1_material = 2131296320;
    public static final int abc_text_size_body_2_material = 2131296319;
    public static final int abc_text_size_button_material = 2131296322;
    public static final int abc_text_size_caption_material = 2131296321;
    public static final int abc_text_size_display_1_material = 2131296314;
    public static final int abc_text_size_display_2_material = 2131296313;
    public static final int abc_text_size_display_3_material = 2131296312;
    public static final int abc_text_size_display_4_material = 2131296311;
    public static final int abc_text_size_headline_material = 2131296315;
    public static final int abc_text_size_large_material = 2131296323;
    public static final int abc_text_size_medium_material = 2131296324;
    public static final int abc_text_size_menu_material = 2131296318;
    public static final int abc_text_size_small_material = 2131296325;
    public static final int abc_text_size_subhead_material = 2131296317;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296297;
    public static final int abc_text_size_title_material = 2131296316;
    public static final int abc_text_size_title_material_toolbar = 2131296296;
    /**
     * button_height holds the top of the range, 2131296343, even though it sorts among the names
     * in the middle of the list.
     */
    public static final int button_height = 2131296343;
    public static final int disabled_alpha_material_dark = 2131296257;
    public static final int disabled_alpha_material_light = 2131296256;
    public static final int highlight_alpha_material_colored = 2131296260;
    public static final int highlight_alpha_material_dark = 2131296259;
    public static final int highlight_alpha_material_light = 2131296258;
    public static final int notification_large_icon_height = 2131296294;
    public static final int notification_large_icon_width = 2131296293;
    public static final int notification_subtext_size = 2131296295;
    /**
     * The place_autocomplete entries take the consecutive values 2131296331 to 2131296340 in an
     * order unrelated to their names; for example progress_size is 2131296332 and comes one before
     * progress_horizontal_margin at 2131296333.
     */
    public static final int place_autocomplete_button_padding = 2131296331;
    public static final int place_autocomplete_powered_by_google_height = 2131296339;
    public static final int place_autocomplete_powered_by_google_start = 2131296340;
    public static final int place_autocomplete_prediction_height = 2131296334;
    public static final int place_autocomplete_prediction_horizontal_margin = 2131296335;
    public static final int place_autocomplete_prediction_primary_text = 2131296336;
    public static final int place_autocomplete_prediction_secondary_text = 2131296337;
    public static final int place_autocomplete_progress_horizontal_margin = 2131296333;
    public static final int place_autocomplete_progress_size = 2131296332;
    public static final int place_autocomplete_separator_start = 2131296338;
    /**
     * text_size_m and text_size_s are 2131296341 and 2131296342, distinct from every abc_text_size
     * value, so swapping one for the other changes which id a caller receives.
     */
    public static final int text_size_m = 2131296341;
    public static final int text_size_s = 2131296342;
}
