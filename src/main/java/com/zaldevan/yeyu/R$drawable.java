/*
 * Maps drawable names to fixed int values, one public static final int per name, with every value
 * sharing the high half 0x7F07 and differing only in the low half. The names run in character-code
 * order and the values climb by one from each name to the next, so a value's position follows from
 * where its name sorts, not from the prefix group it seems to belong to. Because each field is a
 * constant variable, the Java language copies its value into any class that reads it when that
 * class is compiled. The class holds no state and cannot be instantiated or subclassed.
 */
package com.zaldevan.yeyu;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * the constants below. Code reaches a value as R$drawable.name and never needs an instance, and
 * there is nothing to override.
 */
public final class R$drawable {

    /**
     * This is the smallest value in the table, 0x7F070039, whose low half is 0x0039 = 57. Every
     * later field is larger. The largest, 0x7F0702FA, is still below Integer.MAX_VALUE
     * (0x7FFFFFFF), so all values here are positive ints and compare correctly with plain int
     * comparison.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070039;

    public static final int abc_action_bar_item_background_material = 0x7F07003A;

    public static final int abc_btn_borderless_material = 0x7F07003B;

    public static final int abc_btn_check_material = 0x7F07003C;

    /**
     * A name that is a prefix of a longer name sorts first. abc_btn_check_material gets 0x7F07003C
     * and abc_btn_check_material_anim gets the next value, 0x7F07003D. The same rule places base
     * names ahead of their suffixed variants throughout the table.
     */
    public static final int abc_btn_check_material_anim = 0x7F07003D;

    /**
     * The frame numbers are zero-padded to three digits, so text order matches numeric order. _000
     * gets 0x7F07003E and _015 gets 0x7F07003F. Without the padding, a name ending in _15 would
     * sort by characters rather than by number.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07003E;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07003F;

    public static final int abc_btn_colored_material = 0x7F070040;

    public static final int abc_btn_default_mtrl_shape = 0x7F070041;

    public static final int abc_btn_radio_material = 0x7F070042;

    public static final int abc_btn_radio_material_anim = 0x7F070043;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070044;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070045;

    /**
     * The five-digit suffixes 00001 and 00012 compare the same way as text and as numbers, which
     * gives 0x7F070046 and then 0x7F070047. The gap between 1 and 12 in the names leaves no gap in
     * the values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070046;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070047;

    public static final int abc_cab_background_internal_bg = 0x7F070048;

    public static final int abc_cab_background_top_material = 0x7F070049;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7F07004A;

    public static final int abc_control_background_material = 0x7F07004B;

    public static final int abc_dialog_material_background = 0x7F07004C;

    public static final int abc_edit_text_material = 0x7F07004D;

    public static final int abc_ic_ab_back_material = 0x7F07004E;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07004F;

    public static final int abc_ic_clear_material = 0x7F070050;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F070051;

    public static final int abc_ic_go_search_api_material = 0x7F070052;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070053;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070054;

    public static final int abc_ic_menu_overflow_material = 0x7F070055;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070056;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070057;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070058;

    public static final int abc_ic_search_api_material = 0x7F070059;

    public static final int abc_ic_voice_search_api_material = 0x7F07005A;

    public static final int abc_item_background_holo_dark = 0x7F07005B;

    public static final int abc_item_background_holo_light = 0x7F07005C;

    public static final int abc_list_divider_material = 0x7F07005D;

    public static final int abc_list_divider_mtrl_alpha = 0x7F07005E;

    public static final int abc_list_focused_holo = 0x7F07005F;

    public static final int abc_list_longpressed_holo = 0x7F070060;

    public static final int abc_list_pressed_holo_dark = 0x7F070061;

    public static final int abc_list_pressed_holo_light = 0x7F070062;

    /**
     * Length has no effect on the value. This long name simply takes the next number after
     * abc_list_pressed_holo_light, 0x7F070062 + 1 = 0x7F070063.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F070063;

    public static final int abc_list_selector_background_transition_holo_light = 0x7F070064;

    public static final int abc_list_selector_disabled_holo_dark = 0x7F070065;

    public static final int abc_list_selector_disabled_holo_light = 0x7F070066;

    public static final int abc_list_selector_holo_dark = 0x7F070067;

    public static final int abc_list_selector_holo_light = 0x7F070068;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070069;

    public static final int abc_popup_background_mtrl_mult = 0x7F07006A;

    public static final int abc_ratingbar_indicator_material = 0x7F07006B;

    public static final int abc_ratingbar_material = 0x7F07006C;

    public static final int abc_ratingbar_small_material = 0x7F07006D;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07006E;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07006F;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070070;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F070071;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7F070072;

    public static final int abc_seekbar_thumb_material = 0x7F070073;

    public static final int abc_seekbar_tick_mark_material = 0x7F070074;

    public static final int abc_seekbar_track_material = 0x7F070075;

    public static final int abc_spinner_mtrl_am_alpha = 0x7F070076;

    public static final int abc_spinner_textfield_background_material = 0x7F070077;

    public static final int abc_star_black_48dp = 0x7F070078;

    public static final int abc_star_half_black_48dp = 0x7F070079;

    public static final int abc_switch_thumb_material = 0x7F07007A;

    public static final int abc_switch_track_mtrl_alpha = 0x7F07007B;

    public static final int abc_tab_indicator_material = 0x7F07007C;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7F07007D;

    public static final int abc_text_cursor_material = 0x7F07007E;

    public static final int abc_text_select_handle_left_mtrl = 0x7F07007F;

    public static final int abc_text_select_handle_middle_mtrl = 0x7F070080;

    public static final int abc_text_select_handle_right_mtrl = 0x7F070081;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7F070082;

    public static final int abc_textfield_default_mtrl_alpha = 0x7F070083;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070084;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070085;

    public static final int abc_textfield_search_material = 0x7F070086;

    /**
     * This is the last name with the abc_ prefix. The abc_ values run from 0x7F070039 to
     * 0x7F070087, a difference of 0x4E = 78.
     */
    public static final int abc_vector_test = 0x7F070087;

    /**
     * The prefix changes here but the numbering does not pause: 0x7F070087 + 1 = 0x7F070088.
     * Groups that look separate by name are contiguous by value.
     */
    public static final int add_group_member = 0x7F070088;

    public static final int alert_bg = 0x7F070089;

    public static final int arrow_right = 0x7F07008A;

    public static final int avd_hide_password = 0x7F07008B;

    public static final int avd_show_password = 0x7F07008C;

    /**
     * The bg_ names start at 0x7F07008D. Their grouping is only a side effect of sorting, since
     * every name beginning with bg_ falls between add_/arrow_/avd_ and the names beginning with bo
     * and br.
     */
    public static final int bg_aff = 0x7F07008D;

    public static final int bg_authorize = 0x7F07008E;

    public static final int bg_black_4 = 0x7F07008F;

    public static final int bg_border_black_24 = 0x7F070090;

    public static final int bg_border_black_8 = 0x7F070091;

    public static final int bg_border_btn = 0x7F070092;

    public static final int bg_border_btn_pink = 0x7F070093;

    public static final int bg_border_primary = 0x7F070094;

    public static final int bg_border_primary_8 = 0x7F070095;

    public static final int bg_card = 0x7F070096;

    public static final int bg_card_gray = 0x7F070097;

    public static final int bg_card_top = 0x7F070098;

    public static final int bg_chip = 0x7F070099;

    public static final int bg_chip_age_female = 0x7F07009A;

    public static final int bg_chip_age_male = 0x7F07009B;

    public static final int bg_chip_authority = 0x7F07009C;

    public static final int bg_chip_default = 0x7F07009D;

    public static final int bg_chip_done = 0x7F07009E;

    public static final int bg_contact_aware = 0x7F07009F;

    public static final int bg_discover_anti_fraud = 0x7F0700A0;

    public static final int bg_discover_mall = 0x7F0700A1;

    public static final int bg_gray_12 = 0x7F0700A2;

    public static final int bg_idcard = 0x7F0700A3;

    public static final int bg_input = 0x7F0700A4;

    public static final int bg_jump_start = 0x7F0700A5;

    public static final int bg_login = 0x7F0700A6;

    public static final int bg_menu = 0x7F0700A7;

    public static final int bg_message_receive = 0x7F0700A8;

    public static final int bg_message_send = 0x7F0700A9;

    public static final int bg_message_send_blue = 0x7F0700AA;

    public static final int bg_outlined_edittext = 0x7F0700AB;

    public static final int bg_outlined_edittext_transparent = 0x7F0700AC;

    public static final int bg_oval = 0x7F0700AD;

    public static final int bg_primary = 0x7F0700AE;

    public static final int bg_primary_12 = 0x7F0700AF;

    public static final int bg_primary_8 = 0x7F0700B0;

    public static final int bg_primary_b12 = 0x7F0700B1;

    public static final int bg_primary_l24 = 0x7F0700B2;

    public static final int bg_primary_t12 = 0x7F0700B3;

    public static final int bg_profile = 0x7F0700B4;

    public static final int bg_qr = 0x7F0700B5;

    public static final int bg_qr_border = 0x7F0700B6;

    public static final int bg_recharge = 0x7F0700B7;

    public static final int bg_recharge_img = 0x7F0700B8;

    public static final int bg_red_bord_4 = 0x7F0700B9;

    public static final int bg_red_env_receiver_readed = 0x7F0700BA;

    public static final int bg_red_env_receiver_unread = 0x7F0700BB;

    public static final int bg_red_env_sender_readed = 0x7F0700BC;

    public static final int bg_red_env_sender_unread = 0x7F0700BD;

    public static final int bg_red_envelope_mode_selected = 0x7F0700BE;

    public static final int bg_report = 0x7F0700BF;

    /**
     * The four channel names hold consecutive values, 0x7F0700C0 to 0x7F0700C3, so
     * bg_shape_channel_0 + n equals bg_shape_channel_n for n from 0 to 3. That holds only while no
     * other name sorts between them. A name such as bg_shape_channel_0x would fall between _0 and
     * _1 in this order.
     */
    public static final int bg_shape_channel_0 = 0x7F0700C0;

    public static final int bg_shape_channel_1 = 0x7F0700C1;

    public static final int bg_shape_channel_2 = 0x7F0700C2;

    public static final int bg_shape_channel_3 = 0x7F0700C3;

    public static final int bg_support = 0x7F0700C4;

    public static final int bg_tag = 0x7F0700C5;

    public static final int bg_transfer_receiver_readed = 0x7F0700C6;

    public static final int bg_transfer_receiver_unread = 0x7F0700C7;

    public static final int bg_transfer_sender_readed = 0x7F0700C8;

    public static final int bg_transfer_sender_unread = 0x7F0700C9;

    public static final int bg_tv_oval = 0x7F0700CA;

    public static final int bg_wallet = 0x7F0700CB;

    /**
     * bg_white60 (0x7F0700CC) and bg_white90 (0x7F0700CD) come before bg_white_12 (0x7F0700CE).
     * Digits have codes 0x30 to 0x39, which are lower than the underscore at 0x5F, so a digit
     * right after "white" sorts ahead of an underscore.
     */
    public static final int bg_white60 = 0x7F0700CC;

    public static final int bg_white90 = 0x7F0700CD;

    public static final int bg_white_12 = 0x7F0700CE;

    public static final int bg_white_4 = 0x7F0700CF;

    public static final int bg_white_48 = 0x7F0700D0;

    /**
     * Sorting is by character, not by number. bg_white_12 (0x7F0700CE), bg_white_4 (0x7F0700CF),
     * bg_white_48 (0x7F0700D0) and bg_white_8 (0x7F0700D1) follow the order of their first
     * differing digit. As a result, 48 comes before 8, and 4 comes before 48 only because it is
     * the shorter name.
     */
    public static final int bg_white_8 = 0x7F0700D1;

    public static final int bg_white_b8 = 0x7F0700D2;

    public static final int bg_white_bord48 = 0x7F0700D3;

    public static final int bg_white_t12 = 0x7F0700D4;

    public static final int bg_white_top12 = 0x7F0700D5;

    public static final int bg_withdraw = 0x7F0700D6;

    /**
     * bottom_action_border sorts after every bg_ name because 'o' (0x6F) is greater than 'g'
     * (0x67). Its value, 0x7F0700D7, follows straight on from bg_withdraw.
     */
    public static final int bottom_action_border = 0x7F0700D7;

    public static final int brvah_sample_footer_loading = 0x7F0700D8;

    public static final int brvah_sample_footer_loading_progress = 0x7F0700D9;

    public static final int bt_blue_bg = 0x7F0700DA;

    public static final int bt_bord_primary_bg = 0x7F0700DB;

    public static final int bt_dis_bg30 = 0x7F0700DC;

    public static final int bt_primary_bg = 0x7F0700DD;

    public static final int bt_silverygrey_bg = 0x7F0700DE;

    public static final int bt_white_30_bg = 0x7F0700DF;

    /**
     * The btn_ names follow the bt_ names because the underscore after "bt" (0x5F) is lower than
     * 'n' (0x6E). bt_white_30_bg gets 0x7F0700DF and btn_checkbox_checked_mtrl gets 0x7F0700E0.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F0700E0;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0700E1;

    public static final int btn_checkbox_unchecked_mtrl = 0x7F0700E2;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0700E3;

    public static final int btn_radio_off_mtrl = 0x7F0700E4;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0700E5;

    public static final int btn_radio_on_mtrl = 0x7F0700E6;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0700E7;

    public static final int btn_recharge = 0x7F0700E8;

    /**
     * These four names show two tie-breaks at once. The shorter recv sorts before recv_done and
     * recv_exclusive, and "done" sorts before "exclusive" because 'd' is lower than 'e'. The
     * result is recv 0x7F0700E9, recv_done 0x7F0700EA, recv_done_exclusive 0x7F0700EB and
     * recv_exclusive 0x7F0700EC.
     */
    public static final int bubble_envelop_recv = 0x7F0700E9;

    public static final int bubble_envelop_recv_done = 0x7F0700EA;

    public static final int bubble_envelop_recv_done_exclusive = 0x7F0700EB;

    public static final int bubble_envelop_recv_exclusive = 0x7F0700EC;

    public static final int bubble_envelop_send = 0x7F0700ED;

    public static final int bubble_envelop_send_done = 0x7F0700EE;

    public static final int bubble_envelop_send_done_exclusive = 0x7F0700EF;

    public static final int bubble_envelop_send_exclusive = 0x7F0700F0;

    public static final int bubble_transfer_recv = 0x7F0700F1;

    public static final int bubble_transfer_recv_done = 0x7F0700F2;

    public static final int bubble_transfer_send = 0x7F0700F3;

    public static final int bubble_transfer_send_done = 0x7F0700F4;

    /**
     * This table is what marks a value as a drawable constant, not the name. This field sits in
     * the same 0x7F07 range as its neighbours and takes the next value after
     * bubble_transfer_send_done, 0x7F0700F4 + 1 = 0x7F0700F5.
     */
    public static final int button_text_color = 0x7F0700F5;

    public static final int chat_c2c = 0x7F0700F6;

    public static final int chat_group = 0x7F0700F7;

    public static final int chat_left_live_group_bg = 0x7F0700F8;

    public static final int chat_other_bg = 0x7F0700F9;

    public static final int chat_right_live_group_bg = 0x7F0700FA;

    public static final int chat_time_border = 0x7F0700FB;

    public static final int check_box_selected = 0x7F0700FC;

    public static final int check_box_unselected = 0x7F0700FD;

    /**
     * The count crosses a byte boundary here. checkbox_selector is 0x7F0700FE, checkbox_xml is
     * 0x7F0700FF, and compat_splash_screen is 0x7F070100. The low half is sixteen bits wide, so
     * the carry stays inside it and the shared 0x7F07 part is untouched.
     */
    public static final int checkbox_selector = 0x7F0700FE;

    public static final int checkbox_xml = 0x7F0700FF;

    public static final int compat_splash_screen = 0x7F070100;

    public static final int contact_title_bar_back = 0x7F070101;

    public static final int conversation_more = 0x7F070102;

    public static final int create_c2c = 0x7F070103;

    /**
     * A name as short as custom still takes its place by sorting. It falls between create_c2c and
     * default_user_icon and gets 0x7F070104.
     */
    public static final int custom = 0x7F070104;

    public static final int default_user_icon = 0x7F070105;

    public static final int del_group_member = 0x7F070106;

    public static final int design_fab_background = 0x7F070107;

    public static final int design_ic_visibility = 0x7F070108;

    public static final int design_ic_visibility_off = 0x7F070109;

    public static final int design_password_eye = 0x7F07010A;

    public static final int design_snackbar_background = 0x7F07010B;

    public static final int dilaog_leftbt_selector = 0x7F07010C;

    public static final int dilaog_rightbt_selector = 0x7F07010D;

    public static final int editor_border_gray = 0x7F07010E;

    /**
     * emoji_00 opens a run of sixty names with two-digit suffixes, 0x7F07010F to 0x7F07014A. As
     * shown, emoji_n = 0x7F07010F + n for n from 0 to 59. For example, emoji_05 = 0x7F07010F + 5 =
     * 0x7F070114. The padding keeps emoji_10 after emoji_09.
     */
    public static final int emoji_00 = 0x7F07010F;

    public static final int emoji_01 = 0x7F070110;

    public static final int emoji_02 = 0x7F070111;

    public static final int emoji_03 = 0x7F070112;

    public static final int emoji_04 = 0x7F070113;

    public static final int emoji_05 = 0x7F070114;

    public static final int emoji_06 = 0x7F070115;

    public static final int emoji_07 = 0x7F070116;

    public static final int emoji_08 = 0x7F070117;

    public static final int emoji_09 = 0x7F070118;

    public static final int emoji_10 = 0x7F070119;

    public static final int emoji_11 = 0x7F07011A;

    public static final int emoji_12 = 0x7F07011B;

    public static final int emoji_13 = 0x7F07011C;

    public static final int emoji_14 = 0x7F07011D;

    public static final int emoji_15 = 0x7F07011E;

    public static final int emoji_16 = 0x7F07011F;

    public static final int emoji_17 = 0x7F070120;

    public static final int emoji_18 = 0x7F070121;

    public static final int emoji_19 = 0x7F070122;

    public static final int emoji_20 = 0x7F070123;

    public static final int emoji_21 = 0x7F070124;

    public static final int emoji_22 = 0x7F070125;

    public static final int emoji_23 = 0x7F070126;

    public static final int emoji_24 = 0x7F070127;

    public static final int emoji_25 = 0x7F070128;

    public static final int emoji_26 = 0x7F070129;

    public static final int emoji_27 = 0x7F07012A;

    public static final int emoji_28 = 0x7F07012B;

    /**
     * A worked check: 29 is 0x1D, and 0x7F07010F + 0x1D = 0x7F07012C, which matches the value this
     * field holds.
     */
    public static final int emoji_29 = 0x7F07012C;

    public static final int emoji_30 = 0x7F07012D;

    public static final int emoji_31 = 0x7F07012E;

    public static final int emoji_32 = 0x7F07012F;

    public static final int emoji_33 = 0x7F070130;

    public static final int emoji_34 = 0x7F070131;

    public static final int emoji_35 = 0x7F070132;

    public static final int emoji_36 = 0x7F070133;

    public static final int emoji_37 = 0x7F070134;

    public static final int emoji_38 = 0x7F070135;

    public static final int emoji_39 = 0x7F070136;

    public static final int emoji_40 = 0x7F070137;

    public static final int emoji_41 = 0x7F070138;

    public static final int emoji_42 = 0x7F070139;

    public static final int emoji_43 = 0x7F07013A;

    public static final int emoji_44 = 0x7F07013B;

    public static final int emoji_45 = 0x7F07013C;

    public static final int emoji_46 = 0x7F07013D;

    public static final int emoji_47 = 0x7F07013E;

    public static final int emoji_48 = 0x7F07013F;

    public static final int emoji_49 = 0x7F070140;

    public static final int emoji_50 = 0x7F070141;

    public static final int emoji_51 = 0x7F070142;

    public static final int emoji_52 = 0x7F070143;

    public static final int emoji_53 = 0x7F070144;

    public static final int emoji_54 = 0x7F070145;

    public static final int emoji_55 = 0x7F070146;

    public static final int emoji_56 = 0x7F070147;

    public static final int emoji_57 = 0x7F070148;

    public static final int emoji_58 = 0x7F070149;

    public static final int emoji_59 = 0x7F07014A;

    /**
     * emoji_default sorts after emoji_59 because 'd' (0x64) is greater than '5' (0x35). It holds
     * 0x7F07014B, one past the numbered run. Arithmetic from emoji_00 therefore covers the
     * numbered names only for n from 0 to 59. At n = 60 it lands on this field.
     */
    public static final int emoji_default = 0x7F07014B;

    public static final int empty_black_list = 0x7F07014C;

    public static final int face_delete = 0x7F07014D;

    public static final int file_icon = 0x7F07014E;

    public static final int gray_btn_bg = 0x7F07014F;

    public static final int group_black_list = 0x7F070150;

    public static final int group_common_list = 0x7F070151;

    public static final int group_icon = 0x7F070152;

    public static final int group_new_friend = 0x7F070153;

    /**
     * The ic_ names start here at 0x7F070154 and run to ic_wallet_white at 0x7F070209, a span of
     * 0xB5 = 181.
     */
    public static final int ic_add_green = 0x7F070154;

    public static final int ic_alipay = 0x7F070155;

    public static final int ic_announce = 0x7F070156;

    public static final int ic_announce_close = 0x7F070157;

    public static final int ic_arrow_down_24dp = 0x7F070158;

    public static final int ic_authorized = 0x7F070159;

    public static final int ic_authorized_female = 0x7F07015A;

    public static final int ic_authorized_male = 0x7F07015B;

    public static final int ic_back = 0x7F07015C;

    public static final int ic_back_dark = 0x7F07015D;

    public static final int ic_back_white = 0x7F07015E;

    public static final int ic_blacklist = 0x7F07015F;

    public static final int ic_blacklist_bg = 0x7F070160;

    public static final int ic_blacklist_fg = 0x7F070161;

    public static final int ic_blank_show = 0x7F070162;

    public static final int ic_camera = 0x7F070163;

    public static final int ic_card = 0x7F070164;

    public static final int ic_chat_add = 0x7F070165;

    public static final int ic_chat_emoji = 0x7F070166;

    public static final int ic_chat_new_group = 0x7F070167;

    public static final int ic_chat_play_icon = 0x7F070168;

    public static final int ic_chat_voice = 0x7F070169;

    public static final int ic_checked = 0x7F07016A;

    /**
     * The five circle_add names sort by their last word: at, emoji, img, topic, voice. That order
     * gives the consecutive values 0x7F07016B through 0x7F07016F.
     */
    public static final int ic_circle_add_at = 0x7F07016B;

    public static final int ic_circle_add_emoji = 0x7F07016C;

    public static final int ic_circle_add_img = 0x7F07016D;

    public static final int ic_circle_add_topic = 0x7F07016E;

    public static final int ic_circle_add_voice = 0x7F07016F;

    public static final int ic_circle_comment = 0x7F070170;

    public static final int ic_circle_draft_location = 0x7F070171;

    public static final int ic_circle_like = 0x7F070172;

    public static final int ic_circle_liked = 0x7F070173;

    public static final int ic_clock_black_24dp = 0x7F070174;

    public static final int ic_close = 0x7F070175;

    public static final int ic_cloudpay = 0x7F070176;

    public static final int ic_contact_find = 0x7F070177;

    public static final int ic_contact_friend_new = 0x7F070178;

    public static final int ic_contact_group = 0x7F070179;

    public static final int ic_contact_groups = 0x7F07017A;

    public static final int ic_contact_join_group = 0x7F07017B;

    public static final int ic_contact_nearby_users = 0x7F07017C;

    public static final int ic_contact_new = 0x7F07017D;

    public static final int ic_contact_pub = 0x7F07017E;

    public static final int ic_contact_support = 0x7F07017F;

    public static final int ic_def_group = 0x7F070180;

    public static final int ic_delete = 0x7F070181;

    public static final int ic_dialog_close = 0x7F070182;

    public static final int ic_disturb = 0x7F070183;

    public static final int ic_dnd = 0x7F070184;

    public static final int ic_done = 0x7F070185;

    public static final int ic_done_circle = 0x7F070186;

    public static final int ic_double_more_gray = 0x7F070187;

    public static final int ic_empty_report = 0x7F070188;

    public static final int ic_find_notifications = 0x7F070189;

    public static final int ic_find_search = 0x7F07018A;

    public static final int ic_gender_female = 0x7F07018B;

    public static final int ic_gender_male = 0x7F07018C;

    public static final int ic_group_member_delete = 0x7F07018D;

    public static final int ic_handling = 0x7F07018E;

    public static final int ic_help_account = 0x7F07018F;

    public static final int ic_help_chat = 0x7F070190;

    public static final int ic_help_friends = 0x7F070191;

    public static final int ic_help_group = 0x7F070192;

    /**
     * ic_help_re sorts after ic_help_group and before ic_help_wallet because 'r' lies between 'g'
     * and 'w'. It holds 0x7F070193.
     */
    public static final int ic_help_re = 0x7F070193;

    public static final int ic_help_wallet = 0x7F070194;

    public static final int ic_hide_password = 0x7F070195;

    public static final int ic_home = 0x7F070196;

    public static final int ic_home_black_24dp = 0x7F070197;

    public static final int ic_home_checked = 0x7F070198;

    public static final int ic_hud_pictures = 0x7F070199;

    public static final int ic_hud_profile = 0x7F07019A;

    public static final int ic_hud_region = 0x7F07019B;

    /**
     * The base name comes first and the numbered variants follow: ic_hud_verification is
     * 0x7F07019C, _1 is 0x7F07019D and _2 is 0x7F07019E. The unnumbered name is not entry zero of
     * a series that starts at _1.
     */
    public static final int ic_hud_verification = 0x7F07019C;

    public static final int ic_hud_verification_1 = 0x7F07019D;

    public static final int ic_hud_verification_2 = 0x7F07019E;

    public static final int ic_icon_annouce = 0x7F07019F;

    public static final int ic_jump_to_top = 0x7F0701A0;

    public static final int ic_keyboard_black_24dp = 0x7F0701A1;

    public static final int ic_leaf_red = 0x7F0701A2;

    /**
     * ic_m3_chip_check sorts before ic_match_chat because '3' (0x33) is lower than 'a' (0x61). The
     * three m3 names take 0x7F0701A3 to 0x7F0701A5, and the match names follow at 0x7F0701A6.
     */
    public static final int ic_m3_chip_check = 0x7F0701A3;

    public static final int ic_m3_chip_checked_circle = 0x7F0701A4;

    public static final int ic_m3_chip_close = 0x7F0701A5;

    public static final int ic_match_chat = 0x7F0701A6;

    public static final int ic_match_city = 0x7F0701A7;

    public static final int ic_match_cp = 0x7F0701A8;

    public static final int ic_match_game = 0x7F0701A9;

    public static final int ic_match_rank = 0x7F0701AA;

    public static final int ic_match_verified = 0x7F0701AB;

    public static final int ic_message = 0x7F0701AC;

    public static final int ic_more = 0x7F0701AD;

    public static final int ic_more_camera = 0x7F0701AE;

    public static final int ic_more_carte = 0x7F0701AF;

    public static final int ic_more_dot = 0x7F0701B0;

    public static final int ic_more_envelop = 0x7F0701B1;

    public static final int ic_more_file = 0x7F0701B2;

    public static final int ic_more_gray = 0x7F0701B3;

    public static final int ic_more_location = 0x7F0701B4;

    public static final int ic_more_picture = 0x7F0701B5;

    public static final int ic_more_poke = 0x7F0701B6;

    public static final int ic_more_transfer = 0x7F0701B7;

    public static final int ic_more_video = 0x7F0701B8;

    /**
     * ic_mtrl_checked_circle comes after ic_more_video because the second letter 'o' is lower than
     * 't'. Its value is ic_more_video's 0x7F0701B8 plus one.
     */
    public static final int ic_mtrl_checked_circle = 0x7F0701B9;

    public static final int ic_mtrl_chip_checked_black = 0x7F0701BA;

    public static final int ic_mtrl_chip_checked_circle = 0x7F0701BB;

    public static final int ic_mtrl_chip_close_circle = 0x7F0701BC;

    public static final int ic_nav_chart_unchecked = 0x7F0701BD;

    public static final int ic_nav_contact = 0x7F0701BE;

    public static final int ic_nav_contact_checked = 0x7F0701BF;

    public static final int ic_nav_discover = 0x7F0701C0;

    public static final int ic_nav_discover_checked = 0x7F0701C1;

    public static final int ic_nav_message = 0x7F0701C2;

    public static final int ic_nav_message_checked = 0x7F0701C3;

    public static final int ic_notifications_black_24dp = 0x7F0701C4;

    public static final int ic_paydialog_close = 0x7F0701C5;

    public static final int ic_personal_member = 0x7F0701C6;

    public static final int ic_photo = 0x7F0701C7;

    public static final int ic_prefix_password = 0x7F0701C8;

    public static final int ic_prefix_phone = 0x7F0701C9;

    public static final int ic_profile = 0x7F0701CA;

    public static final int ic_profile_aff = 0x7F0701CB;

    public static final int ic_profile_blacklist = 0x7F0701CC;

    public static final int ic_profile_checked = 0x7F0701CD;

    public static final int ic_profile_devices = 0x7F0701CE;

    public static final int ic_profile_edit = 0x7F0701CF;

    public static final int ic_profile_help = 0x7F0701D0;

    /**
     * The orders names are numbered from 1 (0x7F0701D1 to 0x7F0701D4), while the services names
     * further down are numbered from 0 (0x7F0701D7 to 0x7F0701DA). An offset computed from the
     * first value must therefore use each series' own starting digit. For example,
     * ic_profile_orders_3 = 0x7F0701D1 + (3 − 1).
     */
    public static final int ic_profile_orders_1 = 0x7F0701D1;

    public static final int ic_profile_orders_2 = 0x7F0701D2;

    public static final int ic_profile_orders_3 = 0x7F0701D3;

    public static final int ic_profile_orders_4 = 0x7F0701D4;

    public static final int ic_profile_qr = 0x7F0701D5;

    public static final int ic_profile_scan = 0x7F0701D6;

    public static final int ic_profile_services_0 = 0x7F0701D7;

    public static final int ic_profile_services_1 = 0x7F0701D8;

    public static final int ic_profile_services_2 = 0x7F0701D9;

    public static final int ic_profile_services_3 = 0x7F0701DA;

    public static final int ic_profile_settings = 0x7F0701DB;

    public static final int ic_profile_wallet = 0x7F0701DC;

    /**
     * ic_profile_wallet2 (0x7F0701DD) precedes ic_profile_wallet2_disable (0x7F0701DE) under the
     * prefix-first rule. Both follow ic_profile_wallet (0x7F0701DC) for the same reason.
     */
    public static final int ic_profile_wallet2 = 0x7F0701DD;

    public static final int ic_profile_wallet2_disable = 0x7F0701DE;

    public static final int ic_qr_gray = 0x7F0701DF;

    public static final int ic_qr_save = 0x7F0701E0;

    public static final int ic_qr_share = 0x7F0701E1;

    public static final int ic_recharge_balance = 0x7F0701E2;

    public static final int ic_rectrangle_tick = 0x7F0701E3;

    public static final int ic_red_env_readed = 0x7F0701E4;

    public static final int ic_red_env_unread = 0x7F0701E5;

    public static final int ic_red_env_wallet = 0x7F0701E6;

    public static final int ic_red_envelop_hint = 0x7F0701E7;

    public static final int ic_scan_add_friend = 0x7F0701E8;

    public static final int ic_scroll_down = 0x7F0701E9;

    public static final int ic_scroll_up = 0x7F0701EA;

    public static final int ic_show_password = 0x7F0701EB;

    public static final int ic_star = 0x7F0701EC;

    public static final int ic_star_fill = 0x7F0701ED;

    public static final int ic_support = 0x7F0701EE;

    public static final int ic_switch_add = 0x7F0701EF;

    public static final int ic_top = 0x7F0701F0;

    public static final int ic_transaction = 0x7F0701F1;

    public static final int ic_transaction_done = 0x7F0701F2;

    public static final int ic_transfer_readed = 0x7F0701F3;

    public static final int ic_transfer_unread = 0x7F0701F4;

    public static final int ic_uncheck = 0x7F0701F5;

    public static final int ic_user = 0x7F0701F6;

    /**
     * The eight volume names use single digits and hold 0x7F0701F7 to 0x7F0701FE, so ic_volume_n =
     * 0x7F0701F6 + n for n from 1 to 8. In this sort order, a name ending in _10 would fall
     * between _1 and _2.
     */
    public static final int ic_volume_1 = 0x7F0701F7;

    public static final int ic_volume_2 = 0x7F0701F8;

    public static final int ic_volume_3 = 0x7F0701F9;

    public static final int ic_volume_4 = 0x7F0701FA;

    public static final int ic_volume_5 = 0x7F0701FB;

    public static final int ic_volume_6 = 0x7F0701FC;

    public static final int ic_volume_7 = 0x7F0701FD;

    public static final int ic_volume_8 = 0x7F0701FE;

    /**
     * ic_volume_dialog_bg sorts after ic_volume_8 because 'd' is greater than '8'. It takes
     * 0x7F0701FF, so stepping one past the last volume frame reaches this field rather than
     * another frame.
     */
    public static final int ic_volume_dialog_bg = 0x7F0701FF;

    /**
     * A second carry occurs here. 0x7F0701FF + 1 = 0x7F070200, and again only the low half
     * changes.
     */
    public static final int ic_volume_dialog_cancel = 0x7F070200;

    public static final int ic_volume_dialog_length_short = 0x7F070201;

    public static final int ic_wallet = 0x7F070202;

    public static final int ic_wallet_authorize = 0x7F070203;

    public static final int ic_wallet_cards = 0x7F070204;

    public static final int ic_wallet_money = 0x7F070205;

    public static final int ic_wallet_payment = 0x7F070206;

    public static final int ic_wallet_payments = 0x7F070207;

    public static final int ic_wallet_relogs = 0x7F070208;

    public static final int ic_wallet_white = 0x7F070209;

    /**
     * icon_affirm_selected follows every ic_ name because the underscore in "ic_" (0x5F) is lower
     * than the 'o' in "icon" (0x6F). It continues from 0x7F070209 to 0x7F07020A.
     */
    public static final int icon_affirm_selected = 0x7F07020A;

    public static final int identity_alert_round_shape = 0x7F07020B;

    public static final int identity_aliyun_logo = 0x7F07020C;

    public static final int identity_rect_round_shape = 0x7F07020D;

    public static final int identity_result_round_shape = 0x7F07020E;

    public static final int identity_text_cursor_shape = 0x7F07020F;

    public static final int img_auth_living = 0x7F070210;

    public static final int img_cards_empty = 0x7F070211;

    /**
     * The three cart images are numbered from 0, at 0x7F070212, 0x7F070213 and 0x7F070214, so
     * img_cart_0 + n matches img_cart_n for n from 0 to 2.
     */
    public static final int img_cart_0 = 0x7F070212;

    public static final int img_cart_1 = 0x7F070213;

    public static final int img_cart_2 = 0x7F070214;

    public static final int img_homebanner = 0x7F070215;

    public static final int img_inbox_empty = 0x7F070216;

    public static final int img_poster = 0x7F070217;

    public static final int img_re_unopened_normal = 0x7F070218;

    public static final int img_redenvelop_unopened = 0x7F070219;

    public static final int imgv_delete = 0x7F07021A;

    public static final int imgv_search = 0x7F07021B;

    public static final int indi_circle = 0x7F07021C;

    public static final int indi_matching = 0x7F07021D;

    public static final int indicator_point_nomal = 0x7F07021E;

    public static final int indicator_point_select = 0x7F07021F;

    public static final int line = 0x7F070220;

    public static final int live_ic_group_live = 0x7F070221;

    /**
     * The unsuffixed name loading (0x7F070222) sits directly before loading_00 (0x7F070223). The
     * numbered frames are loading_n = 0x7F070223 + n for n from 0 to 15, and loading itself is not
     * frame zero.
     */
    public static final int loading = 0x7F070222;

    public static final int loading_00 = 0x7F070223;

    public static final int loading_01 = 0x7F070224;

    public static final int loading_02 = 0x7F070225;

    public static final int loading_03 = 0x7F070226;

    public static final int loading_04 = 0x7F070227;

    public static final int loading_05 = 0x7F070228;

    public static final int loading_06 = 0x7F070229;

    public static final int loading_07 = 0x7F07022A;

    public static final int loading_08 = 0x7F07022B;

    public static final int loading_09 = 0x7F07022C;

    public static final int loading_10 = 0x7F07022D;

    public static final int loading_11 = 0x7F07022E;

    public static final int loading_12 = 0x7F07022F;

    public static final int loading_13 = 0x7F070230;

    public static final int loading_14 = 0x7F070231;

    /**
     * A worked check on the last frame: 0x7F070223 + 15 = 0x7F070223 + 0xF = 0x7F070232, which
     * matches this field.
     */
    public static final int loading_15 = 0x7F070232;

    public static final int logo = 0x7F070233;

    /**
     * The m3_ names begin after logo. They sort ahead of material_ because '3' is lower than 'a',
     * so m3_tabs_transparent_background (0x7F07023B) directly precedes material_cursor_drawable
     * (0x7F07023C).
     */
    public static final int m3_appbar_background = 0x7F070234;

    public static final int m3_popupmenu_background_overlay = 0x7F070235;

    public static final int m3_radiobutton_ripple = 0x7F070236;

    public static final int m3_selection_control_ripple = 0x7F070237;

    public static final int m3_tabs_background = 0x7F070238;

    public static final int m3_tabs_line_indicator = 0x7F070239;

    public static final int m3_tabs_rounded_line_indicator = 0x7F07023A;

    public static final int m3_tabs_transparent_background = 0x7F07023B;

    public static final int material_cursor_drawable = 0x7F07023C;

    public static final int material_ic_calendar_black_24dp = 0x7F07023D;

    public static final int material_ic_clear_black_24dp = 0x7F07023E;

    public static final int material_ic_edit_black_24dp = 0x7F07023F;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F070240;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F070241;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F070242;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F070243;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F070244;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F070245;

    public static final int message_send_border = 0x7F070246;

    public static final int message_send_fail = 0x7F070247;

    public static final int msg_editor_border = 0x7F070248;

    public static final int mtrl_dialog_background = 0x7F070249;

    public static final int mtrl_dropdown_arrow = 0x7F07024A;

    public static final int mtrl_ic_arrow_drop_down = 0x7F07024B;

    public static final int mtrl_ic_arrow_drop_up = 0x7F07024C;

    public static final int mtrl_ic_cancel = 0x7F07024D;

    public static final int mtrl_ic_error = 0x7F07024E;

    public static final int mtrl_navigation_bar_item_background = 0x7F07024F;

    public static final int mtrl_popupmenu_background = 0x7F070250;

    public static final int mtrl_popupmenu_background_overlay = 0x7F070251;

    public static final int mtrl_tabs_default_indicator = 0x7F070252;

    public static final int my_cursor = 0x7F070253;

    public static final int navigation_empty_icon = 0x7F070254;

    /**
     * Within the notification_ names the prefix-first rule applies repeatedly. bg precedes bg_low,
     * which precedes bg_low_normal and bg_low_pressed, and those come before bg_normal. The values
     * run 0x7F070255 to 0x7F07025B without a gap.
     */
    public static final int notification_action_background = 0x7F070255;

    public static final int notification_bg = 0x7F070256;

    public static final int notification_bg_low = 0x7F070257;

    public static final int notification_bg_low_normal = 0x7F070258;

    public static final int notification_bg_low_pressed = 0x7F070259;

    public static final int notification_bg_normal = 0x7F07025A;

    public static final int notification_bg_normal_pressed = 0x7F07025B;

    public static final int notification_icon = 0x7F07025C;

    public static final int notification_icon_background = 0x7F07025D;

    public static final int notification_template_icon_bg = 0x7F07025E;

    public static final int notification_template_icon_low_bg = 0x7F07025F;

    public static final int notification_tile_bg = 0x7F070260;

    public static final int notify_panel_notification_icon_bg = 0x7F070261;

    public static final int placeholder_image = 0x7F070262;

    public static final int play_voice_message = 0x7F070263;

    public static final int pop_menu_bg = 0x7F070264;

    public static final int popu_dialog_bg = 0x7F070265;

    public static final int preference_list_divider_material = 0x7F070266;

    public static final int radio_checked = 0x7F070267;

    public static final int radio_unchecked = 0x7F070268;

    public static final int recording_volume = 0x7F070269;

    /**
     * The eleven redenvelop frames hold 0x7F07026A to 0x7F070274. Check: 0x7F07026A + 10 =
     * 0x7F070274 for redenvelop_10. The two-digit padding keeps _10 after _09 instead of next to
     * _01.
     */
    public static final int redenvelop_00 = 0x7F07026A;

    public static final int redenvelop_01 = 0x7F07026B;

    public static final int redenvelop_02 = 0x7F07026C;

    public static final int redenvelop_03 = 0x7F07026D;

    public static final int redenvelop_04 = 0x7F07026E;

    public static final int redenvelop_05 = 0x7F07026F;

    public static final int redenvelop_06 = 0x7F070270;

    public static final int redenvelop_07 = 0x7F070271;

    public static final int redenvelop_08 = 0x7F070272;

    public static final int redenvelop_09 = 0x7F070273;

    public static final int redenvelop_10 = 0x7F070274;

    /**
     * redenvelop_open and redenvelop_open_new sort after redenvelop_10 because 'o' is greater than
     * any digit. They take 0x7F070275 and 0x7F070276, directly after the frames.
     */
    public static final int redenvelop_open = 0x7F070275;

    public static final int redenvelop_open_new = 0x7F070276;

    /**
     * round_rectangle_bottom_white_selector sorts ahead of the rounded_ names because "round_" and
     * "rounde" differ at the underscore (0x5F), which is lower than 'e' (0x65). It holds
     * 0x7F070277.
     */
    public static final int round_rectangle_bottom_white_selector = 0x7F070277;

    public static final int rounded_12degree_rectangle_white_bg = 0x7F070278;

    public static final int rounded_rectangle_bottom_white_normal_bg = 0x7F070279;

    public static final int rounded_rectangle_bottom_white_selected_bg = 0x7F07027A;

    public static final int rounded_rectangle_leftbottom_white_normal_bg = 0x7F07027B;

    public static final int rounded_rectangle_leftbottom_white_selected_bg = 0x7F07027C;

    public static final int rounded_rectangle_rightbottom_white_normal_bg = 0x7F07027D;

    public static final int rounded_rectangle_rightbottom_white_selected_bg = 0x7F07027E;

    public static final int sand_bg_tp = 0x7F07027F;

    public static final int sand_icon_back = 0x7F070280;

    /**
     * The selector_ names follow sand_ names because 'e' is greater than 'a'. They start at
     * 0x7F070281 and continue through selector_stoke_white_10dp at 0x7F07028D.
     */
    public static final int selector_cart = 0x7F070281;

    public static final int selector_checkbox = 0x7F070282;

    public static final int selector_contact = 0x7F070283;

    public static final int selector_discover = 0x7F070284;

    public static final int selector_editor = 0x7F070285;

    public static final int selector_face_text = 0x7F070286;

    public static final int selector_hide_password = 0x7F070287;

    public static final int selector_hide_password_black = 0x7F070288;

    public static final int selector_home = 0x7F070289;

    public static final int selector_messages = 0x7F07028A;

    public static final int selector_profile = 0x7F07028B;

    public static final int selector_redenvelop_mode = 0x7F07028C;

    public static final int selector_stoke_white_10dp = 0x7F07028D;

    /**
     * The shape_ names form the longest stretch after the emoji run. They start here at 0x7F07028E
     * and end at shape_unread_msg, 0x7F0702BC, a span of 0x2E = 46.
     */
    public static final int shape_bg_btn_rect = 0x7F07028E;

    public static final int shape_bg_btn_rect_disabled = 0x7F07028F;

    public static final int shape_bg_search = 0x7F070290;

    public static final int shape_bg_search_for_at = 0x7F070291;

    public static final int shape_btn_disable = 0x7F070292;

    public static final int shape_btn_disable_envelop = 0x7F070293;

    public static final int shape_btn_disable_green_circle = 0x7F070294;

    public static final int shape_btn_disable_transparent_green = 0x7F070295;

    public static final int shape_btn_enable_envelop = 0x7F070296;

    public static final int shape_btn_enable_green = 0x7F070297;

    public static final int shape_btn_enable_green_circle = 0x7F070298;

    public static final int shape_btn_enable_red = 0x7F070299;

    public static final int shape_btn_enable_stroke_green = 0x7F07029A;

    public static final int shape_btn_enable_yellow = 0x7F07029B;

    public static final int shape_btn_envelop = 0x7F07029C;

    public static final int shape_btn_green = 0x7F07029D;

    public static final int shape_btn_green_circle = 0x7F07029E;

    public static final int shape_btn_input = 0x7F07029F;

    public static final int shape_btn_light_gray_circle = 0x7F0702A0;

    public static final int shape_btn_red = 0x7F0702A1;

    public static final int shape_btn_send_msg = 0x7F0702A2;

    public static final int shape_btn_stroke_disable_green = 0x7F0702A3;

    public static final int shape_btn_stroke_green = 0x7F0702A4;

    public static final int shape_btn_transparent_green = 0x7F0702A5;

    public static final int shape_carte_bg = 0x7F0702A6;

    public static final int shape_carte_hint = 0x7F0702A7;

    public static final int shape_dialog = 0x7F0702A8;

    public static final int shape_login_code = 0x7F0702A9;

    public static final int shape_main_search = 0x7F0702AA;

    public static final int shape_new_message = 0x7F0702AB;

    public static final int shape_new_message_conv = 0x7F0702AC;

    public static final int shape_new_message_gray = 0x7F0702AD;

    public static final int shape_pay_limit_hint_bg = 0x7F0702AE;

    public static final int shape_pay_limit_hint_bg_2 = 0x7F0702AF;

    public static final int shape_radius_stoke_gray = 0x7F0702B0;

    public static final int shape_recharge_hover = 0x7F0702B1;

    public static final int shape_recharge_normal = 0x7F0702B2;

    public static final int shape_role_admin = 0x7F0702B3;

    public static final int shape_role_owner = 0x7F0702B4;

    public static final int shape_roundrect_bg_white = 0x7F0702B5;

    public static final int shape_roundrect_bg_white_border_gray = 0x7F0702B6;

    public static final int shape_roundrect_bg_white_border_green = 0x7F0702B7;

    public static final int shape_search = 0x7F0702B8;

    public static final int shape_search_rect = 0x7F0702B9;

    public static final int shape_side_bar_bg = 0x7F0702BA;

    public static final int shape_toast = 0x7F0702BB;

    public static final int shape_unread_msg = 0x7F0702BC;

    /**
     * The switch names are ordered by their second word and then by suffix: thumb, thumb_blue,
     * thumb_gray, track, track_blue, track_gray. Each track variant is three above its thumb
     * counterpart, for example 0x7F0702BE + 3 = 0x7F0702C1 for the blue pair.
     */
    public static final int switch_thumb = 0x7F0702BD;

    public static final int switch_thumb_blue = 0x7F0702BE;

    public static final int switch_thumb_gray = 0x7F0702BF;

    public static final int switch_track = 0x7F0702C0;

    public static final int switch_track_blue = 0x7F0702C1;

    public static final int switch_track_gray = 0x7F0702C2;

    public static final int test_custom_background = 0x7F0702C3;

    public static final int test_level_drawable = 0x7F0702C4;

    public static final int text_border = 0x7F0702C5;

    public static final int text_search = 0x7F0702C6;

    public static final int text_search_default = 0x7F0702C7;

    public static final int title_bar_back = 0x7F0702C8;

    public static final int tooltip_frame_dark = 0x7F0702C9;

    public static final int tooltip_frame_light = 0x7F0702CA;

    public static final int top_pop = 0x7F0702CB;

    public static final int trans_bg = 0x7F0702CC;

    /**
     * The trtccalling_ names hold 0x7F0702CD to 0x7F0702F0. Under the prefix-first rule, the
     * paired names ending in _disable and _enable, and in _pressed, sit next to each other in that
     * order.
     */
    public static final int trtccalling_audio_input_display = 0x7F0702CD;

    public static final int trtccalling_bg_btn_search = 0x7F0702CE;

    public static final int trtccalling_bg_button_border = 0x7F0702CF;

    public static final int trtccalling_bg_camera = 0x7F0702D0;

    public static final int trtccalling_bg_dialing = 0x7F0702D1;

    public static final int trtccalling_bg_divider = 0x7F0702D2;

    public static final int trtccalling_bg_edit_text = 0x7F0702D3;

    public static final int trtccalling_bg_handsfree = 0x7F0702D4;

    public static final int trtccalling_bg_hangup = 0x7F0702D5;

    public static final int trtccalling_bg_line_radius = 0x7F0702D6;

    public static final int trtccalling_bg_mute_mic = 0x7F0702D7;

    public static final int trtccalling_groupcall_wait_background = 0x7F0702D8;

    public static final int trtccalling_ic_arrow_right = 0x7F0702D9;

    public static final int trtccalling_ic_audio_call = 0x7F0702DA;

    public static final int trtccalling_ic_avatar = 0x7F0702DB;

    public static final int trtccalling_ic_back = 0x7F0702DC;

    public static final int trtccalling_ic_camera_disable = 0x7F0702DD;

    public static final int trtccalling_ic_camera_enable = 0x7F0702DE;

    public static final int trtccalling_ic_dialing = 0x7F0702DF;

    public static final int trtccalling_ic_dialing_pressed = 0x7F0702E0;

    public static final int trtccalling_ic_handsfree_disable = 0x7F0702E1;

    public static final int trtccalling_ic_handsfree_enable = 0x7F0702E2;

    public static final int trtccalling_ic_hangup = 0x7F0702E3;

    public static final int trtccalling_ic_hangup_pressed = 0x7F0702E4;

    public static final int trtccalling_ic_mutemic_disable = 0x7F0702E5;

    public static final int trtccalling_ic_mutemic_enable = 0x7F0702E6;

    public static final int trtccalling_ic_question_link = 0x7F0702E7;

    public static final int trtccalling_ic_select_off = 0x7F0702E8;

    public static final int trtccalling_ic_select_on = 0x7F0702E9;

    public static final int trtccalling_ic_switch_camera = 0x7F0702EA;

    public static final int trtccalling_ic_switch_to_audio_call = 0x7F0702EB;

    public static final int trtccalling_ic_video_call = 0x7F0702EC;

    public static final int trtccalling_icon_clear_search = 0x7F0702ED;

    public static final int trtccalling_icon_search = 0x7F0702EE;

    /**
     * trtccalling_icon_selector sorts after trtccalling_icon_search because 'e' is greater than
     * 'a' at the fourth letter of the last word. It holds 0x7F0702EF.
     */
    public static final int trtccalling_icon_selector = 0x7F0702EF;

    public static final int trtccalling_wait_background = 0x7F0702F0;

    public static final int view_original_image_border = 0x7F0702F1;

    public static final int voice_btn_selector = 0x7F0702F2;

    /**
     * The three playing frames hold 0x7F0702F3, 0x7F0702F4 and 0x7F0702F5, so voice_msg_playing_n
     * = 0x7F0702F2 + n for n from 1 to 3. 0x7F0702F2 itself belongs to voice_btn_selector, not to
     * a frame zero.
     */
    public static final int voice_msg_playing_1 = 0x7F0702F3;

    public static final int voice_msg_playing_2 = 0x7F0702F4;

    public static final int voice_msg_playing_3 = 0x7F0702F5;

    /**
     * voice_play (0x7F0702F6) precedes voice_playr (0x7F0702F7) under the prefix-first rule. The
     * two names differ by one character and must be written exactly as they stand.
     */
    public static final int voice_play = 0x7F0702F6;

    public static final int voice_playr = 0x7F0702F7;

    /**
     * The zxl_ names close the table. zxl_flashlight_selector, at 0x7F0702FA, is the largest value
     * here, and 0x7F0702FA − 0x7F070039 = 0x2C1 = 705.
     */
    public static final int zxl_flashlight_off = 0x7F0702F8;

    public static final int zxl_flashlight_on = 0x7F0702F9;

    public static final int zxl_flashlight_selector = 0x7F0702FA;

    /**
     * Being private, this constructor can be called only from inside the class, and nothing here
     * calls it. Along with the final class, that leaves the static constants as the class's only
     * use.
     */
    private R$drawable() {
    }
}
