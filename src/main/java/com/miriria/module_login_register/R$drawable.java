/*
 * Gives each drawable of this module a named int handle, so code can pass a name instead of a raw
 * number to Android calls that take a drawable resource id. The class has no methods and computes
 * nothing at run time: every value is fixed where it is declared. The names run in alphabetical
 * order and the values rise strictly from top to bottom, so no two names share a value.
 */
package com.miriria.module_login_register;

/**
 * The class is final and has only static members, so there is nothing to subclass and no use in
 * creating an instance. The dollar sign is a legal Java identifier character, so other code must
 * spell the type as R$drawable.
 */
public final class R$drawable {
    /**
     * Each initializer is a compile-time constant, so javac copies the number into every class
     * that reads it. Editing a value here has no effect on already-compiled callers until they are
     * rebuilt. Because no two values are equal, these constants can serve together as case labels
     * in one switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Adjacent names here hold adjacent values, 2131230732 and 2131230733, but the spacing
     * elsewhere varies from none to dozens. Treat the values only as identities to compare for
     * equality, never as numbers to add to or subtract from.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The three star sizes are separate constants, 2131230760 to 2131230762. Nothing in this class
     * maps a size to an id, so a caller needing another size needs another constant.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * abc_vector_test is 2131230812 and the next constant, avd_hide_password, is 2131230816. The
     * three values 2131230813 to 2131230815 therefore have no name in this class.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The hide and show variants are distinct adjacent values, 2131230816 and 2131230817. Code
     * that toggles between them must name whichever one it wants, since neither value is derived
     * from the other here.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    /**
     * bg_base_dialog_shape follows avd_show_password after a gap of three values (2131230818 to
     * 2131230820). The next name, bg_confirm at 2131230829, skips seven more, so nearby names need
     * not have nearby values.
     */
    public static final int bg_base_dialog_shape = 2131230821;
    public static final int bg_confirm = 2131230829;
    /**
     * bg_finish_n and bg_finish_p are separate adjacent values, 2131230831 and 2131230832, as are
     * the _n and _p pairs for bg_tip and bg_vip below. Nothing here links a pair, so code that
     * swaps between the two must refer to both names.
     */
    public static final int bg_finish_n = 2131230831;
    public static final int bg_finish_p = 2131230832;
    public static final int bg_freeze = 2131230833;
    public static final int bg_gray_5 = 2131230834;
    public static final int bg_input = 2131230839;
    public static final int bg_inputphone = 2131230840;
    public static final int bg_mobile_login = 2131230844;
    public static final int bg_open_vip = 2131230846;
    public static final int bg_pay_ali = 2131230847;
    public static final int bg_pay_wechat = 2131230851;
    public static final int bg_phone = 2131230852;
    public static final int bg_qq_login = 2131230853;
    public static final int bg_qq_wechat = 2131230854;
    public static final int bg_shape = 2131230858;
    public static final int bg_tip_n = 2131230860;
    public static final int bg_tip_p = 2131230861;
    public static final int bg_toast = 2131230862;
    public static final int bg_up = 2131230863;
    public static final int bg_vip_default = 2131230864;
    public static final int bg_vip_n = 2131230865;
    public static final int bg_vip_p = 2131230866;
    public static final int bg_white_15 = 2131230868;
    /**
     * bg_white_15 is 2131230868 and bga_adapter_divider_shape is 2131230873, four values apart.
     * Name order and value order still agree here, since "bg_" sorts before "bga".
     */
    public static final int bga_adapter_divider_shape = 2131230873;
    public static final int bga_adapter_white_gray = 2131230874;
    public static final int bga_refresh_loding = 2131230875;
    public static final int black_background = 2131230876;
    public static final int brvah_sample_footer_loading = 2131230877;
    public static final int brvah_sample_footer_loading_progress = 2131230878;
    public static final int btn_checkbox_checked_mtrl = 2131230880;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;
    public static final int btn_checkbox_unchecked_mtrl = 2131230882;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;
    public static final int btn_radio_off_mtrl = 2131230887;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230888;
    public static final int btn_radio_on_mtrl = 2131230889;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230890;
    /**
     * The design_ names take six consecutive values, 2131230906 to 2131230911. The next name,
     * get_code_n at 2131230921, follows after nine unnamed values.
     */
    public static final int design_bottom_navigation_item_background = 2131230906;
    public static final int design_fab_background = 2131230907;
    public static final int design_ic_visibility = 2131230908;
    public static final int design_ic_visibility_off = 2131230909;
    public static final int design_password_eye = 2131230910;
    public static final int design_snackbar_background = 2131230911;
    public static final int get_code_n = 2131230921;
    public static final int get_code_p = 2131230922;
    public static final int gray_radius = 2131230927;
    /**
     * gray_radius is 2131230927 and ic_launcher_background is 2131230942, so fourteen values
     * between them are unnamed.
     */
    public static final int ic_launcher_background = 2131230942;
    public static final int ic_launcher_foreground = 2131230943;
    public static final int ic_mtrl_chip_checked_black = 2131230946;
    public static final int ic_mtrl_chip_checked_circle = 2131230947;
    public static final int ic_mtrl_chip_close_circle = 2131230948;
    /**
     * mtrl_tabs_default_indicator is 2131230981, and the constant before it,
     * ic_mtrl_chip_close_circle, is 2131230948. The thirty-two values in between have no name in
     * this class.
     */
    public static final int mtrl_tabs_default_indicator = 2131230981;
    public static final int navigation_empty_icon = 2131230982;
    public static final int no_banner = 2131230984;
    /**
     * The notification names through notify_panel_notification_icon_bg fill twelve consecutive
     * values, 2131230986 to 2131230997. Nothing here marks the ends of that run, so other code
     * should list the names rather than loop over the numbers.
     */
    public static final int notification_action_background = 2131230986;
    public static final int notification_bg = 2131230987;
    public static final int notification_bg_low = 2131230988;
    public static final int notification_bg_low_normal = 2131230989;
    public static final int notification_bg_low_pressed = 2131230990;
    public static final int notification_bg_normal = 2131230991;
    public static final int notification_bg_normal_pressed = 2131230992;
    public static final int notification_icon_background = 2131230993;
    public static final int notification_template_icon_bg = 2131230994;
    public static final int notification_template_icon_low_bg = 2131230995;
    public static final int notification_tile_bg = 2131230996;
    public static final int notify_panel_notification_icon_bg = 2131230997;
    /**
     * The progress names sit at 2131231005 to 2131231007, seven values after
     * notify_panel_notification_icon_bg. quit_dialog_bg and quit_diamiss follow at once.
     */
    public static final int progress_drawable = 2131231005;
    public static final int progressbar_h1 = 2131231006;
    public static final int progressbar_h_shape1 = 2131231007;
    public static final int quit_dialog_bg = 2131231008;
    public static final int quit_diamiss = 2131231009;
    /**
     * selector_pickerview_btn is 2131231016 and tooltip_frame_dark is 2131231032, so fifteen
     * values between them are unnamed.
     */
    public static final int selector_pickerview_btn = 2131231016;
    public static final int tooltip_frame_dark = 2131231032;
    public static final int tooltip_frame_light = 2131231033;
    /**
     * The umcsdk_ names take eighteen consecutive values, 2131231037 to 2131231054, one per name
     * with no gaps.
     */
    public static final int umcsdk_check_image = 2131231037;
    public static final int umcsdk_exception_bg = 2131231038;
    public static final int umcsdk_exception_icon = 2131231039;
    public static final int umcsdk_get_smscode_btn_bg = 2131231040;
    public static final int umcsdk_load_complete_w = 2131231041;
    public static final int umcsdk_load_dot_white = 2131231042;
    public static final int umcsdk_login_btn_bg = 2131231043;
    public static final int umcsdk_login_btn_normal = 2131231044;
    public static final int umcsdk_login_btn_press = 2131231045;
    public static final int umcsdk_login_btn_unable = 2131231046;
    public static final int umcsdk_mobile_logo = 2131231047;
    public static final int umcsdk_return_bg = 2131231048;
    public static final int umcsdk_shape_input = 2131231049;
    public static final int umcsdk_sms_normal = 2131231050;
    public static final int umcsdk_sms_press = 2131231051;
    public static final int umcsdk_sms_unable = 2131231052;
    public static final int umcsdk_toast_bg = 2131231053;
    public static final int umcsdk_uncheck_image = 2131231054;
    /**
     * white_10 follows the last umcsdk_ value, 2131231054, after two unnamed values, 2131231055
     * and 2131231056.
     */
    public static final int white_10 = 2131231057;
    public static final int white_radius = 2131231058;
    /**
     * white_top_radius is the largest value here and sits 16252588 below Integer.MAX_VALUE
     * (2147483647). Every constant is therefore positive, so signed int comparison gives the same
     * order as the numbers.
     */
    public static final int white_top_radius = 2131231059;
}
