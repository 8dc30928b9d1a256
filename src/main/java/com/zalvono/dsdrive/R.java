package com.zalvono.dsdrive;

/*
 * Resource identifiers, grouped by resource type.
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int progress_delay = 0x7f010039;

        public static final int slide_from_bottom = 0x7f01003a;

        public static final int slide_from_middle = 0x7f01003b;

        public static final int slide_from_right = 0x7f01003c;

        public static final int slide_to_bottom = 0x7f010041;

        public static final int slide_to_middle = 0x7f010042;

        public static final int slide_to_right = 0x7f010043;
    }

    public static final class array {
        private array() {}

        public static final int cache_size_choices = 0x7f030001;

        public static final int cache_size_values = 0x7f030002;

        public static final int dark_mode_settings = 0x7f030005;

        public static final int dark_mode_settings_value = 0x7f030006;

        public static final int heic_settings = 0x7f03000b;

        public static final int heic_settings_value = 0x7f03000c;

        public static final int offline_settings = 0x7f03000e;

        public static final int offline_settings_value = 0x7f03000f;

        public static final int open_as_filetype = 0x7f030010;

        public static final int playlist_colors = 0x7f030011;

        public static final int sync_conflict_keep = 0x7f030014;

        public static final int sync_conflict_keep_values = 0x7f030015;

        public static final int sync_file_type = 0x7f030016;

        public static final int sync_limit_size = 0x7f030017;

        public static final int sync_limit_size_values = 0x7f030018;

        public static final int sync_task_type = 0x7f030019;

        public static final int sync_task_type_values = 0x7f03001a;
    }

    public static final class attr {
        private attr() {}

        public static final int backgroundResource = 0x7f04006c;

        public static final int fill_parent = 0x7f040237;

        public static final int group_color = 0x7f040297;

        public static final int group_icon = 0x7f040298;

        public static final int group_title = 0x7f040299;

        public static final int iconSize = 0x7f0402b7;

        public static final int imageSrc = 0x7f0402c5;

        public static final int largeAnimation = 0x7f040311;

        public static final int mpb_bgColor = 0x7f040447;

        public static final int mpb_radius = 0x7f040449;

        public static final int normalIconSize = 0x7f04045b;

        public static final int selectedIconSize = 0x7f04051d;

        public static final int showLoadingIcon = 0x7f040536;

        public static final int size = 0x7f040555;

        public static final int text_color = 0x7f040603;

        public static final int text_content = 0x7f040604;

        public static final int text_size = 0x7f040605;

        public static final int thumbnailSize = 0x7f040623;
    }

    public static final class bool {
        private bool() {}

        public static final int windowLightStatusBar = 0x7f050013;
    }

    public static final class color {
        private color() {}

        public static final int AC1 = 0x7f060000;

        public static final int AC101 = 0x7f060001;

        public static final int AC102 = 0x7f060002;

        public static final int AC2 = 0x7f060003;

        public static final int AC211 = 0x7f060004;

        public static final int AC212 = 0x7f060005;

        public static final int AC3 = 0x7f060006;

        public static final int AC3_alpha_40 = 0x7f060007;

        public static final int AC4 = 0x7f060008;

        public static final int AC4_alpha_40 = 0x7f060009;

        public static final int AC5 = 0x7f06000a;

        public static final int ac4_30_alpha = 0x7f06003b;

        public static final int action_menu = 0x7f060045;

        public static final int advanced_search_color = 0x7f060046;

        public static final int app_icon_background = 0x7f060059;

        public static final int audio_player_song_duration = 0x7f06005b;

        public static final int audio_player_song_name = 0x7f06005c;

        public static final int background_image_mode = 0x7f060070;

        public static final int background_task_title_action = 0x7f060073;

        public static final int background_thumbnail_mode = 0x7f060074;

        public static final int browser_action_text_color = 0x7f06007e;

        public static final int browser_done = 0x7f060083;

        public static final int candidate_label_text_color = 0x7f06008a;

        public static final int certificateToolbarBackground = 0x7f0600a5;

        public static final int certificateToolbarTextPrimary = 0x7f0600a8;

        public static final int certificateToolbarTint = 0x7f0600ab;

        public static final int certificate_section_title = 0x7f0600b2;

        public static final int certificate_text_link = 0x7f0600b3;

        public static final int colorAccent = 0x7f0600b4;

        public static final int colorActionMenuDisableTint = 0x7f0600b5;

        public static final int colorBg = 0x7f0600b7;

        public static final int colorControlNormal = 0x7f0600c3;

        public static final int colorDelete = 0x7f0600c4;

        public static final int colorDivider = 0x7f0600c5;

        public static final int colorFontBlue = 0x7f0600c7;

        public static final int colorFontGray = 0x7f0600c8;

        public static final int colorFontGreen = 0x7f0600c9;

        public static final int colorFontPlaceholder = 0x7f0600ca;

        public static final int colorFontPrimary = 0x7f0600cb;

        public static final int colorFontPrimaryDisabled = 0x7f0600cc;

        public static final int colorFontRed = 0x7f0600cd;

        public static final int colorFontSecondary = 0x7f0600ce;

        public static final int colorIcon = 0x7f0600cf;

        public static final int colorItemPress = 0x7f0600d0;

        public static final int colorMask = 0x7f0600d1;

        public static final int colorMenuNavi = 0x7f0600d2;

        public static final int colorPrimary = 0x7f0600d3;

        public static final int colorPrimaryDark = 0x7f0600d4;

        public static final int colorScrollerIndicator = 0x7f0600d5;

        public static final int colorSearch = 0x7f0600d6;

        public static final int colorSelected = 0x7f0600d7;

        public static final int colorSnackbar = 0x7f0600d8;

        public static final int colorSnippetHighlight = 0x7f0600d9;

        public static final int colorSplashLoginBg = 0x7f0600da;

        public static final int colorStatusComplete = 0x7f0600db;

        public static final int colorWhite = 0x7f0600dd;

        public static final int dropdownitem_background_color = 0x7f060120;

        public static final int error_file_summary = 0x7f060124;

        public static final int error_file_title = 0x7f060125;

        public static final int file_attribute_name = 0x7f06012d;

        public static final int file_attribute_value = 0x7f06012e;

        public static final int filter_color_hit = 0x7f06012f;

        public static final int filter_color_unhit = 0x7f060130;

        public static final int font_blue = 0x7f060131;

        public static final int font_primary = 0x7f060132;

        public static final int font_red = 0x7f060133;

        public static final int group_audio = 0x7f060144;

        public static final int group_doc = 0x7f060145;

        public static final int group_label = 0x7f060146;

        public static final int group_photo = 0x7f060147;

        public static final int group_starred = 0x7f060148;

        public static final int group_video = 0x7f060149;

        public static final int history_primary_color = 0x7f060153;

        public static final int image_viewer__bottom_background_start = 0x7f060155;

        public static final int image_viewer__navigationbar_background = 0x7f060156;

        public static final int image_viewer__position_info_background = 0x7f060157;

        public static final int image_viewer__position_info_foreground = 0x7f060158;

        public static final int image_viewer__progress_background = 0x7f060159;

        public static final int image_viewer__progress_foregreound = 0x7f06015a;

        public static final int image_viewer__statusbar_background = 0x7f06015b;

        public static final int image_viewer__toolbar_background_end = 0x7f06015c;

        public static final int image_viewer__toolbar_background_start = 0x7f06015d;

        public static final int internal_radio_button_tint = 0x7f06015f;

        public static final int internal_share_button_bg_color = 0x7f060160;

        public static final int internal_share_button_text_color = 0x7f060161;

        public static final int label__blue = 0x7f060166;

        public static final int label__blue_green = 0x7f060167;

        public static final int label__cerulean = 0x7f060168;

        public static final int label__dark_blue = 0x7f060169;

        public static final int label__dark_blue_green = 0x7f06016a;

        public static final int label__dark_cerulean = 0x7f06016b;

        public static final int label__dark_gold = 0x7f06016c;

        public static final int label__dark_gray = 0x7f06016d;

        public static final int label__dark_green = 0x7f06016e;

        public static final int label__dark_olive = 0x7f06016f;

        public static final int label__dark_orange = 0x7f060170;

        public static final int label__dark_purple = 0x7f060171;

        public static final int label__dark_red = 0x7f060172;

        public static final int label__dark_ruby = 0x7f060173;

        public static final int label__dark_violet = 0x7f060174;

        public static final int label__gold = 0x7f060175;

        public static final int label__gray = 0x7f060176;

        public static final int label__green = 0x7f060177;

        public static final int label__light_blue = 0x7f060178;

        public static final int label__light_blue_green = 0x7f060179;

        public static final int label__light_cerulean = 0x7f06017a;

        public static final int label__light_gold = 0x7f06017b;

        public static final int label__light_gray = 0x7f06017c;

        public static final int label__light_green = 0x7f06017d;

        public static final int label__light_olive = 0x7f06017e;

        public static final int label__light_orange = 0x7f06017f;

        public static final int label__light_purple = 0x7f060180;

        public static final int label__light_red = 0x7f060181;

        public static final int label__light_ruby = 0x7f060182;

        public static final int label__light_violet = 0x7f060183;

        public static final int label__olive = 0x7f060184;

        public static final int label__orange = 0x7f060185;

        public static final int label__purple = 0x7f060186;

        public static final int label__red = 0x7f060187;

        public static final int label__ruby = 0x7f060188;

        public static final int label__violet = 0x7f060189;

        public static final int lc1_40_alpha = 0x7f06018a;

        public static final int lc4_50_alpha = 0x7f06018b;

        public static final int lc6_15_alpha = 0x7f06018c;

        public static final int listitem_activated = 0x7f060193;

        public static final int listitem_activated_alpha_40 = 0x7f060194;

        public static final int listitem_background_color = 0x7f060195;

        public static final int listitem_focused = 0x7f060196;

        public static final int listitem_pressed = 0x7f060197;

        public static final int login_bg = 0x7f060198;

        public static final int login_btn_text_disable_color = 0x7f06019a;

        public static final int login_btn_text_enable_color = 0x7f06019b;

        public static final int menu_item = 0x7f0603f6;

        public static final int menu_item_disabled = 0x7f0603f7;

        public static final int menu_item_lc6 = 0x7f0603f8;

        public static final int menu_white = 0x7f0603f9;

        public static final int navi_button_item_icon_tint = 0x7f060431;

        public static final int over_https_checkbox_color = 0x7f060439;

        public static final int passcode_input_bg = 0x7f06043f;

        public static final int passcode_theme_color = 0x7f06044d;

        public static final int pdf_viewer__page_background = 0x7f060466;

        public static final int pdf_viewer__page_text = 0x7f060467;

        public static final int pdf_viewer__pdf_background = 0x7f060468;

        public static final int photo_collection_icon_color = 0x7f060469;

        public static final int scrollerShadowColor = 0x7f060481;

        public static final int section__divider_color__over_light = 0x7f060487;

        public static final int section_title = 0x7f060488;

        public static final int selectable_imageview_background = 0x7f060489;

        public static final int selectable_imageview_text_color = 0x7f06048a;

        public static final int sheet_selected_tab_bg = 0x7f06048b;

        public static final int sheet_selected_tab_font = 0x7f06048c;

        public static final int sheet_tab_bg = 0x7f06048d;

        public static final int sheet_tab_border = 0x7f06048e;

        public static final int sheet_tab_font = 0x7f06048f;

        public static final int statusBarPrimary = 0x7f060496;

        public static final int sync_background_color = 0x7f0604a8;

        public static final int sync_colorAccent = 0x7f0604a9;

        public static final int sync_colorControlNormal = 0x7f0604aa;

        public static final int sync_colorPrimary = 0x7f0604ab;

        public static final int sync_colorPrimaryDark = 0x7f0604ac;

        public static final int systemNavigationBarColor = 0x7f0604cd;

        public static final int tab_title = 0x7f0604ce;

        public static final int textPrimary = 0x7f0604cf;

        public static final int theme_color = 0x7f0604d0;

        public static final int thumbnail_border = 0x7f0604d1;

        public static final int thumbnail_cover_active = 0x7f0604d2;

        public static final int thumbnail_cover_active_thumb_file = 0x7f0604d3;

        public static final int thumbnail_cover_color = 0x7f0604d4;

        public static final int thumbnail_create_collection = 0x7f0604d5;

        public static final int thumbnail_file_background = 0x7f0604d6;

        public static final int toolbar__divider_color = 0x7f0604d7;

        public static final int toolbar__divider_color__over_light = 0x7f0604d8;

        public static final int toolbar_bg = 0x7f0604d9;

        public static final int toolbar_font = 0x7f0604da;

        public static final int toolbar_main_color = 0x7f0604db;

        public static final int toolbar_menu = 0x7f0604dc;

        public static final int toolbar_subtitle = 0x7f0604dd;

        public static final int viewer__navigationbar_background = 0x7f0604e3;

        public static final int viewer__statusbar_background = 0x7f0604e4;

        public static final int white_50_alpha = 0x7f0604f1;

        public static final int windowBackgroundColor = 0x7f0604f2;

        public static final int wizard_indicator_off = 0x7f0604f4;

        public static final int wizard_indicator_on = 0x7f0604f5;
    }

    public static final class dimen {
        private dimen() {}

        public static final int account_icon_size = 0x7f070051;

        public static final int action_icon_size = 0x7f070052;

        public static final int add_collection_icon_size = 0x7f070061;

        public static final int bottom_action_height = 0x7f07006b;

        public static final int bottom_elevation = 0x7f07006c;

        public static final int bs_push_bottom_padding = 0x7f070071;

        public static final int bs_push_dialog_width = 0x7f070072;

        public static final int btn_margin_start = 0x7f070073;

        public static final int btn_more_marginRight = 0x7f070074;

        public static final int btn_more_size = 0x7f070075;

        public static final int button_icon_size = 0x7f070076;

        public static final int candidate_label__divier_horizontal = 0x7f070077;

        public static final int candidate_label__divier_vertical = 0x7f070078;

        public static final int candidate_label__edit_min_width = 0x7f070079;

        public static final int create_action_sheet_bottom_margin = 0x7f070088;

        public static final int design_bottom_navigation_active_text_size = 0x7f07009e;

        public static final int design_bottom_navigation_text_size = 0x7f0700a7;

        public static final int design_navigation_separator_vertical_padding = 0x7f0700ba;

        public static final int dialog_min_width_major = 0x7f0700cd;

        public static final int dialog_min_width_minor = 0x7f0700ce;

        public static final int edtext_bottom_line_height = 0x7f0700d5;

        public static final int expected_action_bar_height = 0x7f0700f9;

        public static final int file_icon_size = 0x7f0700fd;

        public static final int file_icon_size_small = 0x7f0700fe;

        public static final int floating_window_elevation = 0x7f070101;

        public static final int floating_window_margin = 0x7f070102;

        public static final int font_action_tab_size = 0x7f070103;

        public static final int font_header_size = 0x7f070104;

        public static final int font_primary_size = 0x7f070105;

        public static final int font_subtitle_size = 0x7f070106;

        public static final int font_tab_size = 0x7f070107;

        public static final int font_toolbar_size = 0x7f070108;

        public static final int group_icon_size = 0x7f070111;

        public static final int group_item_height = 0x7f070112;

        public static final int group_item_padding_bottom = 0x7f070113;

        public static final int group_item_padding_top = 0x7f070114;

        public static final int group_item_width = 0x7f070115;

        public static final int horizontal_page_margin = 0x7f070121;

        public static final int horizontal_page_margin_large = 0x7f070122;

        public static final int image_viewer__progress_height = 0x7f070125;

        public static final int image_viewer__progress_radius = 0x7f070126;

        public static final int image_viewer__progress_stroke_width = 0x7f070127;

        public static final int imageview_header_height = 0x7f070128;

        public static final int imageview_header_padding_end = 0x7f070129;

        public static final int imageview_header_padding_start = 0x7f07012a;

        public static final int imageview_header_padding_top = 0x7f07012b;

        public static final int imageview_margin_side = 0x7f07012c;

        public static final int imageview_margin_top = 0x7f07012d;

        public static final int imageview_min_width = 0x7f07012e;

        public static final int imageview_min_width_day = 0x7f07012f;

        public static final int imageview_min_width_month = 0x7f070130;

        public static final int imageview_min_width_year = 0x7f070131;

        public static final int imageview_select_icon_size = 0x7f070132;

        public static final int indicator_icon_size = 0x7f070133;

        public static final int item_label_color_horizontal_gap = 0x7f07013e;

        public static final int item_label_color_horizontal_min_gap = 0x7f07013f;

        public static final int item_label_color_round_size = 0x7f070140;

        public static final int item_label_color_size = 0x7f070141;

        public static final int item_label_color_vertical_gap = 0x7f070142;

        public static final int item_label_icon_round_size = 0x7f070143;

        public static final int model_view__item_height = 0x7f070308;

        public static final int my_spinner_expand_padding = 0x7f0703cf;

        public static final int passcode_toolbar_elevation = 0x7f0703e5;

        public static final int pdf_viewer_page_horizontal_padding = 0x7f070424;

        public static final int pdf_viewer_page_horizontal_radius = 0x7f070425;

        public static final int pdf_viewer_page_vertical_padding = 0x7f070426;

        public static final int popupwindow_elevation = 0x7f070429;

        public static final int popupwindow_offset_to_anchor = 0x7f07042a;

        public static final int qr_code_size = 0x7f070432;

        public static final int recent_image_grid_margin = 0x7f070433;

        public static final int recent_image_grid_size = 0x7f070434;

        public static final int recyclerview_padding_bottom = 0x7f070435;

        public static final int recyclerview_padding_other = 0x7f070436;

        public static final int snackbar_margin = 0x7f070438;

        public static final int snackbar_text_margin_horizontal = 0x7f070439;

        public static final int snackbar_text_margin_vertical = 0x7f07043a;

        public static final int space_double = 0x7f07043b;

        public static final int space_extra_large = 0x7f07043c;

        public static final int space_extra_small = 0x7f07043d;

        public static final int space_half = 0x7f07043e;

        public static final int space_large = 0x7f07043f;

        public static final int space_normal = 0x7f070440;

        public static final int space_small = 0x7f070441;

        public static final int splash_icon_size = 0x7f070442;

        public static final int tab_height = 0x7f070468;

        public static final int tab_title_size = 0x7f070469;

        public static final int text_margin = 0x7f07046a;

        public static final int thumbnail_folder_icon_size = 0x7f07046b;

        public static final int thumbnail_header_height = 0x7f07046c;

        public static final int thumbnail_header_padding_end = 0x7f07046d;

        public static final int thumbnail_header_padding_start = 0x7f07046e;

        public static final int thumbnail_header_padding_top = 0x7f07046f;

        public static final int thumbnail_height_file_title = 0x7f070470;

        public static final int thumbnail_height_folder = 0x7f070471;

        public static final int thumbnail_icon_size = 0x7f070472;

        public static final int thumbnail_margin_side = 0x7f070474;

        public static final int thumbnail_margin_top = 0x7f070475;

        public static final int thumbnail_max_width = 0x7f070476;

        public static final int thumbnail_padding = 0x7f070477;

        public static final int thumbnail_select_icon_size = 0x7f070478;

        public static final int thumbnail_selected_folder_icon_size = 0x7f070479;

        public static final int toolbar_elevation = 0x7f07047a;

        public static final int toolbar_elevation_sa = 0x7f07047b;

        public static final int toolbar_no_tab_elevation = 0x7f07047c;
    }

    public static final class drawable {
        public static final int action_btn_background_blue = 0x7f08007d;

        public static final int action_btn_background_primary = 0x7f08007e;

        public static final int action_btn_background_red = 0x7f08007f;

        public static final int action_menu_get_link = 0x7f080080;

        public static final int action_menu_get_link_disabled = 0x7f080081;

        public static final int action_menu_info = 0x7f080082;

        public static final int action_menu_label = 0x7f080083;

        public static final int action_menu_label_disabled = 0x7f080084;

        public static final int action_menu_move = 0x7f080085;

        public static final int action_menu_move_disabled = 0x7f080086;

        public static final int action_menu_ms_get_link = 0x7f080087;

        public static final int action_menu_ms_label = 0x7f080088;

        public static final int action_menu_ms_move = 0x7f080089;

        public static final int action_menu_ms_offline = 0x7f08008a;

        public static final int action_menu_ms_offline_on = 0x7f08008b;

        public static final int action_menu_ms_share = 0x7f08008c;

        public static final int action_menu_ms_star = 0x7f08008d;

        public static final int action_menu_ms_star_on = 0x7f08008e;

        public static final int action_menu_offline_access = 0x7f08008f;

        public static final int action_menu_offline_access_disabled = 0x7f080090;

        public static final int action_menu_offline_access_on = 0x7f080091;

        public static final int action_menu_offline_access_on_disabled = 0x7f080092;

        public static final int action_menu_shadow = 0x7f080093;

        public static final int action_menu_share = 0x7f080094;

        public static final int action_menu_share_disabled = 0x7f080095;

        public static final int action_menu_star = 0x7f080096;

        public static final int action_menu_star_disabled = 0x7f080097;

        public static final int action_menu_star_on = 0x7f080098;

        public static final int action_menu_star_on_disabled = 0x7f080099;

        public static final int action_menu_sync = 0x7f08009a;

        public static final int action_menu_sync_on = 0x7f08009b;

        public static final int action_sheet_popup_window_background = 0x7f08009c;

        public static final int action_window_background = 0x7f08009d;

        public static final int actionmode_close = 0x7f08009e;

        public static final int actionmode_close_white = 0x7f08009f;

        public static final int add_menu_camera = 0x7f0800a0;

        public static final int add_menu_create_folder = 0x7f0800a1;

        public static final int add_menu_photo = 0x7f0800a2;

        public static final int add_menu_upload = 0x7f0800a3;

        public static final int add_menu_video = 0x7f0800a4;

        public static final int app_fast_scroller_handle = 0x7f0800a5;

        public static final int app_icon_foreground = 0x7f0800a6;

        public static final int audio_player_progressbar = 0x7f0800ac;

        public static final int background_page_number = 0x7f0800af;

        public static final int background_task_progressbar = 0x7f0800b0;

        public static final int beefiles_launch = 0x7f0800b1;

        public static final int beefiles_wizard = 0x7f0800b2;

        public static final int bg_bee_user_tag = 0x7f0800b4;

        public static final int bg_circle_button_ripple = 0x7f0800b5;

        public static final int bg_colume_bottom = 0x7f0800b7;

        public static final int bg_colume_center = 0x7f0800b8;

        public static final int bg_colume_top = 0x7f0800b9;

        public static final int bg_inset_rounded_dialog = 0x7f0800bb;

        public static final int bg_noimage = 0x7f0800bc;

        public static final int bg_play_all_button = 0x7f0800bd;

        public static final int bg_recent_grouped_image = 0x7f0800be;

        public static final int bg_rounded_dialog = 0x7f0800c1;

        public static final int bg_sleep_backup_button = 0x7f0800c2;

        public static final int bg_sleep_backup_entry_button = 0x7f0800c3;

        public static final int bg_spinner = 0x7f0800c4;

        public static final int bg_tag = 0x7f0800c5;

        public static final int bg_tag_inactive = 0x7f0800c6;

        public static final int bg_top_radius_16 = 0x7f0800c7;

        public static final int bg_top_radius_8 = 0x7f0800c8;

        public static final int bg_video_selection_mask_gradient = 0x7f0800c9;

        public static final int bg_video_selection_mask_gradient_thumb_file = 0x7f0800ca;

        public static final int border_radius_2_fill = 0x7f0800cb;

        public static final int border_radius_4 = 0x7f0800cc;

        public static final int bottom_actionmenu_background = 0x7f0800cd;

        public static final int bt_account_history = 0x7f0800ce;

        public static final int bt_check_l = 0x7f0800d0;

        public static final int bt_check_l_dark = 0x7f0800d1;

        public static final int bt_check_off_dark = 0x7f0800d2;

        public static final int bt_comment = 0x7f0800d3;

        public static final int bt_enter = 0x7f0800d7;

        public static final int bt_enter_base = 0x7f0800d8;

        public static final int bt_hide = 0x7f0800db;

        public static final int bt_jumpto = 0x7f0800dd;

        public static final int bt_more_list = 0x7f0800e7;

        public static final int bt_more_thumbnail = 0x7f0800e8;

        public static final int bt_music_next = 0x7f0800e9;

        public static final int bt_music_previous = 0x7f0800ea;

        public static final int bt_music_repeat = 0x7f0800eb;

        public static final int bt_music_repeat_off = 0x7f0800ec;

        public static final int bt_music_repeat_one = 0x7f0800ed;

        public static final int bt_next = 0x7f0800ee;

        public static final int bt_offline_doc = 0x7f0800ef;

        public static final int bt_offline_doc_on = 0x7f0800f0;

        public static final int bt_pause = 0x7f0800f2;

        public static final int bt_play = 0x7f0800f3;

        public static final int bt_playlist = 0x7f0800f4;

        public static final int bt_playlist_on = 0x7f0800f5;

        public static final int bt_progressbar_indicator = 0x7f0800f6;

        public static final int bt_reorder = 0x7f0800f7;

        public static final int bt_s_create = 0x7f0800f8;

        public static final int bt_scroller = 0x7f0800fd;

        public static final int bt_select_thumbnail = 0x7f080101;
    }
}
