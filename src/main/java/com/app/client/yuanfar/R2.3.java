package com.app.client.yuanfar;

/**
 * Holds only int constants, grouped by nested class. Each field is static final with a literal
 * value, so javac copies the number into every class that reads it. Editing a value here takes
 * effect elsewhere only after those classes are recompiled.
 */
public final class R2 {
    /**
     * The single menu id, 4532, sits just below plurals (4533) and the first string id (4534).
     * Together these three groups form one unbroken run of values.
     */
    public static final class menu {

        public static final int ucrop_menu_activity=4532;

    }
    /**
     * One entry, 4533. It fills the gap between menu's 4532 and string's first value, 4534.
     */
    public static final class plurals {

        public static final int mtrl_badge_content_description=4533;

    }
    /**
     * There are 296 entries, from 4534 to 4829, each one more than the last and listed in name
     * order. For example, abc_action_bar_up_description is 4535, one past
     * abc_action_bar_home_description. Adding a name in the middle without renumbering the later
     * entries would break either the name order or the one-step spacing.
     */
    public static final class string {

        public static final int abc_action_bar_home_description=4534;

        public static final int abc_action_bar_up_description=4535;

        public static final int abc_action_menu_overflow_description=4536;

        public static final int abc_action_mode_done=4537;

        public static final int abc_activity_chooser_view_see_all=4538;

        public static final int abc_activitychooserview_choose_application=4539;

        public static final int abc_capital_off=4540;

        public static final int abc_capital_on=4541;

        public static final int abc_menu_alt_shortcut_label=4542;

        public static final int abc_menu_ctrl_shortcut_label=4543;

        public static final int abc_menu_delete_shortcut_label=4544;

        public static final int abc_menu_enter_shortcut_label=4545;

        public static final int abc_menu_function_shortcut_label=4546;

        public static final int abc_menu_meta_shortcut_label=4547;

        public static final int abc_menu_shift_shortcut_label=4548;

        public static final int abc_menu_space_shortcut_label=4549;

        public static final int abc_menu_sym_shortcut_label=4550;

        public static final int abc_prepend_shortcut_label=4551;

        public static final int abc_search_hint=4552;

        public static final int abc_searchview_description_clear=4553;

        public static final int abc_searchview_description_query=4554;

        public static final int abc_searchview_description_search=4555;

        public static final int abc_searchview_description_submit=4556;

        public static final int abc_searchview_description_voice=4557;

        public static final int abc_shareactionprovider_share_with=4558;

        public static final int abc_shareactionprovider_share_with_application=4559;

        public static final int abc_toolbar_collapse_description=4560;

        public static final int add_tag=4561;

        public static final int androidx_camera_default_config_provider=4562;

        public static final int app_name=4563;

        public static final int appbar_scrolling_view_behavior=4564;

        public static final int banner_adapter_null_error=4565;

        public static final int basepopup_error_decorview=4566;

        public static final int basepopup_error_destroyed=4567;

        public static final int basepopup_error_non_act_context=4568;

        public static final int basepopup_error_thread=4569;

        public static final int basepopup_has_been_shown=4570;

        public static final int basepopup_host=4571;

        public static final int basepopup_shown_successful=4572;

        public static final int basepopup_window_not_prepare=4573;

        public static final int basepopup_window_prepared=4574;

        public static final int bookcourse_title=4575;

        public static final int bottom_sheet_behavior=4576;

        public static final int bottomsheet_action_expand_halfway=4577;

        public static final int brvah_load_complete=4578;

        public static final int brvah_load_end=4579;

        public static final int brvah_load_failed=4580;

        public static final int brvah_loading=4581;

        public static final int character_counter_content_description=4582;

        public static final int character_counter_overflowed_content_description=4583;

        public static final int character_counter_pattern=4584;

        public static final int chip_text=4585;

        public static final int clear_text_end_icon_content_description=4586;

        public static final int click_to_restart=4587;

        public static final int cv_app_name=4588;

        public static final int default_filedownloader_notification_content=4589;

        public static final int default_filedownloader_notification_title=4590;

        public static final int error_icon_content_description=4591;

        public static final int exposed_dropdown_menu_content_description=4592;

        public static final int fab_transformation_scrim_behavior=4593;

        public static final int fab_transformation_sheet_behavior=4594;

        /**
         * The weekday names are placed by the alphabetical sort, not by calendar order. For
         * example, fri is 4595, mon is 4655, sat is 4777 and sun is 4799. Their values cannot be
         * used to step from one day to the next or to compute a day index.
         */
        public static final int fri=4595;

        public static final int gravity_center=4596;

        public static final int gravity_left=4597;

        public static final int gravity_right=4598;

        public static final int hide_bottom_view_on_scroll_behavior=4599;

        public static final int icon_content_description=4600;

        public static final int ijkplayer_dummy=4601;

        public static final int indicator_color_error=4602;

        public static final int item_view_role_description=4603;

        public static final int login_agent_title=4604;

        public static final int login_btn_title=4605;

        public static final int login_captch_btn_title=4606;

        public static final int login_captch_hint=4607;

        public static final int login_captch_title=4608;

        public static final int login_phone_hint=4609;

        public static final int login_pwd_hint=4610;

        public static final int login_pwd_title=4611;

        public static final int login_register_war=4612;

        public static final int login_third_text=4613;

        public static final int login_title=4614;

        public static final int main_tabbar_book_course=4615;

        public static final int main_tabbar_mine=4616;

        public static final int main_tabbar_question_book=4617;

        public static final int main_tabbar_shop=4618;

        public static final int main_tabbar_study=4619;

        public static final int material_clock_display_divider=4620;

        public static final int material_clock_toggle_content_description=4621;

        public static final int material_hour_selection=4622;

        public static final int material_hour_suffix=4623;

        public static final int material_minute_selection=4624;

        public static final int material_minute_suffix=4625;

        public static final int material_slider_range_end=4626;

        public static final int material_slider_range_start=4627;

        public static final int material_timepicker_am=4628;

        public static final int material_timepicker_clock_mode_description=4629;

        public static final int material_timepicker_hour=4630;

        public static final int material_timepicker_minute=4631;

        public static final int material_timepicker_pm=4632;

        public static final int material_timepicker_select_time=4633;

        public static final int material_timepicker_text_input_mode_description=4634;

        public static final int mine_address_title=4635;

        public static final int mine_cards_title=4636;

        public static final int mine_childcollect_title=4637;

        public static final int mine_childerror_title=4638;

        public static final int mine_childmanage_title=4639;

        public static final int mine_childweekly_title=4640;

        public static final int mine_download_title=4641;

        public static final int mine_invite_title=4642;

        public static final int mine_orderall_title=4643;

        public static final int mine_ordercomplete_title=4644;

        public static final int mine_orderdiscess_title=4645;

        public static final int mine_ordermine_title=4646;

        public static final int mine_orderpay_title=4647;

        public static final int mine_orderrevevice_title=4648;

        public static final int mine_ordersend_title=4649;

        public static final int mine_questions_title=4650;

        public static final int mine_scoremine_title=4651;

        public static final int mine_set_title=4652;

        public static final int mine_title=4653;

        public static final int mine_tools_title=4654;

        /**
         * mon follows mine_tools_title (4654) because of name order alone. The gap between fri
         * (4595) and mon (4655) has no meaning for the days.
         */
        public static final int mon=4655;

        public static final int msg_download_completed=4656;

        public static final int msg_download_new=4657;

        public static final int msg_new_apk_content=4658;

        public static final int mtrl_badge_numberless_content_description=4659;

        public static final int mtrl_chip_close_icon_content_description=4660;

        public static final int mtrl_exceed_max_badge_number_content_description=4661;

        public static final int mtrl_exceed_max_badge_number_suffix=4662;

        public static final int mtrl_picker_a11y_next_month=4663;

        public static final int mtrl_picker_a11y_prev_month=4664;

        public static final int mtrl_picker_announce_current_selection=4665;

        public static final int mtrl_picker_cancel=4666;

        public static final int mtrl_picker_confirm=4667;

        public static final int mtrl_picker_date_header_selected=4668;

        public static final int mtrl_picker_date_header_title=4669;

        public static final int mtrl_picker_date_header_unselected=4670;

        public static final int mtrl_picker_day_of_week_column_header=4671;

        public static final int mtrl_picker_invalid_format=4672;

        public static final int mtrl_picker_invalid_format_example=4673;

        public static final int mtrl_picker_invalid_format_use=4674;

        public static final int mtrl_picker_invalid_range=4675;

        public static final int mtrl_picker_navigate_to_year_description=4676;

        public static final int mtrl_picker_out_of_range=4677;

        public static final int mtrl_picker_range_header_only_end_selected=4678;

        public static final int mtrl_picker_range_header_only_start_selected=4679;

        public static final int mtrl_picker_range_header_selected=4680;

        public static final int mtrl_picker_range_header_title=4681;

        public static final int mtrl_picker_range_header_unselected=4682;

        public static final int mtrl_picker_save=4683;

        public static final int mtrl_picker_text_input_date_hint=4684;

        public static final int mtrl_picker_text_input_date_range_end_hint=4685;

        public static final int mtrl_picker_text_input_date_range_start_hint=4686;

        public static final int mtrl_picker_text_input_day_abbr=4687;

        public static final int mtrl_picker_text_input_month_abbr=4688;

        public static final int mtrl_picker_text_input_year_abbr=4689;

        public static final int mtrl_picker_toggle_to_calendar_input_mode=4690;

        public static final int mtrl_picker_toggle_to_day_selection=4691;

        public static final int mtrl_picker_toggle_to_text_input_mode=4692;

        public static final int mtrl_picker_toggle_to_year_selection=4693;

        public static final int no_url=4694;

        public static final int order_title=4695;

        public static final int password_toggle_content_description=4696;

        public static final int path_password_eye=4697;

        public static final int path_password_eye_mask_strike_through=4698;

        public static final int path_password_eye_mask_visible=4699;

        public static final int path_password_strike_through=4700;

        public static final int pdfvp_ready_to_download=4701;

        public static final int permission_camera=4702;

        public static final int permission_external_storage=4703;

        public static final int pickerview_cancel=4704;

        public static final int pickerview_day=4705;

        public static final int pickerview_hours=4706;

        public static final int pickerview_minutes=4707;

        public static final int pickerview_month=4708;

        public static final int pickerview_seconds=4709;

        public static final int pickerview_submit=4710;

        public static final int pickerview_year=4711;

        public static final int picture_all_audio=4712;

        public static final int picture_audio=4713;

        public static final int picture_audio_empty=4714;

        public static final int picture_audio_error=4715;

        public static final int picture_camera=4716;

        public static final int picture_camera_roll=4717;

        public static final int picture_camera_roll_num=4718;

        public static final int picture_cancel=4719;

        public static final int picture_choose_limit_seconds=4720;

        public static final int picture_choose_max_seconds=4721;

        public static final int picture_choose_min_seconds=4722;

        public static final int picture_completed=4723;

        public static final int picture_confirm=4724;

        public static final int picture_data_exception=4725;

        public static final int picture_data_null=4726;

        public static final int picture_done=4727;

        public static final int picture_done_front_num=4728;

        public static final int picture_empty=4729;

        public static final int picture_empty_audio_title=4730;

        public static final int picture_empty_title=4731;

        public static final int picture_error=4732;

        public static final int picture_gif_tag=4733;

        public static final int picture_go_setting=4734;

        public static final int picture_jurisdiction=4735;

        public static final int picture_know=4736;

        public static final int picture_long_chart=4737;

        public static final int picture_message_audio_max_num=4738;

        public static final int picture_message_max_num=4739;

        public static final int picture_message_video_max_num=4740;

        public static final int picture_min_img_num=4741;

        public static final int picture_min_video_num=4742;

        public static final int picture_not_crop_data=4743;

        public static final int picture_original_image=4744;

        public static final int picture_pause_audio=4745;

        public static final int picture_photo_camera=4746;

        public static final int picture_photo_pictures=4747;

        public static final int picture_photo_recording=4748;

        public static final int picture_photograph=4749;

        public static final int picture_play_audio=4750;

        public static final int picture_please=4751;

        public static final int picture_please_select=4752;

        public static final int picture_preview=4753;

        public static final int picture_preview_image_num=4754;

        public static final int picture_preview_num=4755;

        public static final int picture_prompt=4756;

        public static final int picture_prompt_content=4757;

        public static final int picture_quit_audio=4758;

        public static final int picture_record_video=4759;

        public static final int picture_recording_time_is_short=4760;

        public static final int picture_rule=4761;

        public static final int picture_save_error=4762;

        public static final int picture_save_success=4763;

        public static final int picture_select=4764;

        public static final int picture_send=4765;

        public static final int picture_send_num=4766;

        public static final int picture_stop_audio=4767;

        public static final int picture_take_picture=4768;

        public static final int picture_tape=4769;

        public static final int picture_video_error=4770;

        public static final int picture_video_toast=4771;

        public static final int picture_warning=4772;

        public static final int questionbook_title=4773;

        public static final int rationale_ask=4774;

        public static final int rationale_ask_again=4775;

        public static final int replay=4776;

        public static final int sat=4777;

        public static final int search_menu_title=4778;

        public static final int shop_title=4779;

        public static final int srl_component_falsify=4780;

        public static final int srl_content_empty=4781;

        public static final int srl_footer_failed=4782;

        public static final int srl_footer_finish=4783;

        public static final int srl_footer_loading=4784;

        public static final int srl_footer_nothing=4785;

        public static final int srl_footer_pulling=4786;

        public static final int srl_footer_refreshing=4787;

        public static final int srl_footer_release=4788;

        public static final int srl_header_failed=4789;

        public static final int srl_header_finish=4790;

        public static final int srl_header_loading=4791;

        public static final int srl_header_pulling=4792;

        public static final int srl_header_refreshing=4793;

        public static final int srl_header_release=4794;

        public static final int srl_header_secondary=4795;

        public static final int srl_header_update=4796;

        public static final int status_bar_notification_info_overflow=4797;

        public static final int study_title=4798;

        /**
         * sun (4799), thu (4800) and tue (4806) land in this order only because of their spelling.
         * The next day in the calendar is not the next value.
         */
        public static final int sun=4799;

        public static final int thu=4800;

        public static final int tips_not_wifi=4801;

        public static final int tips_not_wifi_cancel=4802;

        public static final int tips_not_wifi_confirm=4803;

        public static final int tips_scan_code=4804;

        public static final int title_settings_dialog=4805;

        public static final int tue=4806;

        public static final int ucrop_crop=4807;

        public static final int ucrop_error_input_data_is_absent=4808;

        public static final int ucrop_gif_tag=4809;

        public static final int ucrop_label_edit_photo=4810;

        public static final int ucrop_label_original=4811;

        public static final int ucrop_menu_crop=4812;

        public static final int ucrop_mutate_exception_hint=4813;

        public static final int ucrop_rotate=4814;

        public static final int ucrop_scale=4815;

        public static final int umeng_socialize_sharetodouban=4816;

        public static final int umeng_socialize_sharetolinkin=4817;

        public static final int umeng_socialize_sharetorenren=4818;

        public static final int umeng_socialize_sharetosina=4819;

        public static final int umeng_socialize_sharetotencent=4820;

        public static final int umeng_socialize_sharetotwitter=4821;

        public static final int video_loading_failed=4822;

        public static final int wed=4823;

        public static final int xpopup_cancel=4824;

        public static final int xpopup_image_not_exist=4825;

        public static final int xpopup_ok=4826;

        public static final int xpopup_save=4827;

        public static final int xpopup_saved_fail=4828;

        /**
         * This is the last string value, 4829. Any new string placed after it in name order would
         * take 4830, which is still free in this file.
         */
        public static final int xpopup_saved_to_gallery=4829;

    }
    /**
     * Style values start at 5566, not at 4830 right after the last string. The range 4830 to 5565
     * is not used by any group in this file, so these are 42 entries from 5566 to 5607.
     */
    public static final class style {

        /**
         * Names here are sorted by character code, not ignoring case. Capitalised names such as
         * Widget_ come before lowercase ones such as custom_dialog2.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5566;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5567;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5568;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5569;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5570;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5571;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5572;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5573;

        public static final int Widget_MaterialComponents_TextView=5574;

        public static final int Widget_MaterialComponents_TimePicker=5575;

        public static final int Widget_MaterialComponents_TimePicker_Button=5576;

        public static final int Widget_MaterialComponents_TimePicker_Clock=5577;

        public static final int Widget_MaterialComponents_TimePicker_Display=5578;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=5579;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton=5580;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=5581;

        public static final int Widget_MaterialComponents_Toolbar=5582;

        public static final int Widget_MaterialComponents_Toolbar_Primary=5583;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5584;

        public static final int Widget_MaterialComponents_Toolbar_Surface=5585;

        public static final int Widget_MaterialComponents_Tooltip=5586;

        /**
         * Widget_MaterialRatingBar_ comes after every Widget_MaterialComponents_ name. At the
         * first point where the two names differ, 'R' (82) is greater than 'C' (67).
         */
        public static final int Widget_MaterialRatingBar_RatingBar=5587;

        public static final int Widget_MaterialRatingBar_RatingBar_Indicator=5588;

        public static final int Widget_MaterialRatingBar_RatingBar_Indicator_Small=5589;

        public static final int Widget_MaterialRatingBar_RatingBar_Small=5590;

        /**
         * This is the last capitalised style name. Names that begin with an underscore or a
         * lowercase letter follow it.
         */
        public static final int Widget_Support_CoordinatorLayout=5591;

        /**
         * A leading underscore is legal in a Java identifier. The underscore's code is 95, which
         * lies between 'W' (87) and 'c' (99). That is why this entry sits between
         * Widget_Support_CoordinatorLayout and custom_dialog2.
         */
        public static final int _XPopup_TransparentDialog=5592;

        /**
         * The lowercase names start here and continue in alphabetical order up to
         * umeng_socialize_popup_dialog at 5607.
         */
        public static final int custom_dialog2=5593;

        public static final int jz_popup_toast_anim=5594;

        public static final int jz_style_dialog_progress=5595;

        public static final int picker_view_scale_anim=5596;

        public static final int picker_view_slide_anim=5597;

        /**
         * picture_WeChat_style comes before picture_default_style. The letter 'W' (87) sorts
         * before 'd' (100), so mixed case inside a name also follows character codes.
         */
        public static final int picture_WeChat_style=5598;

        public static final int picture_default_style=5599;

        public static final int pop_animation=5600;

        /**
         * The ucrop_ styles run from 5601 to 5606 in character-code order. Capital letters after
         * the prefix decide their order, for example ImageViewWidgetIcon before TextView.
         */
        public static final int ucrop_ImageViewWidgetIcon=5601;

        public static final int ucrop_TextViewCropAspectRatio=5602;

        public static final int ucrop_TextViewWidget=5603;

        public static final int ucrop_TextViewWidgetText=5604;

        public static final int ucrop_WrapperIconState=5605;

        public static final int ucrop_WrapperRotateButton=5606;

        /**
         * This is the last style value, 5607. Any name added after it in sort order would take
         * 5608.
         */
        public static final int umeng_socialize_popup_dialog=5607;

    }

}
