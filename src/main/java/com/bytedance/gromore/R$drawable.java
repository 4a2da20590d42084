package com.bytedance.gromore;

/**
 * Holds one int handle per drawable in the package's resource table, used as R.drawable.name when
 * loading images. Each field is static final with a literal value, so it is a compile-time
 * constant: Java copies the number into every class that reads it. Changing a value here has no
 * effect on callers compiled earlier until they are recompiled too. A value must match the entry
 * in the resource table the app ships with; a number that drifts from it makes a Resources lookup
 * throw NotFoundException or quietly return a different drawable.
 */
public final class R$drawable {
    /**
     * Android resource IDs pack a package byte, a type byte and a 16-bit entry index. 2131165225
     * is 0x7F070029: package 0x7F, type 0x07, entry 0x0029. Every value in this class stays
     * between 0x7F070029 and 0x7F070404 (2131166212), so all fields share one type byte. The top
     * byte is 0x7F, so each value is a positive int and fits the field without overflow.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    /**
     * The values are not contiguous. This one is 2131165230, while the field above is 2131165228,
     * so 2131165229 is not named in this class. Code must never derive one drawable's ID from
     * another by adding an offset, even between names that look like a series such as _000 and
     * _015.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    /**
     * The same skip appears here: 2131165234 jumps to 2131165236. Any two neighbouring names can
     * have a gap between their values, so treat each constant as an opaque handle.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    /**
     * 2131165287 jumps to 2131165290, and 2131165294 jumps to 2131165298 a few lines below.
     * Counting fields does not give an ID, and neither does counting from the first one.
     */
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * The values jump from 2131165303 to 2131165359, a gap of 56 entries. Values rise in the same
     * order as the names in this file, but nothing else depends on that order. Sorting or
     * regrouping the fields is harmless, as long as each name keeps its own number.
     */
    public static final int bg_round_blue = 2131165359;
    public static final int bg_round_white = 2131165360;
    public static final int ic_launcher_background = 2131165427;
    public static final int ic_launcher_foreground = 2131165428;
    public static final int live_loading_anim = 2131165702;
    public static final int live_loading_background = 2131165703;
    /**
     * 2131165703 jumps to 2131165766, and 2131165772 jumps to 2131165774 a few lines below. The
     * values stay unique, and a lookup relies on that.
     */
    public static final int notification_action_background = 2131165766;
    public static final int notification_bg = 2131165767;
    public static final int notification_bg_low = 2131165768;
    public static final int notification_bg_low_normal = 2131165769;
    public static final int notification_bg_low_pressed = 2131165770;
    public static final int notification_bg_normal = 2131165771;
    public static final int notification_bg_normal_pressed = 2131165772;
    public static final int notification_icon_background = 2131165774;
    public static final int notification_template_icon_bg = 2131165775;
    public static final int notification_template_icon_low_bg = 2131165776;
    public static final int notification_tile_bg = 2131165777;
    public static final int notify_panel_notification_icon_bg = 2131165778;
    /**
     * 2131165778 jumps to 2131166057. Two fields must never share a value, or one name would load
     * the other's drawable.
     */
    public static final int tooltip_frame_dark = 2131166057;
    public static final int tooltip_frame_light = 2131166058;
    /**
     * This group starts at 2131166061 (0x7F07029D) and runs without a break to 2131166212
     * (0x7F070404) at the end of the class. That is 152 consecutive entries. This is a property of
     * the current numbers only, and code must not rely on it.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131166061;
    public static final int tt_ad_logo = 2131166062;
    public static final int tt_ad_logo_backup = 2131166063;
    public static final int tt_ad_logo_new = 2131166064;
    public static final int tt_ad_logo_small = 2131166065;
    public static final int tt_ad_skip_btn_bg = 2131166066;
    /**
     * Each name is the resource's own file or entry name and must stay spelled the same. Renaming
     * a field here does not rename the drawable, so lookups by name string with
     * Resources.getIdentifier would no longer agree with the field.
     */
    public static final int tt_adapter_baidu_logo = 2131166067;
    public static final int tt_adapter_gdt_logo = 2131166068;
    public static final int tt_adapter_ks_logo = 2131166069;
    public static final int tt_app_detail_back_btn = 2131166070;
    public static final int tt_app_detail_black = 2131166071;
    public static final int tt_app_detail_info = 2131166072;
    public static final int tt_appdownloader_action_bg = 2131166073;
    public static final int tt_appdownloader_action_new_bg = 2131166074;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166075;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166076;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166077;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166078;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166079;
    public static final int tt_arrow_down = 2131166080;
    public static final int tt_arrow_left = 2131166081;
    public static final int tt_arrow_right = 2131166082;
    public static final int tt_arrow_up = 2131166083;
    public static final int tt_back_video = 2131166084;
    public static final int tt_blue_hand = 2131166085;
    public static final int tt_browser_progress_style = 2131166086;
    public static final int tt_close_btn = 2131166087;
    public static final int tt_close_move_details_normal = 2131166088;
    public static final int tt_copy_privacy_url_btn = 2131166089;
    public static final int tt_coupon_bg = 2131166090;
    public static final int tt_dislike_icon = 2131166091;
    public static final int tt_dislike_icon2 = 2131166092;
    public static final int tt_dislike_icon_inter_night = 2131166093;
    public static final int tt_dislike_icon_night = 2131166094;
    public static final int tt_download_btn_bg = 2131166095;
    public static final int tt_download_dialog_btn_bg = 2131166096;
    public static final int tt_ecomm_page_backup_img = 2131166097;
    public static final int tt_ecomm_page_btn_bg = 2131166098;
    public static final int tt_ecomm_page_line = 2131166099;
    public static final int tt_enlarge_video = 2131166100;
    public static final int tt_forward_video = 2131166101;
    public static final int tt_ic_back_light = 2131166102;
    public static final int tt_ic_top_again_bg = 2131166103;
    public static final int tt_ic_top_arrow_right = 2131166104;
    public static final int tt_icon_live_video = 2131166105;
    public static final int tt_im_fs_handle = 2131166106;
    public static final int tt_im_fs_tip = 2131166107;
    public static final int tt_live_ad_loading_btn_status = 2131166108;
    public static final int tt_live_ad_status_icon = 2131166109;
    public static final int tt_live_avatar_bg = 2131166110;
    public static final int tt_live_feed_status_icon = 2131166111;
    public static final int tt_live_icon_red = 2131166112;
    public static final int tt_live_loading = 2131166113;
    public static final int tt_live_video_loading_progress = 2131166114;
    public static final int tt_lu_backup_img = 2131166115;
    public static final int tt_mute = 2131166116;
    public static final int tt_new_pause_video = 2131166117;
    public static final int tt_new_play_video = 2131166118;
    public static final int tt_normalscreen_loading = 2131166119;
    public static final int tt_open_app_detail_download_btn_bg = 2131166120;
    public static final int tt_open_app_detail_list_item = 2131166121;
    public static final int tt_play_movebar_textpage = 2131166122;
    public static final int tt_playable_btn_bk = 2131166123;
    public static final int tt_playable_game_icon = 2131166124;
    public static final int tt_ratingbar_empty_star2 = 2131166125;
    public static final int tt_ratingbar_full_star2 = 2131166126;
    public static final int tt_refreshing_video_textpage = 2131166127;
    public static final int tt_refreshing_video_textpage_normal = 2131166128;
    public static final int tt_refreshing_video_textpage_pressed = 2131166129;
    public static final int tt_retain_gift = 2131166130;
    public static final int tt_reward_again_gift = 2131166131;
    public static final int tt_reward_auth_gold_icon = 2131166132;
    public static final int tt_reward_box_time_bg = 2131166133;
    public static final int tt_reward_browse_multi_icon = 2131166134;
    public static final int tt_reward_chest_box = 2131166135;
    public static final int tt_reward_chest_btn_bg = 2131166136;
    public static final int tt_reward_chest_gift2 = 2131166137;
    public static final int tt_reward_chest_gift_open2 = 2131166138;
    public static final int tt_reward_chest_tip = 2131166139;
    public static final int tt_reward_coin = 2131166140;
    public static final int tt_reward_dislike_icon = 2131166141;
    public static final int tt_reward_full_feedback = 2131166142;
    public static final int tt_reward_full_mute = 2131166143;
    public static final int tt_reward_full_unmute = 2131166144;
    public static final int tt_right_arrow = 2131166145;
    public static final int tt_saas_close = 2131166146;
    public static final int tt_shadow_fullscreen_top = 2131166147;
    public static final int tt_shop_page_red_bag = 2131166148;
    public static final int tt_shop_page_return = 2131166149;
    public static final int tt_shrink_fullscreen = 2131166150;
    public static final int tt_shrink_video = 2131166151;
    public static final int tt_skip_btn = 2131166152;
    public static final int tt_splash_ad_backup_bg = 2131166153;
    public static final int tt_splash_ad_backup_btn_bg = 2131166154;
    public static final int tt_splash_arrow = 2131166155;
    public static final int tt_splash_card_btn_bg = 2131166156;
    public static final int tt_splash_card_close = 2131166157;
    public static final int tt_splash_card_feedback_bg = 2131166158;
    public static final int tt_splash_card_shake = 2131166159;
    public static final int tt_splash_click_bar_go = 2131166160;
    public static final int tt_splash_hand = 2131166161;
    public static final int tt_splash_hand2 = 2131166162;
    public static final int tt_splash_hand3 = 2131166163;
    public static final int tt_splash_mute = 2131166164;
    public static final int tt_splash_rock = 2131166165;
    public static final int tt_splash_shake_hand = 2131166166;
    public static final int tt_splash_slide_right_bg = 2131166167;
    public static final int tt_splash_slide_right_circle = 2131166168;
    public static final int tt_splash_slide_up_10 = 2131166169;
    public static final int tt_splash_slide_up_arrow = 2131166170;
    public static final int tt_splash_slide_up_bg = 2131166171;
    public static final int tt_splash_slide_up_circle = 2131166172;
    public static final int tt_splash_slide_up_finger = 2131166173;
    public static final int tt_splash_twist = 2131166174;
    public static final int tt_splash_unlock_btn_bg = 2131166175;
    public static final int tt_splash_unlock_icon_empty = 2131166176;
    public static final int tt_splash_unlock_image_arrow = 2131166177;
    public static final int tt_splash_unlock_image_go = 2131166178;
    public static final int tt_splash_unmute = 2131166179;
    public static final int tt_star = 2131166180;
    public static final int tt_star_empty_bg = 2131166181;
    public static final int tt_star_full_bg = 2131166182;
    public static final int tt_star_thick = 2131166183;
    public static final int tt_stop_movebar_textpage = 2131166184;
    public static final int tt_suggestion_logo = 2131166185;
    public static final int tt_tooltip_people = 2131166186;
    public static final int tt_ugen_back = 2131166187;
    public static final int tt_ugen_close = 2131166188;
    public static final int tt_ugen_logo = 2131166189;
    public static final int tt_ugen_muted = 2131166190;
    public static final int tt_ugen_rating_star = 2131166191;
    public static final int tt_ugen_unmuted = 2131166192;
    public static final int tt_unmute = 2131166193;
    public static final int tt_user = 2131166194;
    public static final int tt_video_close_drawable = 2131166195;
    public static final int tt_video_loading_progress_bar = 2131166196;
    public static final int tt_white_hand = 2131166197;
    public static final int tt_white_righterbackicon_titlebar = 2131166198;
    public static final int tt_white_slide_up = 2131166199;
    public static final int tt_wriggle_union = 2131166200;
    public static final int tt_wriggle_union_white = 2131166201;
    public static final int ttdownloader_bg_appinfo_btn = 2131166202;
    public static final int ttdownloader_bg_appinfo_dialog = 2131166203;
    public static final int ttdownloader_bg_button_blue_corner = 2131166204;
    public static final int ttdownloader_bg_kllk_btn1 = 2131166205;
    public static final int ttdownloader_bg_kllk_btn2 = 2131166206;
    public static final int ttdownloader_bg_transparent = 2131166207;
    public static final int ttdownloader_bg_white_corner = 2131166208;
    public static final int ttdownloader_dash_line = 2131166209;
    public static final int ttdownloader_icon_back_arrow = 2131166210;
    public static final int ttdownloader_icon_download = 2131166211;
    public static final int ttdownloader_icon_yes = 2131166212;

    /**
     * The private constructor and the final class together make sure no instance or subclass
     * exists. Access is only through the static fields, which need no object.
     */
    private R$drawable() {
    }
}
