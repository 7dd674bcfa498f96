/*
 * Holds named int constants for view-style identifiers, each a literal public static final int and
 * so a compile-time constant that reading classes copy in at their own compile time. The names
 * follow string sort order, not value order. As a result, related names such as the img_ series or
 * the btn_ buttons are spread out by value, while unrelated names can be adjacent in number. The
 * class has no methods and no instance state.
 */
package world.media.selfie.camera;

/**
 * Final with only the implicit public constructor, so it cannot be extended but can be
 * instantiated; every field is static and needs no instance.
 */
public final class ViewIds {
    /**
     * action0 is 2131099848 while action_bar just below is 2131099752, a typical example of how
     * far apart neighbours by name can be.
     */
    public static final int action0 = 2131099848;
    public static final int action_bar = 2131099752;
    public static final int action_bar_activity_content = 2131099675;
    public static final int action_bar_container = 2131099751;
    public static final int action_bar_root = 2131099747;
    public static final int action_bar_spinner = 2131099674;
    public static final int action_bar_subtitle = 2131099721;
    public static final int action_bar_title = 2131099720;
    public static final int action_context_bar = 2131099753;
    public static final int action_divider = 2131099852;
    public static final int action_menu_divider = 2131099677;
    public static final int action_menu_presenter = 2131099678;
    public static final int action_mode_bar = 2131099749;
    public static final int action_mode_bar_stub = 2131099748;
    public static final int action_mode_close_button = 2131099722;
    public static final int activity_chooser_view_content = 2131099723;
    /**
     * adjust_height is 2131099689 and adjust_width, declared after it, is one lower at 2131099688,
     * since values do not follow the sort.
     */
    public static final int adjust_height = 2131099689;
    public static final int adjust_width = 2131099688;
    public static final int alertTitle = 2131099735;
    public static final int always = 2131099666;
    public static final int android_pay = 2131099718;
    public static final int android_pay_dark = 2131099712;
    public static final int android_pay_light = 2131099713;
    public static final int android_pay_light_with_border = 2131099714;
    /**
     * appname_description_dialog_exit is 2131099869 and appname_dialog_exit is 2131099868, so the
     * pair is adjacent in value but in reverse order of declaration.
     */
    public static final int appname_description_dialog_exit = 2131099869;
    public static final int appname_dialog_exit = 2131099868;
    public static final int auto = 2131099686;
    public static final int beginning = 2131099669;
    public static final int book_now = 2131099707;
    /**
     * bottm_layout 2131099879 and bottomlayout 2131099784 are two separate constants with
     * different values, not aliases of one another.
     */
    public static final int bottm_layout = 2131099879;
    public static final int bottomlayout = 2131099784;
    /**
     * The three myworkview buttons are declared Delete, Home, Share with values 2131099846,
     * 2131099847 and 2131099845, so Share has the lowest number.
     */
    public static final int btn_Delete_myworkview = 2131099846;
    public static final int btn_Home_myworkview = 2131099847;
    public static final int btn_Share_myworkview = 2131099845;
    /**
     * The btn_ fields from here to btn_take_photo take 2131099777 to 2131099782 in the order
     * timer, take_lay, take_photo, snooz_lay, flashlight, swicth_camera, which differs from the
     * declaration order.
     */
    public static final int btn_flashlight = 2131099781;
    public static final int btn_layout__myworkview = 2131099817;
    /**
     * Each yes/no pair sits on adjacent values with yes first: delete is 2131099822 and
     * 2131099823, dialog is 2131099870 and 2131099871, and save is 2131099884 and 2131099885.
     */
    public static final int btn_no_delete = 2131099823;
    public static final int btn_no_dialog = 2131099871;
    public static final int btn_no_save = 2131099885;
    public static final int btn_snooz_lay = 2131099780;
    public static final int btn_swicth_camera = 2131099782;
    public static final int btn_take_lay = 2131099778;
    public static final int btn_take_photo = 2131099779;
    public static final int btn_timer = 2131099777;
    public static final int btn_yes_delete = 2131099822;
    public static final int btn_yes_dialog = 2131099870;
    public static final int btn_yes_save = 2131099884;
    public static final int buttonPanel = 2131099730;
    /**
     * buyButton and the buy_ and donate_ names have values between 2131099699 and 2131099708 that
     * interleave; for example buy_with_google 2131099705 sits between donate_with 2131099704 and
     * buy_now 2131099706.
     */
    public static final int buyButton = 2131099699;
    public static final int buy_now = 2131099706;
    public static final int buy_with = 2131099702;
    public static final int buy_with_google = 2131099705;
    public static final int cameragallery = 2131099821;
    public static final int cancel_action = 2131099849;
    public static final int capture_mask_view = 2131099771;
    public static final int cast_notification_id = 2131099687;
    public static final int checkbox = 2131099744;
    public static final int chronometer = 2131099855;
    public static final int classic = 2131099715;
    public static final int close = 2131099825;
    public static final int collapseActionView = 2131099668;
    public static final int contentPanel = 2131099736;
    public static final int custom = 2131099742;
    public static final int customPanel = 2131099741;
    public static final int dark = 2131099684;
    public static final int decor_content_parent = 2131099750;
    public static final int default_activity_button = 2131099726;
    public static final int disableHome = 2131099658;
    public static final int donate_with = 2131099704;
    public static final int donate_with_google = 2131099708;
    public static final int edit_query = 2131099754;
    public static final int effects = 2131099776;
    public static final int end = 2131099671;
    public static final int end_padder = 2131099859;
    /**
     * exit_page_appicon and exit_page_appname are 2131099828 and 2131099829, and the front_page_
     * fields nearby run from 2131099830 for the horizontal list view through 2131099832, with
     * front_page_link apart at 2131099836.
     */
    public static final int exit_page_appicon = 2131099828;
    public static final int exit_page_appname = 2131099829;
    public static final int expand_activities_button = 2131099724;
    public static final int expanded_menu = 2131099743;
    public static final int front_page_appicon = 2131099831;
    public static final int front_page_appname = 2131099832;
    public static final int front_page_horizontallistView = 2131099830;
    public static final int front_page_link = 2131099836;
    public static final int fullscreen_mask_view = 2131099770;
    public static final int google_ad_banner = 2131099840;
    /**
     * The google_wallet_ trio is consecutive, 2131099709 to 2131099711, and the android_pay_ dark,
     * light and bordered names follow at 2131099712 to 2131099714, while plain android_pay is
     * 2131099718.
     */
    public static final int google_wallet_classic = 2131099709;
    public static final int google_wallet_grayscale = 2131099710;
    public static final int google_wallet_monochrome = 2131099711;
    public static final int grayscale = 2131099716;
    public static final int gridView_exit = 2131099827;
    public static final int holo_dark = 2131099693;
    public static final int holo_light = 2131099694;
    public static final int home = 2131099672;
    public static final int homeAsUp = 2131099655;
    public static final int horizontalScrollView1 = 2131099783;
    public static final int hybrid = 2131099692;
    public static final int icon = 2131099728;
    public static final int icon_only = 2131099683;
    public static final int ifRoom = 2131099665;
    public static final int image = 2131099725;
    public static final int imageView_myworkview = 2131099844;
    /**
     * The img_ fields are sorted as strings, so img_10 through img_18 come before img_2, but their
     * values follow the numbers: img_1 is 2131099785, img_9 is 2131099793 and img_10 is
     * 2131099794.
     */
    public static final int img_1 = 2131099785;
    public static final int img_10 = 2131099794;
    public static final int img_11 = 2131099795;
    public static final int img_12 = 2131099796;
    public static final int img_13 = 2131099797;
    public static final int img_14 = 2131099798;
    public static final int img_15 = 2131099799;
    public static final int img_16 = 2131099800;
    public static final int img_17 = 2131099801;
    public static final int img_18 = 2131099802;
    public static final int img_2 = 2131099786;
    /**
     * There is no img_19 or img_28, yet the values stay consecutive across those gaps (img_18
     * 2131099802 to img_20 2131099803, img_27 2131099810 to img_29 2131099811). So past img_18 the
     * suffix no longer equals the offset from img_1 plus one: img_20 is img_1 plus 18, not 19.
     */
    public static final int img_20 = 2131099803;
    public static final int img_21 = 2131099804;
    public static final int img_22 = 2131099805;
    public static final int img_23 = 2131099806;
    public static final int img_24 = 2131099807;
    public static final int img_25 = 2131099808;
    public static final int img_26 = 2131099809;
    public static final int img_27 = 2131099810;
    public static final int img_29 = 2131099811;
    public static final int img_3 = 2131099787;
    public static final int img_30 = 2131099812;
    public static final int img_31 = 2131099813;
    public static final int img_32 = 2131099814;
    public static final int img_33 = 2131099815;
    /**
     * img_34 at 2131099816 ends the series; 34 suffixes minus the two absent ones gives 32 fields
     * covering 2131099785 to 2131099816.
     */
    public static final int img_34 = 2131099816;
    public static final int img_4 = 2131099788;
    public static final int img_5 = 2131099789;
    public static final int img_6 = 2131099790;
    public static final int img_7 = 2131099791;
    public static final int img_8 = 2131099792;
    public static final int img_9 = 2131099793;
    /**
     * img_camera and img_creation are 2131099838 and 2131099839 and lie outside the numbered img_
     * run.
     */
    public static final int img_camera = 2131099838;
    public static final int img_creation = 2131099839;
    public static final int img_delete = 2131099878;
    public static final int img_grid_item = 2131099833;
    public static final int img_rotate = 2131099877;
    public static final int img_save_photo = 2131099881;
    public static final int img_share = 2131099874;
    public static final int img_share_photo = 2131099883;
    public static final int img_startcamera = 2131099876;
    public static final int info = 2131099858;
    public static final int lay_img = 2131099872;
    public static final int layout_buttons = 2131099824;
    public static final int layout_grid_item = 2131099841;
    public static final int light = 2131099685;
    public static final int lin_btn_view = 2131099768;
    public static final int lin_save = 2131099880;
    public static final int lin_share = 2131099882;
    public static final int line1 = 2131099853;
    public static final int line3 = 2131099857;
    public static final int linmain = 2131099837;
    public static final int listMode = 2131099650;
    public static final int list_item = 2131099727;
    public static final int logo_only = 2131099703;
    public static final int match_parent = 2131099701;
    public static final int media_actions = 2131099851;
    public static final int middle = 2131099670;
    public static final int monochrome = 2131099717;
    public static final int multiply = 2131099662;
    /**
     * The mywork_ names are not contiguous by value: mywork_noimage is 2131099818, mywork_gridView
     * is 2131099819 and mywork_grid_image is 2131099843.
     */
    public static final int mywork_gridView = 2131099819;
    public static final int mywork_grid_image = 2131099843;
    public static final int mywork_noimage = 2131099818;
    public static final int never = 2131099664;
    public static final int none = 2131099652;
    /**
     * normal, listMode, tabMode and none take 2131099649 to 2131099652, directly after
     * wrap_content in value though far from it in the list.
     */
    public static final int normal = 2131099649;
    public static final int parentPanel = 2131099732;
    /**
     * The place_autocomplete_ fields cover 2131099860 to 2131099867, with search_button lowest and
     * prediction_secondary_text highest.
     */
    public static final int place_autocomplete_clear_button = 2131099862;
    public static final int place_autocomplete_powered_by_google = 2131099864;
    public static final int place_autocomplete_prediction_primary_text = 2131099866;
    public static final int place_autocomplete_prediction_secondary_text = 2131099867;
    public static final int place_autocomplete_progress = 2131099865;
    public static final int place_autocomplete_search_button = 2131099860;
    public static final int place_autocomplete_search_input = 2131099861;
    public static final int place_autocomplete_separator = 2131099863;
    public static final int production = 2131099695;
    public static final int progress_circular = 2131099679;
    public static final int progress_horizontal = 2131099680;
    public static final int radio = 2131099746;
    public static final int sandbox = 2131099697;
    public static final int satellite = 2131099690;
    public static final int screen = 2131099663;
    public static final int scrollIndicatorDown = 2131099740;
    public static final int scrollIndicatorUp = 2131099737;
    public static final int scrollView = 2131099738;
    /**
     * The search_ fields, together with edit_query and submit_area, use 2131099754 to 2131099765,
     * from edit_query at 2131099754 and search_bar at 2131099755 up to search_voice_btn at
     * 2131099765.
     */
    public static final int search_badge = 2131099756;
    public static final int search_bar = 2131099755;
    public static final int search_button = 2131099757;
    public static final int search_close_btn = 2131099762;
    public static final int search_edit_frame = 2131099758;
    public static final int search_go_btn = 2131099764;
    public static final int search_mag_icon = 2131099759;
    public static final int search_plate = 2131099760;
    public static final int search_src_text = 2131099761;
    public static final int search_voice_btn = 2131099765;
    public static final int select_dialog_listview = 2131099766;
    public static final int selectionDetails = 2131099700;
    public static final int shortcut = 2131099745;
    public static final int showCustom = 2131099657;
    public static final int showHome = 2131099654;
    public static final int showTitle = 2131099656;
    public static final int slide = 2131099719;
    public static final int spacer = 2131099731;
    public static final int split_action_bar = 2131099676;
    /**
     * src_atop, src_in and src_over count down in declaration order, 2131099661, 2131099660 and
     * 2131099659, the reverse of their values.
     */
    public static final int src_atop = 2131099661;
    public static final int src_in = 2131099660;
    public static final int src_over = 2131099659;
    public static final int standard = 2131099681;
    public static final int startAppBanner = 2131099820;
    public static final int status_bar_latest_event_content = 2131099850;
    public static final int strict_sandbox = 2131099698;
    public static final int submit_area = 2131099763;
    public static final int surfaceView = 2131099767;
    public static final int tabMode = 2131099651;
    public static final int terrain = 2131099691;
    public static final int test = 2131099696;
    public static final int text = 2131099842;
    public static final int text2 = 2131099856;
    public static final int textSpacerNoButtons = 2131099739;
    public static final int textview = 2131099875;
    public static final int time = 2131099854;
    /**
     * The timer_ fields use 2131099769 and 2131099772 to 2131099775; timer_seek_min_text_view at
     * 2131099773 sits below timer_seek_bar at 2131099774 although it is declared after it.
     */
    public static final int timer_counter_text_view = 2131099769;
    public static final int timer_menu_bar = 2131099772;
    public static final int timer_seek_bar = 2131099774;
    public static final int timer_seek_max_text_view = 2131099775;
    public static final int timer_seek_min_text_view = 2131099773;
    public static final int title = 2131099729;
    public static final int title_template = 2131099734;
    public static final int topPanel = 2131099733;
    public static final int top_gift_left = 2131099835;
    public static final int top_lay_left = 2131099834;
    public static final int topbars = 2131099873;
    public static final int up = 2131099673;
    public static final int useLogo = 2131099653;
    public static final int wide = 2131099682;
    public static final int withText = 2131099667;
    /**
     * wrap_content is declared last but has 2131099648, the lowest value in this class.
     */
    public static final int wrap_content = 2131099648;
    /**
     * yes is 2131099826, next to close at 2131099825 and gridView_exit at 2131099827, and not next
     * to any btn_yes_ field.
     */
    public static final int yes = 2131099826;
}
