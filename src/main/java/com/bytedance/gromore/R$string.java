package com.bytedance.gromore;

/**
 * Holds the integer IDs of string resources, one public static final int per resource name. Each
 * value must equal the ID the compiled resource table gives that name. A mismatched number makes a
 * lookup return a different string, or throw Resources.NotFoundException if no entry has that ID.
 */
public final class R$string
{

    /**
     * Android resource IDs pack three fields as 0xPPTTEEEE: a package byte, a type byte and a
     * 16-bit entry index. For example, 0x7f12004e is package 0x7f, type 0x12 and entry 0x004e,
     * which is 78. Every value here shares the 0x7f12 prefix, and a value with a different type
     * byte would refer to a resource of another kind.
     */
    public static final int abc_action_bar_home_description = 0x7f12004e;
    public static final int abc_action_bar_up_description = 0x7f12004f;
    public static final int abc_action_menu_overflow_description = 0x7f120050;
    public static final int abc_action_mode_done = 0x7f120051;
    public static final int abc_activity_chooser_view_see_all = 0x7f120052;
    public static final int abc_activitychooserview_choose_application = 0x7f120053;
    public static final int abc_capital_off = 0x7f120054;
    public static final int abc_capital_on = 0x7f120055;
    public static final int abc_menu_alt_shortcut_label = 0x7f120056;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120057;
    public static final int abc_menu_delete_shortcut_label = 0x7f120058;
    public static final int abc_menu_enter_shortcut_label = 0x7f120059;
    public static final int abc_menu_function_shortcut_label = 0x7f12005a;
    public static final int abc_menu_meta_shortcut_label = 0x7f12005b;
    public static final int abc_menu_shift_shortcut_label = 0x7f12005c;
    public static final int abc_menu_space_shortcut_label = 0x7f12005d;
    public static final int abc_menu_sym_shortcut_label = 0x7f12005e;
    public static final int abc_prepend_shortcut_label = 0x7f12005f;
    public static final int abc_search_hint = 0x7f120060;
    public static final int abc_searchview_description_clear = 0x7f120061;
    public static final int abc_searchview_description_query = 0x7f120062;
    public static final int abc_searchview_description_search = 0x7f120063;
    public static final int abc_searchview_description_submit = 0x7f120064;
    public static final int abc_searchview_description_voice = 0x7f120065;
    public static final int abc_shareactionprovider_share_with = 0x7f120066;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120067;
    public static final int abc_toolbar_collapse_description = 0x7f120068;
    /**
     * Entry indices are not contiguous: 0x7f120068 is followed by 0x7f12006b. A value therefore
     * cannot be worked out from its neighbours and has to come from the resource table.
     */
    public static final int app_name = 0x7f12006b;
    public static final int live_in_loading = 0x7f1200c4;
    /**
     * Unlike every other field here, this one has no initializer, so it is not a compile-time
     * constant. Other classes read its value at run time instead of inlining the number. It also
     * cannot be used as a switch case label or an annotation argument, where the other fields can.
     */
    public static final int live_in_loading_failed;
    /**
     * Another gap: after 0x7f1200c5 the next value is 0x7f1201a3, so entry numbers between them
     * are not declared here.
     */
    public static final int search_menu_title = 0x7f1201a3;
    public static final int status_bar_notification_info_overflow = 0x7f1201ab;
    /**
     * From here to the end, each value is one more than the one before, in name order, from
     * 0x7f1201e0 to 0x7f12028a. That is 0x28a − 0x1e0 + 1 = 650 − 480 + 1 = 171 consecutive
     * entries. Inserting a name in this run without renumbering the fields after it would leave
     * two names sharing an ID or one pointing at the wrong string.
     */
    public static final int tt_00_00 = 0x7f1201e0;
    public static final int tt_ad = 0x7f1201e1;
    public static final int tt_ad_logo_txt = 0x7f1201e2;
    public static final int tt_agg_page_close = 0x7f1201e3;
    public static final int tt_app_name = 0x7f1201e4;
    public static final int tt_app_privacy_dialog_title = 0x7f1201e5;
    public static final int tt_appdownloader_button_cancel_download = 0x7f1201e6;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f1201e7;
    public static final int tt_appdownloader_button_start_now = 0x7f1201e8;
    public static final int tt_appdownloader_download_percent = 0x7f1201e9;
    public static final int tt_appdownloader_download_remaining = 0x7f1201ea;
    public static final int tt_appdownloader_download_unknown_title = 0x7f1201eb;
    public static final int tt_appdownloader_duration_hours = 0x7f1201ec;
    public static final int tt_appdownloader_duration_minutes = 0x7f1201ed;
    public static final int tt_appdownloader_duration_seconds = 0x7f1201ee;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f1201ef;
    public static final int tt_appdownloader_label_cancel = 0x7f1201f0;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f1201f1;
    public static final int tt_appdownloader_label_ok = 0x7f1201f2;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f1201f3;
    public static final int tt_appdownloader_notification_download = 0x7f1201f4;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f1201f5;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f1201f6;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f1201f7;
    public static final int tt_appdownloader_notification_download_continue = 0x7f1201f8;
    public static final int tt_appdownloader_notification_download_delete = 0x7f1201f9;
    public static final int tt_appdownloader_notification_download_failed = 0x7f1201fa;
    public static final int tt_appdownloader_notification_download_install = 0x7f1201fb;
    public static final int tt_appdownloader_notification_download_open = 0x7f1201fc;
    public static final int tt_appdownloader_notification_download_pause = 0x7f1201fd;
    public static final int tt_appdownloader_notification_download_restart = 0x7f1201fe;
    public static final int tt_appdownloader_notification_download_resume = 0x7f1201ff;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f120200;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f120201;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f120202;
    public static final int tt_appdownloader_notification_downloading = 0x7f120203;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f120204;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f120205;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f120206;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f120207;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f120208;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f120209;
    public static final int tt_appdownloader_notification_pausing = 0x7f12020a;
    public static final int tt_appdownloader_notification_prepare = 0x7f12020b;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f12020c;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f12020d;
    public static final int tt_appdownloader_notification_request_message = 0x7f12020e;
    public static final int tt_appdownloader_notification_request_title = 0x7f12020f;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f120210;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f120211;
    public static final int tt_appdownloader_tip = 0x7f120212;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f120213;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f120214;
    public static final int tt_appdownloader_wifi_required_body = 0x7f120215;
    public static final int tt_appdownloader_wifi_required_title = 0x7f120216;
    public static final int tt_application_detail = 0x7f120217;
    public static final int tt_auto_play_cancel_text = 0x7f120218;
    public static final int tt_cancel = 0x7f120219;
    public static final int tt_change_other = 0x7f12021a;
    public static final int tt_click_replay = 0x7f12021b;
    public static final int tt_comment_num = 0x7f12021c;
    public static final int tt_comment_num_backup = 0x7f12021d;
    public static final int tt_comment_score = 0x7f12021e;
    public static final int tt_common_download_app_detail = 0x7f12021f;
    public static final int tt_common_download_app_privacy = 0x7f120220;
    public static final int tt_common_download_cancel = 0x7f120221;
    public static final int tt_confirm_download = 0x7f120222;
    public static final int tt_confirm_download_have_app_name = 0x7f120223;
    public static final int tt_dislike_comment_hint = 0x7f120224;
    public static final int tt_dislike_feedback_repeat = 0x7f120225;
    public static final int tt_dislike_feedback_success = 0x7f120226;
    public static final int tt_dislike_header_tv_back = 0x7f120227;
    public static final int tt_dislike_header_tv_title = 0x7f120228;
    public static final int tt_dislike_other_suggest = 0x7f120229;
    public static final int tt_dislike_other_suggest_out = 0x7f12022a;
    public static final int tt_dislike_submit = 0x7f12022b;
    public static final int tt_download = 0x7f12022c;
    public static final int tt_download_finish = 0x7f12022d;
    public static final int tt_ecomm_page_reward_acquire = 0x7f12022e;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f12022f;
    public static final int tt_ecomm_page_reward_tip = 0x7f120230;
    public static final int tt_ensure_exit = 0x7f120231;
    public static final int tt_feedback = 0x7f120232;
    public static final int tt_full_screen_skip_tx = 0x7f120233;
    public static final int tt_image_download_apk = 0x7f120234;
    public static final int tt_install = 0x7f120235;
    public static final int tt_label_cancel = 0x7f120236;
    public static final int tt_label_ok = 0x7f120237;
    public static final int tt_live_back_btn = 0x7f120238;
    public static final int tt_live_fans_text = 0x7f120239;
    public static final int tt_live_feed_btn = 0x7f12023a;
    public static final int tt_live_feed_logo = 0x7f12023b;
    public static final int tt_live_finish = 0x7f12023c;
    public static final int tt_live_full_reward_btn = 0x7f12023d;
    public static final int tt_live_loading_btn = 0x7f12023e;
    public static final int tt_live_loading_text = 0x7f12023f;
    public static final int tt_live_watch_text = 0x7f120240;
    public static final int tt_logo_cn = 0x7f120241;
    public static final int tt_logo_en = 0x7f120242;
    public static final int tt_mediation_format_adapter_name = 0x7f120243;
    public static final int tt_mediation_format_error_msg = 0x7f120244;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f120245;
    public static final int tt_mediation_format_setting_error_msg = 0x7f120246;
    public static final int tt_mediation_format_show_success_msg = 0x7f120247;
    public static final int tt_mediation_format_success_msg = 0x7f120248;
    public static final int tt_mediation_label_cancel = 0x7f120249;
    public static final int tt_mediation_label_ok = 0x7f12024a;
    public static final int tt_mediation_permission_denied = 0x7f12024b;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f12024c;
    public static final int tt_mediation_request_permission_descript_location = 0x7f12024d;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f12024e;
    public static final int tt_no_network = 0x7f12024f;
    public static final int tt_open_app_detail_developer = 0x7f120250;
    public static final int tt_open_app_detail_privacy = 0x7f120251;
    public static final int tt_open_app_detail_privacy_list = 0x7f120252;
    public static final int tt_open_app_name = 0x7f120253;
    public static final int tt_open_app_version = 0x7f120254;
    public static final int tt_open_landing_page_app_name = 0x7f120255;
    public static final int tt_permission_denied = 0x7f120256;
    public static final int tt_permission_list = 0x7f120257;
    public static final int tt_privacy_back = 0x7f120258;
    public static final int tt_privacy_policy = 0x7f120259;
    public static final int tt_privacy_start_download = 0x7f12025a;
    public static final int tt_quit = 0x7f12025b;
    public static final int tt_request_permission_descript_external_storage = 0x7f12025c;
    public static final int tt_request_permission_descript_location = 0x7f12025d;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f12025e;
    public static final int tt_retain_tips_message = 0x7f12025f;
    public static final int tt_reward_auto_jump_live = 0x7f120260;
    public static final int tt_reward_empty = 0x7f120261;
    public static final int tt_reward_feedback = 0x7f120262;
    public static final int tt_reward_full_skip_count_down = 0x7f120263;
    public static final int tt_reward_live_dialog_btn_text = 0x7f120264;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f120265;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f120266;
    public static final int tt_reward_live_grant = 0x7f120267;
    public static final int tt_reward_screen_skip_tx = 0x7f120268;
    public static final int tt_reward_slip_up_lp_tip = 0x7f120269;
    public static final int tt_reward_slip_up_tip = 0x7f12026a;
    public static final int tt_reward_slip_up_tip2 = 0x7f12026b;
    public static final int tt_slide_up_3d = 0x7f12026c;
    public static final int tt_splash_backup_ad_btn = 0x7f12026d;
    public static final int tt_splash_backup_ad_title = 0x7f12026e;
    public static final int tt_splash_brush_mask_hint = 0x7f12026f;
    public static final int tt_splash_brush_mask_title = 0x7f120270;
    public static final int tt_splash_click_bar_text = 0x7f120271;
    public static final int tt_splash_default_click_shake = 0x7f120272;
    public static final int tt_splash_rock_desc = 0x7f120273;
    public static final int tt_splash_rock_text = 0x7f120274;
    public static final int tt_splash_rock_top = 0x7f120275;
    public static final int tt_splash_rock_top_text = 0x7f120276;
    public static final int tt_splash_skip_tv_text = 0x7f120277;
    public static final int tt_splash_wriggle_text = 0x7f120278;
    public static final int tt_splash_wriggle_top_text = 0x7f120279;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f12027a;
    public static final int tt_text_privacy_app_version = 0x7f12027b;
    public static final int tt_text_privacy_development = 0x7f12027c;
    public static final int tt_tip = 0x7f12027d;
    public static final int tt_unlike = 0x7f12027e;
    public static final int tt_video_bytesize = 0x7f12027f;
    public static final int tt_video_bytesize_M = 0x7f120280;
    public static final int tt_video_bytesize_MB = 0x7f120281;
    public static final int tt_video_continue_play = 0x7f120282;
    public static final int tt_video_dial_phone = 0x7f120283;
    public static final int tt_video_dial_replay = 0x7f120284;
    public static final int tt_video_download_apk = 0x7f120285;
    public static final int tt_video_mobile_go_detail = 0x7f120286;
    public static final int tt_video_retry_des_txt = 0x7f120287;
    public static final int tt_video_without_wifi_tips = 0x7f120288;
    public static final int tt_web_title_default = 0x7f120289;
    public static final int tt_will_play = 0x7f12028a;


    /**
     * Private and empty, so the class cannot be instantiated from outside; it serves only as a
     * holder for the constants above.
     */
    private R$string()
    {
    }

    static
    {
        // This is the only assignment of live_in_loading_failed. A blank static final must be set
        // exactly once before class initialization finishes, so deleting this line or adding a
        // second assignment both fail to compile. Its value, 0x7f1200c5, is one past
        // live_in_loading (0x7f1200c4), which keeps the pair in name order like the rest of the
        // table.
        live_in_loading_failed = 0x7f1200c5;
    }
}
