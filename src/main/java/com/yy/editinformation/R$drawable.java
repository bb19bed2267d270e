/*
 * Holds the integer ids that name this package's drawable resources, one public static final int
 * per drawable, with nothing to run and no state that changes. Code that needs a drawable passes
 * one of these ints to the Android resource calls, and the framework finds the image or shape in
 * the packaged resource table. The numbers only mean something when they match the resource table
 * built with the same app, so values and table must stay in step.
 */
package com.yy.editinformation;

/**
 * The class is final with only constant fields and no declared constructor, so it is used only
 * through its static fields, such as R$drawable.close. Nothing here checks an id against the
 * packaged resources. A value that no longer matches the table only fails when a lookup runs,
 * either with a resource-not-found error or by loading a different drawable.
 */
public final class R$drawable {
    /**
     * Each initializer is a compile-time constant, so javac copies the number into every class
     * that reads it rather than reading this field at run time. If a value here changes, every
     * class compiled against the old one must be recompiled too, or it keeps the old number. Being
     * constant also lets these fields serve as switch case labels and be compared with ==, as with
     * any int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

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
     * The fields run in alphabetical order of name, and their values rise strictly in that same
     * order. In the first block the values step by one, from abc_ab_share_pack_mtrl_alpha at
     * 2131230727 up to abc_vector_test at 2131230812. Because the values only rise, no value
     * appears twice, and any two fields always give distinct ids.
     */
    public static final int abc_vector_test = 2131230812;

    public static final int add_photo = 2131230813;

    /**
     * The values are not dense. add_photo is 2131230813 and avd_hide_password is 2131230816, a
     * step of three, and bg_freeze to bg_toast jumps from 2131230833 to 2131230862, a step of 29.
     * Code must never reach a neighbouring drawable by adding or subtracting from a known id. It
     * must name the field it wants, because arithmetic on these values can land on a number that
     * none of these fields holds.
     */
    public static final int avd_hide_password = 2131230816;

    public static final int avd_show_password = 2131230817;

    public static final int back_white = 2131230818;

    public static final int bg_base_dialog_shape = 2131230821;

    public static final int bg_freeze = 2131230833;

    public static final int bg_toast = 2131230862;

    public static final int bga_adapter_divider_shape = 2131230873;

    public static final int bga_adapter_white_gray = 2131230874;

    public static final int bga_refresh_loding = 2131230875;

    public static final int black_background = 2131230876;

    public static final int brvah_sample_footer_loading = 2131230877;

    public static final int brvah_sample_footer_loading_progress = 2131230878;

    public static final int btn_bg = 2131230879;

    public static final int btn_checkbox_checked_mtrl = 2131230880;

    /**
     * Fields that differ only by a suffix, such as the checked, unchecked and the two animation
     * entries here, are separate ids with no numeric link beyond their sort order. Swapping one
     * for another is an ordinary int choice at the call site. Nothing in this class ties the four
     * entries together, so any pairing between them is up to the code that uses them.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230881;

    public static final int btn_checkbox_unchecked_mtrl = 2131230882;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230883;

    public static final int btn_radio_off_mtrl = 2131230887;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230888;

    public static final int btn_radio_on_mtrl = 2131230889;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230890;

    public static final int cancel_btn_bg = 2131230891;

    public static final int chat_btn_bg = 2131230892;

    public static final int chat_icon = 2131230893;

    public static final int close = 2131230903;

    public static final int delete = 2131230905;

    public static final int design_bottom_navigation_item_background = 2131230906;

    public static final int design_fab_background = 2131230907;

    public static final int design_ic_visibility = 2131230908;

    public static final int design_ic_visibility_off = 2131230909;

    public static final int design_password_eye = 2131230910;

    public static final int design_snackbar_background = 2131230911;

    public static final int edit_nick_input_bg = 2131230917;

    public static final int gg_back = 2131230923;

    public static final int gg_round_white_bg = 2131230925;

    public static final int gg_transparent_bg = 2131230926;

    public static final int gray_radius = 2131230927;

    public static final int height_item_select_bg = 2131230928;

    public static final int ic_launcher_background = 2131230942;

    public static final int ic_launcher_foreground = 2131230943;

    public static final int ic_mtrl_checked_circle = 2131230945;

    public static final int ic_mtrl_chip_checked_black = 2131230946;

    public static final int ic_mtrl_chip_checked_circle = 2131230947;

    public static final int ic_mtrl_chip_close_circle = 2131230948;

    /**
     * indicator_selected at 2131230957 and indicator_unselected at 2131230958 are adjacent here
     * only because their names sort together. Code that toggles between them must still pick each
     * field by name, not by adding or subtracting one, since that adjacency holds only for this
     * pair and would break if a drawable sorting between them were added.
     */
    public static final int indicator_selected = 2131230957;

    public static final int indicator_unselected = 2131230958;

    public static final int mtrl_dialog_background = 2131230973;

    public static final int mtrl_dropdown_arrow = 2131230974;

    public static final int mtrl_ic_arrow_drop_down = 2131230975;

    public static final int mtrl_ic_arrow_drop_up = 2131230976;

    public static final int mtrl_ic_cancel = 2131230977;

    public static final int mtrl_ic_error = 2131230978;

    public static final int mtrl_popupmenu_background = 2131230979;

    public static final int mtrl_popupmenu_background_dark = 2131230980;

    public static final int mtrl_tabs_default_indicator = 2131230981;

    public static final int navigation_empty_icon = 2131230982;

    public static final int next_black = 2131230983;

    public static final int no_banner = 2131230984;

    public static final int normal_config_item_bg = 2131230985;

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
     * The six entries starting here share a name prefix and hold consecutive values, from
     * 2131230998 to 2131231003. That run is still only a result of the names sorting next to each
     * other. It is not a range that code can loop over, because the next field, progress_drawable
     * at 2131231005, skips a value.
     */
    public static final int other_person_appearance_bg = 2131230998;

    public static final int other_person_character_bg = 2131230999;

    public static final int other_person_interest_bg = 2131231000;

    public static final int other_person_label_bg = 2131231001;

    public static final int other_person_nestedscrollview_bg = 2131231002;

    public static final int other_person_sport_bg = 2131231003;

    public static final int progress_drawable = 2131231005;

    public static final int progressbar_h1 = 2131231006;

    public static final int progressbar_h_shape1 = 2131231007;

    public static final int save_btn_bg = 2131231012;

    public static final int select_config_item_bg = 2131231013;

    public static final int selector_pickerview_btn = 2131231016;

    public static final int sex_boy = 2131231018;

    public static final int sex_boy_bg = 2131231019;

    public static final int sex_girl = 2131231020;

    public static final int sex_girl_bg = 2131231021;

    public static final int test_custom_background = 2131231031;

    public static final int tooltip_frame_dark = 2131231032;

    public static final int tooltip_frame_light = 2131231033;

    /**
     * white_radius is the last and largest value, 2131231058. All ids here therefore lie between
     * 2131230727 and 2131231058, a span of 331, well inside the positive int range, so they need
     * no widening or masking when stored or passed as int. Any field added to this class should
     * keep the same pattern: a unique, positive, final int matching an entry in the resource
     * table.
     */
    public static final int white_radius = 2131231058;
}
