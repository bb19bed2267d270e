/*
 * Assigns each drawable resource name of the module a fixed int identifier, so code can name a
 * drawable by a compile-time constant rather than by a string. The class holds only public static
 * final int fields, with no methods, no mutable state and no required call order. Every value
 * begins with 0x7f08 and only the low 16 bits vary. Those bits rise in step with the ASCII order
 * of the field names.
 */
package com.miriria.module_vip;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here has no effect on already compiled callers until they are rebuilt too.
 * Declaring the class final stops subclasses from adding entries under this type.
 */
public final class R$drawable {
    /**
     * The low 16 bits give the position within the shared 0x7f08 range. Subtracting 0x7f080000
     * from this constant yields 7, the next field yields 8, and so on. The abc_ block runs without
     * a gap: its 86 fields cover 0x7f080007 through 0x7f08005c.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Numbering jumps here: the field above holds 0x7f08005c and this one holds 0x7f080060, so
     * 0x7f08005d to 0x7f08005f belong to no field of this class. An ID therefore cannot be found
     * by adding one to a neighbour's value; read it from its named field.
     */
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    /**
     * The bg_ entries are sparse but still ascend with the names. For example,
     * bg_base_dialog_shape is 0x7f080065 and bg_freeze is 0x7f080071, a step of twelve.
     */
    public static final int bg_base_dialog_shape = 0x7f080065;
    public static final int bg_freeze = 0x7f080071;
    public static final int bg_gray_5 = 0x7f080072;
    public static final int bg_input = 0x7f080077;
    public static final int bg_inputphone = 0x7f080078;
    public static final int bg_open_vip = 0x7f08007e;
    public static final int bg_pay_ali = 0x7f08007f;
    public static final int bg_pay_wechat = 0x7f080083;
    public static final int bg_phone = 0x7f080084;
    public static final int bg_tip_n = 0x7f08008c;
    public static final int bg_tip_p = 0x7f08008d;
    public static final int bg_toast = 0x7f08008e;
    /**
     * These three entries sit at 0x7f080090, 0x7f080091 and 0x7f080092, matching the order of
     * their last words: default, then n, then p.
     */
    public static final int bg_vip_default = 0x7f080090;
    public static final int bg_vip_n = 0x7f080091;
    public static final int bg_vip_p = 0x7f080092;
    /**
     * bga_ names sort after every bg_ name because the underscore (0x5F) comes before lowercase
     * letters in ASCII. So bg_vip_p at 0x7f080092 comes before bga_adapter_divider_shape at
     * 0x7f080099.
     */
    public static final int bga_adapter_divider_shape = 0x7f080099;
    public static final int bga_adapter_white_gray = 0x7f08009a;
    public static final int bga_refresh_loding = 0x7f08009b;
    public static final int black_background = 0x7f08009c;
    public static final int brvah_sample_footer_loading = 0x7f08009d;
    public static final int brvah_sample_footer_loading_progress = 0x7f08009e;
    /**
     * The four btn_checkbox_ entries fill 0x7f0800a0 to 0x7f0800a3. The btn_radio_ entries start
     * at 0x7f0800a7, leaving 0xa4 to 0xa6 unnamed here.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a0;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a1;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a2;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a3;
    public static final int btn_radio_off_mtrl = 0x7f0800a7;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;
    public static final int btn_radio_on_mtrl = 0x7f0800a9;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;
    /**
     * The six design_ entries are consecutive, 0x7f0800ba through 0x7f0800bf, so they sort and
     * number as one run.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800ba;
    public static final int design_fab_background = 0x7f0800bb;
    public static final int design_ic_visibility = 0x7f0800bc;
    public static final int design_ic_visibility_off = 0x7f0800bd;
    public static final int design_password_eye = 0x7f0800be;
    public static final int design_snackbar_background = 0x7f0800bf;
    public static final int gray_radius = 0x7f0800cf;
    public static final int ic_launcher_background = 0x7f0800de;
    public static final int ic_launcher_foreground = 0x7f0800df;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800e2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800e3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800e4;
    /**
     * From here the entry part needs more than one byte. 0x7f080105 minus 0x7f080000 gives 0x105,
     * which is 261, still well inside the 16-bit range that tops out at 65535.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f080105;
    public static final int navigation_empty_icon = 0x7f080106;
    public static final int no_banner = 0x7f080108;
    /**
     * The twelve notification_ and notify_ entries are consecutive, 0x7f08010a through 0x7f080115.
     * notification_tile_bg comes before notify_panel_notification_icon_bg because 'i' sorts before
     * 'y' at the sixth letter.
     */
    public static final int notification_action_background = 0x7f08010a;
    public static final int notification_bg = 0x7f08010b;
    public static final int notification_bg_low = 0x7f08010c;
    public static final int notification_bg_low_normal = 0x7f08010d;
    public static final int notification_bg_low_pressed = 0x7f08010e;
    public static final int notification_bg_normal = 0x7f08010f;
    public static final int notification_bg_normal_pressed = 0x7f080110;
    public static final int notification_icon_background = 0x7f080111;
    public static final int notification_template_icon_bg = 0x7f080112;
    public static final int notification_template_icon_low_bg = 0x7f080113;
    public static final int notification_tile_bg = 0x7f080114;
    public static final int notify_panel_notification_icon_bg = 0x7f080115;
    /**
     * progress_drawable (0x7f08011d) precedes progressbar_h1 (0x7f08011e) because the underscore
     * sorts before 'b'.
     */
    public static final int progress_drawable = 0x7f08011d;
    public static final int progressbar_h1 = 0x7f08011e;
    public static final int progressbar_h_shape1 = 0x7f08011f;
    public static final int selector_pickerview_btn = 0x7f080128;
    /**
     * The dark and light tooltip frames are adjacent, 0x7f080138 and 0x7f080139, so the two
     * variants differ only in the last bit of their IDs.
     */
    public static final int tooltip_frame_dark = 0x7f080138;
    public static final int tooltip_frame_light = 0x7f080139;
    /**
     * The table ends at 0x7f080152. Since the values rise strictly from first to last, no two
     * fields share an ID. Any of them can serve as a unique key, for instance as a case label in a
     * switch over drawable IDs, which accepts them because they are constants.
     */
    public static final int white_10 = 0x7f080151;
    public static final int white_radius = 0x7f080152;
}
