/*
 * Holds a flat table of named int constants and no logic: 397 public static final fields, each set
 * from a literal, plus an empty constructor. No method reads or changes them, so the class keeps
 * no mutable state and needs no call order; other code only reads the names. Because each
 * initializer is a literal, every field is a compile-time constant that Java copies into each
 * class using it when that class is compiled. A changed value therefore reaches a caller only
 * after the caller itself is recompiled.
 */
package com.yy.editinformation;

/**
 * Declared final, so it cannot be extended; since every field is static, code reaches each value
 * through the class name and never needs an instance.
 */
public final class R$id {
    /**
     * Values rise strictly from this first constant, 2131296257, down to the last one, year at
     * 2131297186, so all 397 values are distinct. A span of 929 holds 397 entries, so the sequence
     * skips numbers in places, for example from 2131296262 on BaseQuickAdapter_viewholder_support
     * to 2131296286 on TOP_END.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * Names are ordered by character code, and the values follow that same order: uppercase
     * letters come before lowercase, so BOTTOM_START (2131296258) precedes
     * BaseQuickAdapter_databinding_support (2131296259), because 'O' is below 'a'.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    /**
     * TOP_END lands after the BaseQuickAdapter names but before every lowercase name, because 'T'
     * is below 'a'. Adding a name here in sorted order would not by itself renumber anything,
     * since each value is a fixed literal.
     */
    public static final int TOP_END = 2131296286;
    public static final int TOP_START = 2131296287;
    /**
     * accessibility_action_clickable_span (2131296289) sorts before accessibility_custom_action_0
     * (2131296290) because "action" is compared before "custom" at the same position.
     */
    public static final int accessibility_action_clickable_span = 2131296289;
    /**
     * The 32 constants from here through accessibility_custom_action_9 take the consecutive values
     * 2131296290 to 2131296321, but in string order, not by the number in the name. So the suffix
     * is not an offset: _0 is 2131296290, _1 is 2131296291, yet _10 is 2131296292 and _2 is
     * 2131296302. Computing one of these as the _0 value plus an index gives the wrong constant
     * for any index above 1.
     */
    public static final int accessibility_custom_action_0 = 2131296290;
    public static final int accessibility_custom_action_1 = 2131296291;
    public static final int accessibility_custom_action_10 = 2131296292;
    public static final int accessibility_custom_action_11 = 2131296293;
    public static final int accessibility_custom_action_12 = 2131296294;
    public static final int accessibility_custom_action_13 = 2131296295;
    public static final int accessibility_custom_action_14 = 2131296296;
    public static final int accessibility_custom_action_15 = 2131296297;
    public static final int accessibility_custom_action_16 = 2131296298;
    public static final int accessibility_custom_action_17 = 2131296299;
    public static final int accessibility_custom_action_18 = 2131296300;
    public static final int accessibility_custom_action_19 = 2131296301;
    /**
     * Worked case of the string ordering: accessibility_custom_action_19 is 2131296301 and this _2
     * follows it at 2131296302, while _3 waits until 2131296313, after _20 through _29.
     */
    public static final int accessibility_custom_action_2 = 2131296302;
    public static final int accessibility_custom_action_20 = 2131296303;
    public static final int accessibility_custom_action_21 = 2131296304;
    public static final int accessibility_custom_action_22 = 2131296305;
    public static final int accessibility_custom_action_23 = 2131296306;
    public static final int accessibility_custom_action_24 = 2131296307;
    public static final int accessibility_custom_action_25 = 2131296308;
    public static final int accessibility_custom_action_26 = 2131296309;
    public static final int accessibility_custom_action_27 = 2131296310;
    public static final int accessibility_custom_action_28 = 2131296311;
    public static final int accessibility_custom_action_29 = 2131296312;
    public static final int accessibility_custom_action_3 = 2131296313;
    public static final int accessibility_custom_action_30 = 2131296314;
    public static final int accessibility_custom_action_31 = 2131296315;
    public static final int accessibility_custom_action_4 = 2131296316;
    public static final int accessibility_custom_action_5 = 2131296317;
    public static final int accessibility_custom_action_6 = 2131296318;
    public static final int accessibility_custom_action_7 = 2131296319;
    public static final int accessibility_custom_action_8 = 2131296320;
    public static final int accessibility_custom_action_9 = 2131296321;
    /**
     * action0 comes before action_bar because the digit '0' has a lower code than '_'. The run
     * from here to actions takes the consecutive values 2131296323 through 2131296341. actions
     * sorts last, since 's' is above '_'.
     */
    public static final int action0 = 2131296323;
    public static final int action_bar = 2131296324;
    public static final int action_bar_activity_content = 2131296325;
    public static final int action_bar_container = 2131296326;
    public static final int action_bar_root = 2131296327;
    public static final int action_bar_spinner = 2131296328;
    public static final int action_bar_subtitle = 2131296329;
    public static final int action_bar_title = 2131296330;
    public static final int action_container = 2131296331;
    public static final int action_context_bar = 2131296332;
    public static final int action_divider = 2131296333;
    public static final int action_image = 2131296334;
    public static final int action_menu_divider = 2131296335;
    public static final int action_menu_presenter = 2131296336;
    public static final int action_mode_bar = 2131296337;
    public static final int action_mode_bar_stub = 2131296338;
    public static final int action_mode_close_button = 2131296339;
    public static final int action_text = 2131296340;
    public static final int actions = 2131296341;
    public static final int activity_chooser_view_content = 2131296343;
    public static final int add = 2131296344;
    /**
     * Every constant is a plain int, so the compiler accepts any of them wherever an int is
     * expected. Swapping age (2131296347) for age_rl (2131296348) compiles without complaint and
     * only shows up at run time as a different number.
     */
    public static final int age = 2131296347;
    public static final int age_rl = 2131296348;
    public static final int alertTitle = 2131296355;
    public static final int always = 2131296363;
    public static final int appbar = 2131296366;
    public static final int appearance = 2131296367;
    public static final int appearance_ll = 2131296368;
    public static final int appearance_rl = 2131296369;
    public static final int area = 2131296371;
    public static final int area_rl = 2131296372;
    public static final int async = 2131296374;
    public static final int auto = 2131296375;
    public static final int back = 2131296379;
    public static final int back_img = 2131296381;
    public static final int banner = 2131296383;
    public static final int bannerContainer = 2131296384;
    public static final int bannerDefaultImage = 2131296385;
    public static final int bannerTitle = 2131296386;
    public static final int bannerViewPager = 2131296387;
    public static final int beginning = 2131296391;
    public static final int birth = 2131296394;
    public static final int birth_rl = 2131296395;
    public static final int blocking = 2131296397;
    /**
     * Java names are case-sensitive, so bottom (2131296398) is a separate constant from BOTTOM_END
     * (2131296257) and BOTTOM_START (2131296258). Picking the wrong case yields a value that
     * differs by more than a hundred.
     */
    public static final int bottom = 2131296398;
    /**
     * Because the values are distinct constant expressions, these fields can be used as case
     * labels in a switch. Listing several of them, such as btnCancel (2131296402) and btnSubmit
     * (2131296403), never raises a duplicate-label error.
     */
    public static final int btnCancel = 2131296402;
    public static final int btnSubmit = 2131296403;
    public static final int buttonPanel = 2131296410;
    public static final int cancel_action = 2131296414;
    public static final int cancel_button = 2131296415;
    public static final int center = 2131296417;
    public static final int center_crop = 2131296418;
    public static final int center_inside = 2131296420;
    public static final int character = 2131296425;
    public static final int character_ll = 2131296426;
    public static final int character_rl = 2131296427;
    public static final int chat_btn = 2131296430;
    public static final int checkbox = 2131296472;
    public static final int checked = 2131296473;
    public static final int chip = 2131296474;
    public static final int chip_group = 2131296478;
    public static final int chronometer = 2131296479;
    public static final int circleIndicator = 2131296481;
    public static final int clear_text = 2131296486;
    public static final int close = 2131296489;
    public static final int collapseActionView = 2131296492;
    public static final int collapsing_toolbar = 2131296493;
    public static final int config_select_rcv = 2131296496;
    public static final int confirm = 2131296497;
    public static final int confirm_button = 2131296499;
    public static final int constellation = 2131296500;
    public static final int constellation_rl = 2131296502;
    public static final int container = 2131296504;
    public static final int content = 2131296505;
    public static final int contentPanel = 2131296506;
    public static final int contentTv = 2131296507;
    public static final int content_container = 2131296508;
    public static final int coordinator = 2131296509;
    public static final int custom = 2131296511;
    public static final int customPanel = 2131296512;
    public static final int cut = 2131296513;
    public static final int dataBinding = 2131296514;
    public static final int date_picker_actions = 2131296515;
    public static final int day = 2131296516;
    public static final int decor_content_parent = 2131296520;
    public static final int default_activity_button = 2131296521;
    public static final int delete = 2131296522;
    public static final int design_bottom_sheet = 2131296524;
    public static final int design_menu_item_action_area = 2131296525;
    public static final int design_menu_item_action_area_stub = 2131296526;
    public static final int design_menu_item_text = 2131296527;
    public static final int design_navigation_view = 2131296528;
    public static final int dialog_button = 2131296532;
    public static final int disableHome = 2131296536;
    public static final int dismissTv = 2131296539;
    public static final int dropdown_menu = 2131296546;
    public static final int edit = 2131296551;
    public static final int edit_num = 2131296552;
    public static final int edit_query = 2131296553;
    /**
     * end (2131296568) is a separate constant from BOTTOM_END and TOP_END; matching on the suffix
     * of a name does not match the value.
     */
    public static final int end = 2131296568;
    public static final int end_padder = 2131296569;
    public static final int expand_activities_button = 2131296573;
    public static final int expanded_menu = 2131296574;
    public static final int fade = 2131296575;
    public static final int fill = 2131296577;
    public static final int filled = 2131296581;
    public static final int fit_center = 2131296584;
    public static final int fit_end = 2131296585;
    public static final int fit_start = 2131296586;
    public static final int fit_xy = 2131296587;
    public static final int fixed = 2131296588;
    public static final int forever = 2131296594;
    public static final int ghost_view = 2131296599;
    public static final int ghost_view_holder = 2131296600;
    public static final int glide_custom_view_target_tag = 2131296603;
    public static final int gone = 2131296604;
    public static final int group_divider = 2131296607;
    public static final int head_photo = 2131296612;
    public static final int head_rl = 2131296613;
    public static final int height = 2131296616;
    public static final int height_rcv = 2131296617;
    public static final int height_rl = 2131296618;
    public static final int home = 2131296624;
    public static final int homeAsUp = 2131296625;
    public static final int hour = 2131296628;
    public static final int icon = 2131296630;
    public static final int icon_group = 2131296631;
    public static final int ifRoom = 2131296634;
    public static final int image = 2131296637;
    public static final int imgIv = 2131296639;
    public static final int indicatorInside = 2131296666;
    public static final int info = 2131296667;
    public static final int interest = 2131296671;
    public static final int interest_content = 2131296672;
    public static final int interest_ll = 2131296673;
    public static final int interest_rcv = 2131296674;
    public static final int interest_rl = 2131296675;
    public static final int invisible = 2131296676;
    public static final int italic = 2131296678;
    public static final int item = 2131296679;
    /**
     * This name and its value are independent of the iv_ names that follow. Order only reflects
     * the characters, so item_touch_helper_previous_elevation sorts before
     * iv_bga_adapter_empty_view_icon because 't' is below 'v'.
     */
    public static final int item_touch_helper_previous_elevation = 2131296680;
    public static final int iv_bga_adapter_empty_view_icon = 2131296682;
    public static final int iv_meituan_pull_down = 2131296684;
    public static final int iv_meituan_release_refreshing = 2131296685;
    public static final int iv_normal_refresh_footer_chrysanthemum = 2131296686;
    public static final int iv_normal_refresh_header_arrow = 2131296687;
    public static final int iv_normal_refresh_header_chrysanthemum = 2131296688;
    public static final int label_content = 2131296694;
    public static final int labeled = 2131296696;
    public static final int largeLabel = 2131296698;
    public static final int left = 2131296703;
    public static final int line1 = 2131296706;
    public static final int line3 = 2131296707;
    public static final int listMode = 2131296709;
    public static final int list_item = 2131296710;
    public static final int ll_bga_adapter_empty_view_root = 2131296715;
    public static final int load_more_load_complete_view = 2131296740;
    public static final int load_more_load_end_view = 2131296741;
    public static final int load_more_load_fail_view = 2131296742;
    public static final int load_more_loading_view = 2131296743;
    public static final int loading_progress = 2131296744;
    public static final int loading_text = 2131296745;
    public static final int main_content = 2131296751;
    public static final int masked = 2131296754;
    public static final int matrix = 2131296775;
    public static final int media_actions = 2131296776;
    public static final int meiTuanView = 2131296778;
    public static final int message = 2131296779;
    public static final int middle = 2131296781;
    public static final int min = 2131296782;
    public static final int mini = 2131296783;
    public static final int month = 2131296785;
    public static final int month_grid = 2131296789;
    public static final int month_navigation_bar = 2131296790;
    public static final int month_navigation_fragment_toggle = 2131296791;
    public static final int month_navigation_next = 2131296792;
    public static final int month_navigation_previous = 2131296793;
    public static final int month_title = 2131296794;
    public static final int moocView = 2131296795;
    /**
     * mtrl_calendar_day_selector_frame through mtrl_internal_children_alpha_tag occupy the
     * unbroken range 2131296802 to 2131296812. The next value, mtrl_picker_fullscreen at
     * 2131296814, leaves a one-number gap.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296802;
    public static final int mtrl_calendar_days_of_week = 2131296803;
    public static final int mtrl_calendar_frame = 2131296804;
    public static final int mtrl_calendar_main_pane = 2131296805;
    public static final int mtrl_calendar_months = 2131296806;
    public static final int mtrl_calendar_selection_frame = 2131296807;
    public static final int mtrl_calendar_text_input_frame = 2131296808;
    public static final int mtrl_calendar_year_selector_frame = 2131296809;
    public static final int mtrl_card_checked_layer_id = 2131296810;
    public static final int mtrl_child_content_container = 2131296811;
    public static final int mtrl_internal_children_alpha_tag = 2131296812;
    /**
     * The mtrl_picker_ names run consecutively from 2131296814 to 2131296822, and multiply follows
     * at 2131296823, so a sharing prefix does not close the numeric run.
     */
    public static final int mtrl_picker_fullscreen = 2131296814;
    public static final int mtrl_picker_header = 2131296815;
    public static final int mtrl_picker_header_selection_text = 2131296816;
    public static final int mtrl_picker_header_title_and_selection = 2131296817;
    public static final int mtrl_picker_header_toggle = 2131296818;
    public static final int mtrl_picker_text_input_date = 2131296819;
    public static final int mtrl_picker_text_input_range_end = 2131296820;
    public static final int mtrl_picker_text_input_range_start = 2131296821;
    public static final int mtrl_picker_title_text = 2131296822;
    public static final int multiply = 2131296823;
    public static final int navigation_header_container = 2131296825;
    public static final int never = 2131296827;
    public static final int nick = 2131296829;
    public static final int nick_rl = 2131296832;
    public static final int none = 2131296835;
    public static final int normal = 2131296836;
    public static final int notification_background = 2131296837;
    public static final int notification_main_column = 2131296838;
    public static final int notification_main_column_container = 2131296839;
    public static final int numIndicator = 2131296840;
    public static final int numIndicatorInside = 2131296841;
    public static final int off = 2131296842;
    public static final int on = 2131296844;
    public static final int onAttachStateChangeListener = 2131296845;
    public static final int onDateChanged = 2131296846;
    /**
     * options1, options2 and options3 take 2131296850, 2131296851 and 2131296852. Here the digit
     * order and the string order agree only because each suffix is a single digit.
     */
    public static final int options1 = 2131296850;
    public static final int options2 = 2131296851;
    public static final int options3 = 2131296852;
    public static final int optionspicker = 2131296853;
    public static final int outline = 2131296857;
    public static final int outmost_container = 2131296858;
    public static final int packed = 2131296859;
    public static final int parallax = 2131296861;
    public static final int parent = 2131296862;
    public static final int parentPanel = 2131296863;
    public static final int parent_matrix = 2131296866;
    public static final int password_toggle = 2131296867;
    public static final int percent = 2131296875;
    public static final int personal_label = 2131296876;
    public static final int personal_label_ll = 2131296877;
    public static final int personal_label_rcv = 2131296878;
    public static final int personal_label_rl = 2131296879;
    public static final int photo = 2131296881;
    public static final int photo_album_rcv = 2131296882;
    public static final int pin = 2131296883;
    public static final int progress_circular = 2131296893;
    public static final int progress_dialog = 2131296894;
    public static final int progress_horizontal = 2131296895;
    public static final int radio = 2131296901;
    public static final int right = 2131296914;
    public static final int right_icon = 2131296915;
    public static final int right_side = 2131296917;
    public static final int rounded = 2131296934;
    public static final int rv_topbar = 2131296938;
    /**
     * save, save_non_transition_alpha and save_overlay_view are adjacent (2131296939 to
     * 2131296941) because the shorter name sorts first and 'n' is below 'o'.
     */
    public static final int save = 2131296939;
    public static final int save_non_transition_alpha = 2131296940;
    public static final int save_overlay_view = 2131296941;
    public static final int scale = 2131296943;
    public static final int screen = 2131296944;
    /**
     * Capital letters inside a name sort before lowercase ones too. So scrollIndicatorDown
     * (2131296946) and scrollIndicatorUp (2131296947) precede scrollView (2131296948), which
     * precedes scrollable (2131296949), because 'V' is below 'a'.
     */
    public static final int scrollIndicatorDown = 2131296946;
    public static final int scrollIndicatorUp = 2131296947;
    public static final int scrollView = 2131296948;
    public static final int scrollable = 2131296949;
    public static final int search_badge = 2131296950;
    public static final int search_bar = 2131296951;
    public static final int search_button = 2131296952;
    public static final int search_close_btn = 2131296953;
    public static final int search_edit_frame = 2131296954;
    public static final int search_go_btn = 2131296955;
    public static final int search_mag_icon = 2131296956;
    public static final int search_plate = 2131296957;
    public static final int search_src_text = 2131296958;
    public static final int search_voice_btn = 2131296959;
    public static final int second = 2131296960;
    public static final int select_dialog_listview = 2131296961;
    public static final int selected = 2131296962;
    public static final int sex = 2131296967;
    public static final int sex_age_ll = 2131296969;
    public static final int sex_img = 2131296970;
    public static final int sex_rl = 2131296971;
    public static final int shortcut = 2131296972;
    public static final int showCustom = 2131296973;
    public static final int showHome = 2131296974;
    public static final int showTitle = 2131296975;
    public static final int slide = 2131296983;
    public static final int smallLabel = 2131296984;
    public static final int snackbar_action = 2131296986;
    public static final int snackbar_text = 2131296987;
    public static final int spacer = 2131296990;
    public static final int split_action_bar = 2131296992;
    public static final int sport = 2131296993;
    public static final int sport_ll = 2131296994;
    public static final int sport_rl = 2131296995;
    public static final int spread = 2131296996;
    public static final int spread_inside = 2131296997;
    public static final int src_atop = 2131296999;
    public static final int src_in = 2131297000;
    public static final int src_over = 2131297001;
    /**
     * start (2131297003) is distinct from BOTTOM_START and TOP_START. Its value sits far above
     * theirs because lowercase names are placed after all uppercase ones.
     */
    public static final int start = 2131297003;
    public static final int status_bar_latest_event_content = 2131297010;
    public static final int stickinessRefreshView = 2131297011;
    public static final int stretch = 2131297013;
    public static final int submenuarrow = 2131297014;
    public static final int submit_area = 2131297015;
    public static final int tabMode = 2131297019;
    public static final int tag_accessibility_actions = 2131297022;
    public static final int tag_accessibility_clickable_spans = 2131297023;
    public static final int tag_accessibility_heading = 2131297024;
    public static final int tag_accessibility_pane_title = 2131297025;
    public static final int tag_screen_reader_focusable = 2131297028;
    public static final int tag_transition_group = 2131297029;
    public static final int tag_unhandled_key_event_manager = 2131297030;
    public static final int tag_unhandled_key_listeners = 2131297031;
    public static final int test_checkbox_android_button_tint = 2131297032;
    public static final int test_checkbox_app_button_tint = 2131297033;
    /**
     * text (2131297036) and text2 (2131297037) are consecutive because a name that is a prefix of
     * another sorts directly before it when nothing else falls between.
     */
    public static final int text = 2131297036;
    public static final int text2 = 2131297037;
    public static final int textSpacerNoButtons = 2131297039;
    public static final int textSpacerNoTitle = 2131297040;
    public static final int textWatcher = 2131297043;
    public static final int text_input_end_icon = 2131297044;
    public static final int text_input_start_icon = 2131297045;
    public static final int textinput_counter = 2131297046;
    public static final int textinput_error = 2131297047;
    public static final int textinput_helper_text = 2131297048;
    public static final int time = 2131297052;
    public static final int timepicker = 2131297054;
    public static final int title = 2131297057;
    public static final int titleDividerNoCustom = 2131297058;
    public static final int titleView = 2131297060;
    public static final int title_template = 2131297061;
    public static final int toolbar = 2131297067;
    /**
     * top (2131297068) differs from TOP_END (2131296286) and TOP_START (2131296287) only in case
     * and suffix, yet the values are 782 apart, so a lookup must use the exact identifier.
     */
    public static final int top = 2131297068;
    public static final int topPanel = 2131297070;
    public static final int touch_outside = 2131297078;
    public static final int transition_current_scene = 2131297081;
    public static final int transition_layout_save = 2131297082;
    public static final int transition_position = 2131297083;
    public static final int transition_scene_layoutid_cache = 2131297084;
    public static final int transition_transform = 2131297085;
    /**
     * tvTitle (2131297087) sorts before tv_bga_adapter_empty_view_msg (2131297091) because 'T' is
     * below '_', which in turn is below every lowercase letter.
     */
    public static final int tvTitle = 2131297087;
    public static final int tv_bga_adapter_empty_view_msg = 2131297091;
    public static final int tv_camera = 2131297094;
    public static final int tv_cancel = 2131297095;
    public static final int tv_content = 2131297100;
    public static final int tv_file = 2131297105;
    public static final int tv_finish = 2131297106;
    public static final int tv_normal_refresh_footer_status = 2131297117;
    public static final int tv_normal_refresh_header_status = 2131297118;
    public static final int tv_prompt = 2131297138;
    public static final int unchecked = 2131297154;
    public static final int uniform = 2131297155;
    public static final int unlabeled = 2131297156;
    public static final int up = 2131297157;
    public static final int updateRl = 2131297158;
    public static final int useLogo = 2131297159;
    public static final int view_offset_helper = 2131297164;
    public static final int visible = 2131297170;
    public static final int weight = 2131297176;
    public static final int weight_rl = 2131297177;
    public static final int withText = 2131297178;
    public static final int work = 2131297180;
    public static final int work_rl = 2131297181;
    /**
     * wrap (2131297182) and wrap_content (2131297183) differ by one yet are unrelated values.
     * Nothing here derives one from the other.
     */
    public static final int wrap = 2131297182;
    public static final int wrap_content = 2131297183;
    /**
     * year holds the largest value, 2131297186, which is 16186461 below Integer.MAX_VALUE. Every
     * constant is positive and fits in an int without overflow.
     */
    public static final int year = 2131297186;

    /**
     * An instance has no fields of its own, so constructing one gives nothing beyond what static
     * access through the class name already provides.
     */
    public R$id() {
    }
}
