package com.bytedance.gromore;

/**
 * The package's resource ids, one nested class per resource type.
 */
public final class R {
    /**
     * Holds animation resource IDs. Each value must match the entry in the packaged resource table, or
     * a lookup loads the wrong animation or fails.
     */
    public static final class anim {
      /**
       * IDs follow the Android 0xPPTTEEEE layout: 0x7f is the package, 0x01 the type, and the low four
       * hex digits the entry index.
       */
      public static final int abc_fade_in = 0x7f010000;

      public static final int abc_fade_out = 0x7f010001;

      public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

      public static final int abc_popup_enter = 0x7f010003;

      public static final int abc_popup_exit = 0x7f010004;

      public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

      public static final int abc_slide_in_bottom = 0x7f010006;

      public static final int abc_slide_in_top = 0x7f010007;

      public static final int abc_slide_out_bottom = 0x7f010008;

      public static final int abc_slide_out_top = 0x7f010009;

      public static final int abc_tooltip_enter = 0x7f01000a;

      public static final int abc_tooltip_exit = 0x7f01000b;

      /**
       * The IDs jump here from 0x7f01000b to 0x7f01002c, so no ID can be found by adding an offset to
       * another.
       */
      public static final int bullet_bottom_dialog_enter = 0x7f01002c;

      public static final int bullet_bottom_dialog_exit = 0x7f01002d;

      public static final int cj_pay_activity_add_in_animation = 0x7f01002e;

      public static final int cj_pay_activity_fade_in_animation = 0x7f01002f;

      public static final int cj_pay_activity_fade_out_animation = 0x7f010030;

      public static final int cj_pay_activity_remove_out_animation = 0x7f010031;

      public static final int cj_pay_expo_easeout_interpolator = 0x7f010032;

      public static final int cj_pay_fragment_down_out_animation = 0x7f010033;

      public static final int cj_pay_fragment_up_in_animation = 0x7f010034;

      public static final int cj_pay_quadratic_easein_interpolator = 0x7f010035;

      public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010036;

      public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010037;

      public static final int cj_pay_slide_right_in = 0x7f010038;

      public static final int ec_alpha_in = 0x7f010041;

      public static final int ec_alpha_out = 0x7f010042;

      public static final int ec_base_enter = 0x7f010043;

      public static final int ec_base_exit = 0x7f010044;

      public static final int ec_bottom_in = 0x7f010045;

      public static final int ec_bottom_out = 0x7f010046;

      public static final int ec_commerce_activity_in = 0x7f010047;

      public static final int ec_commerce_activity_out = 0x7f010048;

      public static final int ec_commerce_pre_out = 0x7f010049;

      public static final int ec_pop_bottom_in = 0x7f01004a;

      public static final int ec_pop_bottom_out = 0x7f01004b;

      public static final int ec_pop_slide_in = 0x7f01004c;

      public static final int ec_pop_slide_out = 0x7f01004d;

      public static final int ec_slide_in = 0x7f01004e;

      public static final int ec_slide_out = 0x7f01004f;

      public static final int ec_zoom_in = 0x7f010050;

      public static final int ec_zoom_out = 0x7f010051;

      public static final int shopping_popup_fade_in = 0x7f010079;

      public static final int shopping_popup_fade_out = 0x7f01007a;

      public static final int tt_text_animation_x_in = 0x7f010081;

      public static final int tt_text_animation_y_in = 0x7f010082;

      public static final int tt_text_animation_y_out = 0x7f010083;

      /**
       * The private constructor blocks instantiation. The class only carries constants, which javac
       * inlines into callers, so changing one means recompiling them.
       */
      private anim() {}
    }

    /**
     * Holds one int handle per drawable in the package's resource table, used as R.drawable.name when
     * loading images. Each field is static final with a literal value, so it is a compile-time
     * constant: Java copies the number into every class that reads it. Changing a value here has no
     * effect on callers compiled earlier until they are recompiled too. A value must match the entry
     * in the resource table the app ships with; a number that drifts from it makes a Resources lookup
     * throw NotFoundException or quietly return a different drawable.
     */
    public static final class drawable {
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
        private drawable() {
        }
    }

    /**
     * Holds the integer IDs of string resources, one public static final int per resource name. Each
     * value must equal the ID the compiled resource table gives that name. A mismatched number makes a
     * lookup return a different string, or throw Resources.NotFoundException if no entry has that ID.
     */
    public static final class string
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
        private string()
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
}
