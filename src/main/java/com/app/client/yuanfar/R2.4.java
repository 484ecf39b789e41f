package com.app.client.yuanfar;

/**
 * Holds three nested classes of int constants. Every field is static final with a literal
 * initializer, so each one is a compile-time constant. javac copies the number into every class
 * that reads it, so a changed value here reaches those classes only once they are recompiled as
 * well. Being constant expressions, these fields can also serve as switch case labels and
 * annotation element values.
 */
public final class R2 {

    /**
     * Inner class for id
     */
    public final static class id {
        /**
         * The values in this class run from 2540 to 2606 with no gaps and no repeats, 67 entries
         * in all. Any two names therefore differ, and a switch over them has no duplicate labels.
         * A new entry must take a number outside this run, or one not already used here. Numbers
         * follow the ASCII order of the names, not the order of the lines: ALT is 2540 although it
         * is written near the end.
         */
        public static final int BaseQuickAdapter_databinding_support = 2546;
        public static final int BaseQuickAdapter_dragging_support = 2547;
        public static final int BaseQuickAdapter_swiping_support = 2548;
        public static final int BaseQuickAdapter_viewholder_support = 2549;
        /**
         * BOTH (2542) comes before BaseQuickAdapter_databinding_support (2546) because uppercase
         * 'O' (79) sorts before lowercase 'a' (97).
         */
        public static final int BOTH = 2542;
        public static final int BOTTOM = 2543;
        public static final int BOTTOM_END = 2544;
        public static final int BOTTOM_START = 2545;
        public static final int FixedBehind = 2553;
        public static final int FixedFront = 2554;
        public static final int LEFT = 2555;
        public static final int MatchLayout = 2557;
        public static final int NONE = 2558;
        public static final int NORMAL = 2559;
        public static final int NO_DEBUG = 2560;
        public static final int RIGHT = 2561;
        public static final int Scale = 2569;
        public static final int TOP = 2570;
        public static final int TOP_END = 2571;
        public static final int TOP_START = 2572;
        public static final int Translate = 2574;
        /**
         * _ll_temp (2575) falls between the last capitalised name, Translate (2574), and the first
         * lowercase one, accelerate (2576). The reason is that '_' (95) sorts after 'Z' (90) and
         * before 'a' (97).
         */
        public static final int _ll_temp = 2575;
        public static final int accelerate = 2576;
        public static final int accessibility_action_clickable_span = 2577;
        public static final int accessibility_custom_action_0 = 2578;
        public static final int accessibility_custom_action_1 = 2579;
        /**
         * The numeric suffixes are ordered as text, not as numbers. action_1 is 2579, action_10 is
         * 2580 and action_2 is 2590. Adding an index to action_0 (2578) does not reach the
         * matching name: 2578 + 2 = 2580 is action_10, not action_2. Look each name up directly.
         */
        public static final int accessibility_custom_action_10 = 2580;
        public static final int accessibility_custom_action_11 = 2581;
        public static final int accessibility_custom_action_12 = 2582;
        public static final int accessibility_custom_action_13 = 2583;
        public static final int accessibility_custom_action_14 = 2584;
        public static final int accessibility_custom_action_15 = 2585;
        public static final int accessibility_custom_action_16 = 2586;
        public static final int accessibility_custom_action_17 = 2587;
        public static final int accessibility_custom_action_18 = 2588;
        public static final int accessibility_custom_action_19 = 2589;
        public static final int accessibility_custom_action_2 = 2590;
        public static final int accessibility_custom_action_20 = 2591;
        public static final int accessibility_custom_action_21 = 2592;
        public static final int accessibility_custom_action_22 = 2593;
        public static final int accessibility_custom_action_23 = 2594;
        public static final int accessibility_custom_action_24 = 2595;
        public static final int accessibility_custom_action_25 = 2596;
        public static final int accessibility_custom_action_26 = 2597;
        public static final int accessibility_custom_action_27 = 2598;
        public static final int accessibility_custom_action_28 = 2599;
        public static final int accessibility_custom_action_29 = 2600;
        public static final int accessibility_custom_action_3 = 2601;
        public static final int accessibility_custom_action_30 = 2602;
        public static final int accessibility_custom_action_31 = 2603;
        public static final int accessibility_custom_action_4 = 2604;
        public static final int accessibility_custom_action_5 = 2605;
        public static final int accessibility_custom_action_6 = 2606;
        /**
         * From here to the end of the class the lines are out of numeric order. Each value still
         * fills its own slot in the run, for example ALT 2540 and BLOCK 2541 come before BOTH
         * 2542. Only the number identifies a constant, so moving these lines changes nothing.
         */
        public static final int ALT = 2540;
        public static final int BLOCK = 2541;
        public static final int CTRL = 2550;
        public static final int FILL = 2551;
        public static final int FUNCTION = 2552;
        public static final int META = 2556;
        public static final int SELECT = 2562;
        public static final int SHIFT = 2563;
        public static final int SHOW_ALL = 2564;
        public static final int SHOW_PATH = 2565;
        public static final int SHOW_PROGRESS = 2566;
        public static final int STROKE = 2567;
        public static final int SYM = 2568;
        public static final int TRIANGLE = 2573;
    }

    /**
     * Inner class for integer
     */
    public final static class integer {
        /**
         * The values in this class run from 4142 to 4169 with no gaps, 28 entries, and follow the
         * same name-ordered numbering. The run ends one below the first layout value (4170) and
         * lies well above the id run (2540 to 2606). No constant here equals an id or layout
         * constant.
         */
        public static final int abc_config_activityDefaultDur = 4142;
        public static final int abc_config_activityShortDur = 4143;
        public static final int animation_default_duration = 4144;
        public static final int app_bar_elevation_anim_duration = 4145;
        public static final int bottom_sheet_slide_duration = 4146;
        public static final int cancel_button_image_alpha = 4147;
        public static final int config_tooltipAnimTime = 4148;
        public static final int design_snackbar_text_max_lines = 4149;
        public static final int design_tab_indicator_anim_duration_ms = 4150;
        public static final int hide_password_duration = 4151;
        public static final int mtrl_badge_max_character_count = 4152;
        public static final int mtrl_btn_anim_delay_ms = 4153;
        public static final int mtrl_btn_anim_duration_ms = 4154;
        public static final int mtrl_calendar_header_orientation = 4155;
        public static final int mtrl_calendar_selection_text_lines = 4156;
        public static final int mtrl_calendar_year_selector_span = 4157;
        public static final int mtrl_card_anim_delay_ms = 4158;
        public static final int mtrl_card_anim_duration_ms = 4159;
        public static final int mtrl_chip_anim_duration = 4160;
        public static final int mtrl_tab_indicator_anim_duration_ms = 4161;
        public static final int show_password_duration = 4162;
        public static final int status_bar_notification_info_maxnum = 4163;
        public static final int svanimation_default_duration = 4164;
        /**
         * These four hold consecutive numbers, 4165 to 4168, only because child, empty, footer and
         * header follow one another alphabetically. Their relative size carries no ranking or
         * meaning.
         */
        public static final int type_child = 4165;
        public static final int type_empty = 4166;
        public static final int type_footer = 4167;
        public static final int type_header = 4168;
        public static final int ucrop_progress_loading_anim_time = 4169;
    }

    /**
     * Inner class for layout
     */
    public final static class layout {
        /**
         * The values in this class run from 4170 to 4531 with no gaps, 362 entries. Names starting
         * with '_' take the lowest numbers because '_' sorts before every lowercase letter. A new
         * entry must not reuse a number in this run, or one from the id or integer runs.
         */
        public static final int _xpopup_adapter_text = 4170;
        public static final int _xpopup_adapter_text_match = 4171;
        public static final int _xpopup_attach_impl_list = 4172;
        public static final int _xpopup_attach_popup_view = 4173;
        public static final int _xpopup_bottom_impl_list = 4174;
        public static final int _xpopup_bottom_popup_view = 4175;
        public static final int _xpopup_bubble_attach_popup_view = 4176;
        public static final int _xpopup_center_impl_confirm = 4177;
        public static final int _xpopup_center_impl_list = 4178;
        public static final int _xpopup_center_impl_loading = 4179;
        public static final int _xpopup_center_popup_view = 4180;
        public static final int _xpopup_divider = 4181;
        public static final int _xpopup_drawer_popup_view = 4182;
        public static final int _xpopup_fullscreen_popup_view = 4183;
        public static final int _xpopup_image_viewer_popup_view = 4184;
        public static final int _xpopup_partshadow_popup_view = 4185;
        public static final int _xpopup_position_popup_view = 4186;
        /**
         * The first name without a leading underscore takes 4187, one past the last _xpopup entry
         * (4186).
         */
        public static final int abc_action_bar_title_item = 4187;
        public static final int abc_action_bar_up_container = 4188;
        public static final int abc_action_menu_item_layout = 4189;
        public static final int abc_action_menu_layout = 4190;
        public static final int abc_action_mode_bar = 4191;
        public static final int abc_action_mode_close_item_material = 4192;
        public static final int abc_activity_chooser_view = 4193;
        public static final int abc_activity_chooser_view_list_item = 4194;
        public static final int abc_alert_dialog_button_bar_material = 4195;
        public static final int abc_alert_dialog_material = 4196;
        public static final int abc_alert_dialog_title_material = 4197;
        public static final int abc_cascading_menu_item_layout = 4198;
        public static final int abc_dialog_title_material = 4199;
        public static final int abc_expanded_menu_layout = 4200;
        public static final int abc_list_menu_item_checkbox = 4201;
        public static final int abc_list_menu_item_icon = 4202;
        public static final int abc_list_menu_item_layout = 4203;
        public static final int abc_list_menu_item_radio = 4204;
        public static final int abc_popup_menu_header_item_layout = 4205;
        public static final int abc_popup_menu_item_layout = 4206;
        public static final int abc_screen_content_include = 4207;
        public static final int abc_screen_simple = 4208;
        public static final int abc_screen_simple_overlay_action_mode = 4209;
        public static final int abc_screen_toolbar = 4210;
        public static final int abc_search_dropdown_item_icons_2line = 4211;
        public static final int abc_search_view = 4212;
        public static final int abc_select_dialog_material = 4213;
        public static final int abc_tooltip = 4214;
        /**
         * The activity_ names take 4215 to 4274 as one block only because they share a prefix and
         * sort together. Code should test for one exact constant, not for a number falling inside
         * this block.
         */
        public static final int activity_account_safe = 4215;
        public static final int activity_add_address = 4216;
        public static final int activity_add_child = 4217;
        public static final int activity_address_list = 4218;
        public static final int activity_bind_phone = 4219;
        public static final int activity_book_course = 4220;
        public static final int activity_book_course_detail = 4221;
        public static final int activity_book_course_discuss = 4222;
        public static final int activity_book_course_free_add = 4223;
        public static final int activity_book_document_pdf = 4224;
        public static final int activity_card_voucher = 4225;
        public static final int activity_child_collection = 4226;
        public static final int activity_child_info = 4227;
        public static final int activity_child_weekly = 4228;
        public static final int activity_child_weekly_detail = 4229;
        public static final int activity_common_problem = 4230;
        public static final int activity_course_down_media_list = 4231;
        public static final int activity_down_cache_load = 4232;
        public static final int activity_download_play = 4233;
        public static final int activity_feedback = 4234;
        public static final int activity_launch = 4235;
        public static final int activity_login = 4236;
        public static final int activity_main = 4237;
        public static final int activity_manual_wrong_list = 4238;
        public static final int activity_mine = 4239;
        public static final int activity_mine_news = 4240;
        public static final int activity_mine_news_detail = 4241;
        public static final int activity_my_web_view = 4242;
        public static final int activity_order_detail = 4243;
        public static final int activity_order_detail_discuss = 4244;
        public static final int activity_order_list = 4245;
        public static final int activity_personal_info = 4246;
        public static final int activity_polite_history = 4247;
        public static final int activity_polite_invitation = 4248;
        public static final int activity_qr_code_result = 4249;
        public static final int activity_qr_code_scan = 4250;
        public static final int activity_question_book = 4251;
        public static final int activity_score_detail = 4252;
        public static final int activity_score_shop = 4253;
        public static final int activity_score_shop_confirm_order = 4254;
        public static final int activity_score_shop_detail = 4255;
        public static final int activity_score_shop_history = 4256;
        public static final int activity_score_shop_history_detail = 4257;
        public static final int activity_score_task = 4258;
        public static final int activity_set_menu = 4259;
        public static final int activity_shop = 4260;
        public static final int activity_shop_all_type = 4261;
        public static final int activity_shop_book_detail = 4262;
        public static final int activity_shop_confirm_order = 4263;
        public static final int activity_shop_list = 4264;
        public static final int activity_shop_new_book = 4265;
        public static final int activity_shop_pay_success = 4266;
        public static final int activity_shop_paying = 4267;
        public static final int activity_shop_search = 4268;
        public static final int activity_shopping_cart = 4269;
        public static final int activity_study = 4270;
        public static final int activity_study_paper_web = 4271;
        public static final int activity_study_plan_task = 4272;
        public static final int activity_study_report = 4273;
        public static final int activity_user_sign = 4274;
        public static final int brvah_quick_view_load_more = 4275;
        public static final int custom_actionbar = 4276;
        public static final int custom_dialog = 4277;
        public static final int custom_tabbar_item = 4278;
        public static final int cv_layout_calendar_view = 4279;
        public static final int cv_week_bar = 4280;
        public static final int design_bottom_navigation_item = 4281;
        public static final int design_bottom_sheet_dialog = 4282;
        public static final int design_layout_snackbar = 4283;
        public static final int design_layout_snackbar_include = 4284;
        public static final int design_layout_tab_icon = 4285;
        public static final int design_layout_tab_text = 4286;
        public static final int design_menu_item_action_area = 4287;
        public static final int design_navigation_item = 4288;
        public static final int design_navigation_item_header = 4289;
        public static final int design_navigation_item_separator = 4290;
        public static final int design_navigation_item_subheader = 4291;
        public static final int design_navigation_menu = 4292;
        public static final int design_navigation_menu_item = 4293;
        public static final int design_text_input_end_icon = 4294;
        public static final int design_text_input_start_icon = 4295;
        /**
         * The fragment_ names likewise take 4296 to 4306 only by name order. A new fragment_ name
         * placed here by its number would still have to avoid every value already used in the
         * class.
         */
        public static final int fragment_book_course_free_add = 4296;
        public static final int fragment_card_voucher = 4297;
        public static final int fragment_child_collect_others = 4298;
        public static final int fragment_child_collect_shop = 4299;
        public static final int fragment_down_loaded = 4300;
        public static final int fragment_down_loading = 4301;
        public static final int fragment_export_history = 4302;
        public static final int fragment_news_list = 4303;
        public static final int fragment_order_list = 4304;
        public static final int fragment_question_book = 4305;
        public static final int fragment_shop_list = 4306;
        public static final int group_adapter_default_empty_view = 4307;
        public static final int include_address_item = 4308;
        public static final int include_course_info_item = 4309;
        public static final int include_order_bottom_status_view = 4310;
        public static final int include_pickerview_topbar = 4311;
        public static final int include_shop_item = 4312;
        public static final int include_shop_menu = 4313;
        public static final int item_address_list = 4314;
        public static final int item_book_course_good_remmend = 4315;
        public static final int item_book_source = 4316;
        public static final int item_card_voucher = 4317;
        public static final int item_child_collect_others = 4318;
        public static final int item_child_collect_shop = 4319;
        public static final int item_child_info = 4320;
        public static final int item_child_weekly = 4321;
        public static final int item_course_params = 4322;
        public static final int item_default_drop_down = 4323;
        public static final int item_download_cache_list = 4324;
        public static final int item_download_complete = 4325;
        public static final int item_downloaded_course_detail = 4326;
        public static final int item_downloading = 4327;
        public static final int item_export_history = 4328;
        public static final int item_feedback_tag = 4329;
        public static final int item_free_add_course = 4330;
        public static final int item_hot_book = 4331;
        public static final int item_invite_history = 4332;
        public static final int item_manual_choose_course = 4333;
        public static final int item_manual_choose_section_child = 4334;
        public static final int item_manual_choose_section_header = 4335;
        public static final int item_manual_list = 4336;
        public static final int item_manual_list_header = 4337;
        public static final int item_media_header_view = 4338;
        public static final int item_media_practice = 4339;
        public static final int item_mine_child_tab = 4340;
        public static final int item_mine_order_footer = 4341;
        public static final int item_mine_order_header = 4342;
        public static final int item_news_notice = 4343;
        public static final int item_order_detail_book = 4344;
        public static final int item_order_detail_course = 4345;
        public static final int item_order_list = 4346;
        public static final int item_order_logistics = 4347;
        public static final int item_order_menu = 4348;
        public static final int item_problem_child = 4349;
        public static final int item_problem_section = 4350;
        public static final int item_qrcode_scan_result = 4351;
        public static final int item_question_book = 4352;
        public static final int item_score_detail = 4353;
        public static final int item_score_shop_history = 4354;
        public static final int item_score_shop_home = 4355;
        public static final int item_score_task_menu = 4356;
        public static final int item_search_result = 4357;
        public static final int item_search_think = 4358;
        public static final int item_shop_all_type = 4359;
        public static final int item_shop_cart = 4360;
        public static final int item_shop_confirm_order = 4361;
        public static final int item_shop_course = 4362;
        public static final int item_shop_home_ads_course = 4363;
        public static final int item_shop_home_footer = 4364;
        public static final int item_shop_home_header = 4365;
        public static final int item_shop_home_menu = 4366;
        public static final int item_shop_list = 4367;
        public static final int item_shop_new_book = 4368;
        public static final int item_study_footer = 4369;
        public static final int item_study_footer_finish = 4370;
        public static final int item_study_home = 4371;
        public static final int jz_dialog_brightness = 4372;
        public static final int jz_dialog_progress = 4373;
        public static final int jz_dialog_volume = 4374;
        public static final int jz_layout_clarity = 4375;
        public static final int jz_layout_clarity_item = 4376;
        public static final int jz_layout_std = 4377;
        public static final int layout_basepickerview = 4378;
        public static final int layout_std_speed = 4379;
        public static final int layout_svprogresshud = 4380;
        public static final int layout_tab = 4381;
        public static final int layout_tab_bottom = 4382;
        public static final int layout_tab_left = 4383;
        public static final int layout_tab_right = 4384;
        public static final int layout_tab_segment = 4385;
        public static final int layout_tab_top = 4386;
        public static final int material_chip_input_combo = 4387;
        public static final int material_clock_display = 4388;
        public static final int material_clock_display_divider = 4389;
        public static final int material_clock_period_toggle = 4390;
        public static final int material_clock_period_toggle_land = 4391;
        public static final int material_clockface_textview = 4392;
        public static final int material_clockface_view = 4393;
        public static final int material_radial_view_group = 4394;
        public static final int material_textinput_timepicker = 4395;
        public static final int material_time_chip = 4396;
        public static final int material_time_input = 4397;
        public static final int material_timepicker = 4398;
        public static final int material_timepicker_dialog = 4399;
        public static final int material_timepicker_textinput_display = 4400;
        public static final int mtrl_alert_dialog = 4401;
        public static final int mtrl_alert_dialog_actions = 4402;
        public static final int mtrl_alert_dialog_title = 4403;
        public static final int mtrl_alert_select_dialog_item = 4404;
        public static final int mtrl_alert_select_dialog_multichoice = 4405;
        public static final int mtrl_alert_select_dialog_singlechoice = 4406;
        public static final int mtrl_calendar_day = 4407;
        public static final int mtrl_calendar_day_of_week = 4408;
        public static final int mtrl_calendar_days_of_week = 4409;
        public static final int mtrl_calendar_horizontal = 4410;
        public static final int mtrl_calendar_month = 4411;
        public static final int mtrl_calendar_month_labeled = 4412;
        public static final int mtrl_calendar_month_navigation = 4413;
        public static final int mtrl_calendar_months = 4414;
        public static final int mtrl_calendar_vertical = 4415;
        public static final int mtrl_calendar_year = 4416;
        public static final int mtrl_layout_snackbar = 4417;
        public static final int mtrl_layout_snackbar_include = 4418;
        public static final int mtrl_picker_actions = 4419;
        public static final int mtrl_picker_dialog = 4420;
        public static final int mtrl_picker_fullscreen = 4421;
        public static final int mtrl_picker_header_dialog = 4422;
        public static final int mtrl_picker_header_fullscreen = 4423;
        public static final int mtrl_picker_header_selection_text = 4424;
        public static final int mtrl_picker_header_title_text = 4425;
        public static final int mtrl_picker_header_toggle = 4426;
        public static final int mtrl_picker_text_input_date = 4427;
        public static final int mtrl_picker_text_input_date_range = 4428;
        public static final int notification_action = 4429;
        public static final int notification_action_tombstone = 4430;
        public static final int notification_media_action = 4431;
        public static final int notification_media_cancel_action = 4432;
        public static final int notification_template_big_media = 4433;
        public static final int notification_template_big_media_custom = 4434;
        public static final int notification_template_big_media_narrow = 4435;
        public static final int notification_template_big_media_narrow_custom = 4436;
        public static final int notification_template_custom_big = 4437;
        public static final int notification_template_icon_group = 4438;
        public static final int notification_template_lines_media = 4439;
        public static final int notification_template_media = 4440;
        public static final int notification_template_media_custom = 4441;
        public static final int notification_template_part_chronometer = 4442;
        public static final int notification_template_part_time = 4443;
        public static final int pager_navigator_layout = 4444;
        public static final int pager_navigator_layout_no_scroll = 4445;
        public static final int pickerview_options = 4446;
        public static final int pickerview_time = 4447;
        public static final int picture_activity_external_preview = 4448;
        public static final int picture_activity_video_play = 4449;
        public static final int picture_album_folder_item = 4450;
        public static final int picture_alert_dialog = 4451;
        public static final int picture_audio_dialog = 4452;
        public static final int picture_camera_view = 4453;
        public static final int picture_dialog_camera_selected = 4454;
        public static final int picture_empty = 4455;
        public static final int picture_image_grid_item = 4456;
        public static final int picture_image_preview = 4457;
        public static final int picture_item_camera = 4458;
        public static final int picture_play_audio = 4459;
        public static final int picture_preview = 4460;
        public static final int picture_preview_title_bar = 4461;
        public static final int picture_prompt_dialog = 4462;
        public static final int picture_selector = 4463;
        public static final int picture_title_bar = 4464;
        public static final int picture_wechat_preview_gallery = 4465;
        public static final int picture_wechat_style_preview = 4466;
        public static final int picture_wechat_style_preview_title_bar = 4467;
        public static final int picture_wechat_style_selector = 4468;
        public static final int picture_wechat_style_title_bar = 4469;
        public static final int picture_wind_base_dialog = 4470;
        public static final int picture_window_folder = 4471;
        public static final int pop_add_discuss = 4472;
        public static final int pop_add_study = 4473;
        public static final int pop_advice_back = 4474;
        public static final int pop_agreement = 4475;
        public static final int pop_app_alert = 4476;
        public static final int pop_child_choose = 4477;
        public static final int pop_choose_voucher = 4478;
        public static final int pop_course_params = 4479;
        public static final int pop_device_manage = 4480;
        public static final int pop_download_cache = 4481;
        public static final int pop_free_add_course = 4482;
        public static final int pop_invoice_apply = 4483;
        public static final int pop_manual_choose_course = 4484;
        public static final int pop_manual_choose_section = 4485;
        public static final int pop_privacy_agreement = 4486;
        public static final int pop_return_goods_apply = 4487;
        public static final int pop_sign_success = 4488;
        public static final int pop_study_report_share = 4489;
        public static final int pop_update_phone = 4490;
        public static final int pop_update_pwd = 4491;
        public static final int pop_wrong_filter = 4492;
        public static final int select_dialog_item_material = 4493;
        public static final int select_dialog_multichoice_material = 4494;
        public static final int select_dialog_singlechoice_material = 4495;
        public static final int socialize_share_menu_item = 4496;
        public static final int spinner_list_item = 4497;
        public static final int srl_classics_footer = 4498;
        public static final int srl_classics_header = 4499;
        public static final int support_simple_spinner_dropdown_item = 4500;
        public static final int test_action_chip = 4501;
        public static final int test_chip_zero_corner_radius = 4502;
        public static final int test_design_checkbox = 4503;
        public static final int test_design_radiobutton = 4504;
        public static final int test_reflow_chipgroup = 4505;
        public static final int test_toolbar = 4506;
        public static final int test_toolbar_custom_background = 4507;
        public static final int test_toolbar_elevation = 4508;
        public static final int test_toolbar_surface = 4509;
        public static final int text_view_with_line_height_from_appearance = 4510;
        public static final int text_view_with_line_height_from_layout = 4511;
        public static final int text_view_with_line_height_from_style = 4512;
        public static final int text_view_with_theme_line_height = 4513;
        public static final int text_view_without_line_height = 4514;
        public static final int ucrop_activity_photobox = 4515;
        public static final int ucrop_aspect_ratio = 4516;
        public static final int ucrop_controls = 4517;
        public static final int ucrop_layout_rotate_wheel = 4518;
        public static final int ucrop_layout_scale_wheel = 4519;
        public static final int ucrop_picture_gf_adapter_edit_list = 4520;
        public static final int ucrop_view = 4521;
        public static final int umeng_socialize_oauth_dialog = 4522;
        public static final int umeng_socialize_share = 4523;
        public static final int view_none_data = 4524;
        public static final int view_pdf_page = 4525;
        public static final int view_score_shop_tab = 4526;
        public static final int view_svprogressdefault = 4527;
        public static final int view_tab_book_change = 4528;
        public static final int view_tab_wrong_type = 4529;
        public static final int view_weekly_marker = 4530;
        public static final int zxl_capture = 4531;
    }

}
