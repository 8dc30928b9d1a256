package com.zalvono.dsdrive;

/**
 * Resource identifier holders for string, style, styleable and xml resources.
 */
public final class R {

    public static final class string {
        public static final int status_error_move_invalid_name=2132084429;
        public static final int status_error_move_no_permission=2132084430;
        public static final int status_error_name_path_too_long=2132084431;
        public static final int status_error_network=2132084432;
        public static final int status_error_no_permission=2132084433;
        public static final int status_error_remote_quota_full=2132084436;
        public static final int status_error_rename=2132084437;
        public static final int status_error_rename_invalid_name=2132084438;
        public static final int status_error_rename_no_permission=2132084439;
        public static final int status_error_root_invalid=2132084440;
        public static final int status_error_task_conflict=2132084441;
        public static final int status_error_unknown=2132084442;
        public static final int status_error_untrust_certificate=2132084443;
        public static final int status_error_upload=2132084444;
        public static final int status_error_upload_no_permission=2132084445;
        public static final int status_syncing=2132084446;
        public static final int status_warning_task_conflict_resolved=2132084447;
        public static final int stop_audio_player=2132084448;
        public static final int stop_sharing=2132084449;
        public static final int storage_reach_personal_quota_limit=2132084451;
        public static final int storage_reach_shared_quota_limit=2132084452;
        public static final int storage_usage_definition=2132084453;
        public static final int storage_usage_format_limited=2132084454;
        public static final int storage_usage_format_unlimited=2132084455;
        public static final int store_password=2132084456;
        public static final int str_ability_to_download=2132084457;
        public static final int str_advanced_settings=2132084460;
        public static final int str_app_settings=2132084466;
        public static final int str_calculating=2132084472;
        public static final int str_comment=2132084483;
        public static final int str_continue=2132084485;
        public static final int str_copy_share_link=2132084486;
        public static final int str_copyright=2132084487;
        public static final int str_current_cache=2132084491;
        public static final int str_disability_to_download=2132084495;
        public static final int str_finish=2132084513;
        public static final int str_got_it=2132084527;
        public static final int str_goto=2132084528;
        public static final int str_last_sync=2132084538;
        public static final int str_leave=2132084540;
        public static final int str_link_protection=2132084542;
        public static final int str_location_more_system_settings=2132084544;
        public static final int str_login=2132084545;
        public static final int str_login_first=2132084547;
        public static final int str_logout=2132084549;
        public static final int str_logout_offline_files_alert=2132084553;
        public static final int str_mobile_data_and_wifi=2132084555;
        public static final int str_mobile_tasks=2132084556;
        public static final int str_more_time_ago=2132084557;
        public static final int str_no_external_devices_desc=2132084559;
        public static final int str_no_external_devices_title=2132084560;
        public static final int str_no_local_permission=2132084562;
        public static final int str_no_sync_tasks=2132084564;
        public static final int str_notification_new_message=2132084571;
        public static final int str_only_when_wifi=2132084575;
        public static final int str_photo_backup_last_backup_time_desc=2132084580;
        public static final int str_play_media_over_http=2132084585;
        public static final int str_preparing=2132084586;
        public static final int str_preparing_with_dots=2132084587;
        public static final int str_preview_heic_thumb=2132084588;
        public static final int str_reminder=2132084590;
        public static final int str_remove=2132084591;
        public static final int str_retry=2132084596;
        public static final int str_set_default=2132084601;
        public static final int str_share_link=2132084603;
        public static final int str_share_to=2132084604;
        public static final int str_sharing_settings=2132084605;
        public static final int str_show_all=2132084606;
        public static final int str_sleepmode=2132084608;
        public static final int str_sleepmode_desc=2132084609;
        public static final int str_sleepmode_enable=2132084610;
        public static final int str_start_now=2132084612;
        public static final int str_storage=2132084613;
        public static final int str_storage_available_space=2132084614;
        public static final int str_storage_beecam=2132084615;
        public static final int str_storage_device_usage=2132084616;
        public static final int str_storage_plex=2132084617;
        public static final int str_storage_usage=2132084618;
        public static final int str_storage_used_by_me=2132084619;
        public static final int str_switch=2132084621;
        public static final int str_sync_from=2132084622;
        public static final int str_sync_in_process=2132084623;
        public static final int str_sync_task_status_failed=2132084624;
        public static final int str_sync_to=2132084625;
        public static final int str_today=2132084627;
        public static final int str_total_capacity=2132084628;
        public static final int str_unlimited=2132084630;
        public static final int str_usage=2132084632;
        public static final int str_version_suffix=2132084635;
        public static final int str_within_seven_days=2132084640;
        public static final int str_within_thirty_days=2132084641;
        public static final int str_yesterday=2132084644;
        public static final int summary_sync_watch_file=2132084651;
        public static final int sync_conflict_keep_new=2132084654;
        public static final int sync_conflict_keep_server=2132084655;
        public static final int sync_type_one_way_download=2132084656;
        public static final int sync_type_one_way_upload=2132084657;
        public static final int sync_type_two_way=2132084658;
        public static final int system_notification_already_enabled_wizard_desc=2132084659;
        public static final int system_notification_already_enabled_wizard_title=2132084660;
        public static final int system_notification_wizard_desc=2132084661;
        public static final int system_notification_wizard_need_update_desc=2132084662;
        public static final int system_notification_wizard_need_update_title=2132084663;
        public static final int system_notification_wizard_title=2132084664;
        public static final int take_photo=2132084666;
        public static final int thumbnail_group_title_files=2132084671;
        public static final int thumbnail_group_title_folders=2132084672;
        public static final int thumbnail_view=2132084673;
        public static final int time_range_3_month=2132084674;
        public static final int time_range_6_month=2132084675;
        public static final int time_range_any=2132084676;
        public static final int time_range_custom=2132084677;
        public static final int time_unit_day=2132084678;
        public static final int time_unit_month=2132084679;
        public static final int time_unit_year=2132084680;
        public static final int timediff_day=2132084681;
        public static final int timediff_days=2132084682;
        public static final int timediff_hour=2132084683;
        public static final int timediff_hours=2132084684;
        public static final int timediff_minute=2132084685;
        public static final int timediff_minutes=2132084686;
        public static final int title_add_beedrive=2132084687;
        public static final int title_add_collection=2132084688;
        public static final int title_add_to_collection=2132084689;
        public static final int title_backup_charge_only=2132084691;
        public static final int title_backup_path=2132084692;
        public static final int title_backup_photo_only=2132084693;
        public static final int title_backup_structure_by_date=2132084694;
        public static final int title_backup_target=2132084695;
        public static final int title_backup_wifi_only=2132084696;
        public static final int title_battery_optimization=2132084697;
        public static final int title_cannot_open_office=2132084698;
        public static final int title_conflict_keep_latest=2132084699;
        public static final int title_conflict_rename=2132084700;
        public static final int title_conflict_reserved_version=2132084701;
        public static final int title_create_collection=2132084702;
        public static final int title_create_new=2132084703;
        public static final int title_custom_path=2132084704;
        public static final int title_disable_download=2132084705;
        public static final int title_drive_sync_folder=2132084706;
        public static final int title_enable_background=2132084707;
        public static final int title_error_file_list=2132084708;
        public static final int title_file_type=2132084709;
        public static final int title_ignore_local_remove=2132084710;
        public static final int title_limit_size=2132084711;
        public static final int title_local_files=2132084712;
        public static final int title_local_path=2132084713;
        public static final int title_open_drive_url=2132084714;
        public static final int title_photo_backup_hint=2132084715;
        public static final int title_quick_sync_battery_optimization=2132084716;
        public static final int title_remote_path=2132084717;
        public static final int title_save_file=2132084718;
        public static final int title_section_backup=2132084719;
        public static final int title_section_manual=2132084720;
        public static final int title_select_collection=2132084721;
        public static final int title_select_collection_for_search=2132084722;
        public static final int title_show_category=2132084723;
        public static final int title_show_home_file_list=2132084724;
        public static final int title_show_recent=2132084725;
        public static final int title_show_recent_temporary=2132084726;
        public static final int title_sorting_label=2132084727;
        public static final int title_store_local_copy=2132084728;
        public static final int title_sub_folder=2132084729;
        public static final int title_sync_background=2132084730;
        public static final int title_sync_charge_only=2132084731;
        public static final int title_sync_conflict_resolution=2132084732;
        public static final int title_sync_failed=2132084733;
        public static final int title_sync_folder=2132084734;
        public static final int title_sync_rule=2132084735;
        public static final int title_sync_status=2132084736;
        public static final int title_sync_watch_file=2132084737;
        public static final int title_sync_wifi_only=2132084738;
        public static final int title_target_path=2132084739;
        public static final int title_task_battery_optimization=2132084740;
        public static final int title_task_create=2132084741;
        public static final int title_task_delete=2132084742;
        public static final int title_task_edit=2132084743;
        public static final int title_task_show_status=2132084744;
        public static final int title_task_sync=2132084745;
        public static final int title_task_type=2132084746;
        public static final int title_time_range=2132084748;
        public static final int title_time_unit=2132084749;
        public static final int title_unknown_fragment_type=2132084750;
        public static final int toast_applog_files_deleted=2132084751;
        public static final int toast_create_tasks=2132084752;
        public static final int toast_last_check_time_cleared=2132084753;
        public static final int toast_non_fatal_record=2132084754;
        public static final int toast_repeat_all=2132084755;
        public static final int toast_repeat_off=2132084756;
        public static final int toast_repeat_one=2132084757;
        public static final int toast_set_file_offline=2132084758;
        public static final int toast_set_file_online=2132084759;
        public static final int toast_set_files_offline=2132084760;
        public static final int toast_set_files_offline_contains_encrypted=2132084761;
        public static final int toast_set_files_online=2132084762;
        public static final int toast_shuffle_off=2132084763;
        public static final int toast_shuffle_on=2132084764;
        public static final int toast_udc_not_enabled=2132084765;
        public static final int toast_wrong_password=2132084766;
        public static final int toolbar_audio_player=2132084767;
        public static final int type_advance_setting=2132084772;
        public static final int type_backup_center_setting=2132084773;
        public static final int type_cache=2132084774;
        public static final int type_current_usage=2132084775;
        public static final int type_login_setting=2132084776;
        public static final int type_photo_backup_setting=2132084777;
        public static final int type_wechat_backup_setting=2132084778;
        public static final int update_indicator_status_updating=2132084787;
        public static final int upload=2132084789;
        public static final int upload_file=2132084790;
        public static final int upload_from_others=2132084791;
        public static final int upload_multi=2132084792;
        public static final int upload_path=2132084793;
        public static final int upload_photo=2132084794;
        public static final int upload_status_complete=2132084795;
        public static final int upload_to=2132084798;
        public static final int uploading=2132084799;
        public static final int user=2132084802;
        public static final int user_or_group=2132084803;
        public static final int username=2132084804;
        public static final int users=2132084805;
        public static final int ver_incompatible_desc_major=2132084809;
        public static final int ver_incompatible_desc_minor=2132084810;
        public static final int ver_incompatible_title_major=2132084811;
        public static final int ver_incompatible_title_minor=2132084812;
        public static final int version=2132084814;
        public static final int view_https_content=2132084815;
        public static final int view_https_learn_more=2132084816;
        public static final int view_https_no_show=2132084817;
        public static final int view_https_open=2132084818;
        public static final int view_https_setting=2132084819;
        public static final int view_https_title=2132084820;
        public static final int wait=2132084822;
        public static final int waiting=2132084823;
        public static final int wechat_backup_folder_name=2132084824;
        public static final int whats_new_quick_sync_content=2132084825;
        public static final int whats_new_quick_sync_title=2132084826;
        public static final int whats_new_title=2132084827;
        public static final int wizard_message=2132084828;
        public static final int wizard_message_1=2132084829;
        public static final int wizard_message_2=2132084830;
        public static final int wizard_message_3=2132084831;
        public static final int wizard_title=2132084832;
        public static final int wizard_title_1=2132084833;
        public static final int wizard_title_2=2132084834;
        public static final int wizard_title_3=2132084835;
        public static final int wizard_title_4=2132084836;
        public static final int you_have_file_and_task_left=2132084839;
        public static final int you_have_file_and_tasks_left=2132084840;
        public static final int you_have_file_left=2132084841;
        public static final int you_have_files_and_task_left=2132084842;
        public static final int you_have_files_and_tasks_left=2132084843;
        public static final int you_have_files_left=2132084844;
        public static final int you_have_task_left=2132084845;
        public static final int you_have_tasks_left=2132084846;
        public static final int zero_item_selected=2132084847;

        private string() {}
    }

    public static final class style {
        public static final int AF1=2132148224;
        public static final int AF2=2132148225;
        public static final int AF3=2132148226;
        public static final int AF4=2132148227;
        public static final int AF5=2132148228;
        public static final int AF6=2132148229;
        public static final int AF7=2132148230;
        public static final int ActionMode=2132148231;
        public static final int AddActionItem=2132148232;
        public static final int AllConnectionTheme=2132148236;
        public static final int AnalyticsTheme=2132148237;
        public static final int AppLogTheme=2132148255;
        public static final int AppPrefsTheme=2132148261;
        public static final int AppTheme=2132148262;
        public static final int AppTheme_AudioPlayer=2132148263;
        public static final int AppTheme_Login=2132148265;
        public static final int AppTheme_Main=2132148266;
        public static final int AppTheme_Popup=2132148267;
        public static final int AppTheme_Settings=2132148268;
        public static final int AppTheme_SleepTimeBackup=2132148269;
        public static final int AppTheme_Spinner_Base=2132148270;
        public static final int AppTheme_Splash=2132148271;
        public static final int AppTheme_Wizard=2132148272;
        public static final int AudioPlayerSeekBar=2132148273;
        public static final int BaseAppTheme=2132148592;
        public static final int BaseBottomSheetDialogTheme=2132148593;
        public static final int BaseSynoCommonFontMedium=2132148595;
        public static final int BaseSynoCommonFontRegular=2132148596;
        public static final int BorderlessButtonStyle_Font_F7=2132148597;
        public static final int BrowserToolbarTheme=2132148599;
        public static final int DialogListItem=2132148607;
        public static final int DialogTheme=2132148608;
        public static final int DialogWhenLargeThemeNoMask=2132148610;
        public static final int DialogWhenLargeTheme_Base=2132148609;
        public static final int ExoPlayerTheme=2132148623;
        public static final int FastScrollIndicatorAppearance=2132148648;
        public static final int Font_CF6C4=2132148651;
        public static final int GDPR_AnalyticsPrefs_Theme=2132148654;
        public static final int GDPR_Content_Style=2132148657;
        public static final int GDPR_Link_Style=2132148658;
        public static final int GDPR_Title_Style=2132148659;
        public static final int GeneralToolbarStyle=2132148660;
        public static final int GroupItem=2132148661;
        public static final int ImageDialogTheme=2132148666;
        public static final int ImageDialogTitleTheme=2132148667;
        public static final int LibBsAuthAlertDialogStyle=2132148684;
        public static final int LoginPortalTheme=2132148688;
        public static final int LoginTheme=2132148689;
        public static final int MultilineTextViewStyle=2132148710;
        public static final int NaviButtonTextActive=2132148711;
        public static final int NaviButtonTextInactive=2132148712;
        public static final int OfficeDialogTheme=2132148713;
        public static final int PasscodePreferenceTheme=2132148726;
        public static final int PasscodeTheme=2132148727;
        public static final int PlayQueueBgStyle=2132148748;
        public static final int PlayQueueBottomSheetDialogTheme=2132148749;
        public static final int Preference=2132148751;
        public static final int ProfileTheme=2132148782;
        public static final int SectionHeader=2132148800;
        public static final int SpinnerTheme=2132148864;
        public static final int Syno_LoginTextField_DayNight=2132148872;
        public static final int ThemeOverlay_SyCertificate_DayNight=2132149267;
        public static final int ThemeOverlay_SyCertificate_ForceLight=2132149268;
        public static final int ThemeOverlay_SyCertificate_Night=2132149269;
        public static final int ThemeTransparent=2132149270;
        public static final int ThemeWindowTransparent=2132149271;
        public static final int Theme_GDPR_AlertDialog_Udc=2132149053;
        public static final int Theme_GDPR_Dialog=2132149054;
        public static final int Theme_SynoFile_AlertDialog=2132149150;
        public static final int UiDoc_ContactSupportDialogTheme=2132149273;
        public static final int UiDoc_ToolbarStyle=2132149274;
        public static final int ViewerTheme=2132149275;
        public static final int actionBtnRedStyle=2132149683;
        public static final int actionBtnStyle=2132149684;
        public static final int actionBtnStyle_hideRecent=2132149685;
        public static final int actionBtnStyle_openWithThirdPartyApp=2132149686;
        public static final int actionSheetFontRed=2132149692;
        public static final int alertDialogButtonStyle=2132149697;
        public static final int alertDialogPrimaryStyle=2132149698;
        public static final int alertDialogStyle=2132149699;
        public static final int dialogFragmentAnimationSlideFromMiddle=2132149700;
        public static final int dialogFragmentAnimationSlideFromRight=2132149701;
        public static final int dialogTitleTextAppearance=2132149702;
        public static final int emptyStringTextStyle=2132149703;
        public static final int emptyStringTitleStyle=2132149704;
        public static final int fileTitleStyle=2132149705;
        public static final int fontActionTabTitle=2132149706;
        public static final int fontBluePrimary=2132149707;
        public static final int fontBlueSecondary=2132149708;
        public static final int fontPrefPrimary=2132149709;
        public static final int fontPrefSecondary=2132149710;
        public static final int fontPrimary=2132149711;
        public static final int fontSecondary=2132149712;
        public static final int fontSectionTitle=2132149713;
        public static final int fontSyncTaskTitle=2132149714;
        public static final int fontTabTitle=2132149715;
        public static final int fontThumbnailCollectionCreate=2132149716;
        public static final int fontThumbnailHeader=2132149717;
        public static final int fontThumbnailView=2132149718;
        public static final int fontTitle=2132149719;
        public static final int infoContentStyle=2132149720;
        public static final int infoTitleStyle=2132149721;
        public static final int notificationErrorStyle=2132149722;
        public static final int notificationFileNameStyle=2132149723;
        public static final int notificationTimeStyle=2132149724;
        public static final int notificationTitleStyle=2132149725;
        public static final int permissionContentStyle=2132149726;
        public static final int radioButtonStyle=2132149727;
        public static final int sectionTitleStyle=2132149728;
        public static final int selectionButtonStyle=2132149729;
        public static final int subTitleStyle=2132149730;
        public static final int switchButtonStyle=2132149731;
        public static final int systemSettingActionBtnStyle=2132149732;
        public static final int taskTitleStyle=2132149733;
        public static final int toolbarTitleStyle=2132149734;
        public static final int toolbarTitleTextAppearance=2132149735;
        public static final int urlStyle=2132149736;

        private style() {}
    }

    public static final class styleable {
        public static final int AudioIconView_imageSrc=0;
        public static final int AudioIconView_largeAnimation=1;
        public static final int AudioIconView_size=2;
        public static final int CustomDividerPreference_android_paddingStart=0;
        public static final int GroupItem_group_color=0;
        public static final int GroupItem_group_icon=1;
        public static final int GroupItem_group_title=2;
        public static final int MultiProgressBar_mpb_bgColor=0;
        public static final int MultiProgressBar_mpb_radius=1;
        public static final int SelectableIconView_backgroundResource=0;
        public static final int SelectableIconView_normalIconSize=1;
        public static final int SelectableIconView_selectedIconSize=2;
        public static final int SelectableIconView_thumbnailSize=3;
        public static final int SelectableThumbnailView_iconSize=0;
        public static final int SelectableThumbnailView_showLoadingIcon=1;
        public static final int TabContainer_fill_parent=0;
        public static final int TextViewPreference_text_color=0;
        public static final int TextViewPreference_text_content=1;
        public static final int TextViewPreference_text_size=2;

        public static final int[] AudioIconView=new int[]{
                2130969285/* com.zalvono.dsdrive:attr/imageSrc */,
                2130969361/* com.zalvono.dsdrive:attr/largeAnimation */,
                2130969941/* com.zalvono.dsdrive:attr/size */

        };
        public static final int[] CustomDividerPreference=new int[]{
                16843699
        };
        public static final int[] GroupItem=new int[]{
                2130969239/* com.zalvono.dsdrive:attr/group_color */,
                2130969240/* com.zalvono.dsdrive:attr/group_icon */,
                2130969241/* com.zalvono.dsdrive:attr/group_title */

        };
        public static final int[] MultiProgressBar=new int[]{
                2130969671/* com.zalvono.dsdrive:attr/mpb_bgColor */,
                2130969673/* com.zalvono.dsdrive:attr/mpb_radius */

        };
        public static final int[] SelectableIconView=new int[]{
                2130968684/* com.zalvono.dsdrive:attr/backgroundResource */,
                2130969691/* com.zalvono.dsdrive:attr/normalIconSize */,
                2130969885/* com.zalvono.dsdrive:attr/selectedIconSize */,
                2130970147/* com.zalvono.dsdrive:attr/thumbnailSize */

        };
        public static final int[] SelectableThumbnailView=new int[]{
                2130969271/* com.zalvono.dsdrive:attr/iconSize */,
                2130969910/* com.zalvono.dsdrive:attr/showLoadingIcon */

        };
        public static final int[] TabContainer=new int[]{
                2130969143/* com.zalvono.dsdrive:attr/fill_parent */
        };
        public static final int[] TextViewPreference=new int[]{
                2130970115/* com.zalvono.dsdrive:attr/text_color */,
                2130970116/* com.zalvono.dsdrive:attr/text_content */,
                2130970117/* com.zalvono.dsdrive:attr/text_size */

        };

        private styleable() {}
    }

    public static final class xml {
        public static final int fileprovider_paths=2132280151;
        public static final int network_security_config=2132280156;
        public static final int pref_backup=2132280157;
        public static final int pref_backup_active=2132280158;
        public static final int pref_backup_center=2132280159;
        public static final int pref_backup_target_path=2132280160;
        public static final int pref_cache_management=2132280161;
        public static final int pref_debugger_tools=2132280162;
        public static final int pref_navigation_more=2132280163;
        public static final int pref_photo_backup_setting=2132280164;
        public static final int pref_quota_usage=2132280165;
        public static final int pref_settings=2132280166;
        public static final int pref_settings_adv=2132280167;
        public static final int pref_task_setting=2132280168;
        public static final int pref_usb=2132280169;
        public static final int pref_wechat_backup_setting=2132280170;

        private xml() {}
    }
}
