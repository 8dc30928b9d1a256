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

    public static final class string {
        public static final int http_port_range = 0x7f1502fb;
        public static final int http_port_title = 0x7f1502fc;
        public static final int index_home_go_setting = 0x7f150301;
        public static final int index_home_message = 0x7f150302;
        public static final int index_home_not_now = 0x7f150303;
        public static final int info_title = 0x7f150304;
        public static final int input_name = 0x7f150306;
        public static final int internal_link_can_comment = 0x7f150307;
        public static final int internal_link_can_edit = 0x7f150308;
        public static final int internal_link_can_view = 0x7f150309;
        public static final int invite_account_users = 0x7f15030b;
        public static final int invite_accounts = 0x7f15030c;
        public static final int invite_this_user = 0x7f15030d;
        public static final int invite_users = 0x7f15030e;
        public static final int invitees = 0x7f15030f;
        public static final int ios_notification_reminder_desc = 0x7f150310;
        public static final int kb_backup_and_sync = 0x7f150315;
        public static final int kb_team_folders = 0x7f150316;
        public static final int label = 0x7f150317;
        public static final int label_color = 0x7f150318;
        public static final int label_management = 0x7f150319;
        public static final int label_name = 0x7f15031a;
        public static final int less_than = 0x7f15031b;
        public static final int list_view = 0x7f15042e;
        public static final int location_any = 0x7f150430;
        public static final int login_https = 0x7f150434;
        public static final int login_needed = 0x7f150435;
        public static final int many_users = 0x7f150484;
        public static final int message_continue_photo_backup = 0x7f15049c;
        public static final int mobile_data_prefetch_desc = 0x7f1504a0;
        public static final int move_multi = 0x7f1504a1;
        public static final int move_option = 0x7f1504a2;
        public static final int msg_audio_player_icon_at_home = 0x7f1504a3;
        public static final int msg_backup_structure_by_date = 0x7f1504a4;
        public static final int msg_battery_optimization = 0x7f1504a5;
        public static final int msg_cannot_connect_server = 0x7f1504a6;
        public static final int msg_cannot_open_encrypted_office = 0x7f1504a7;
        public static final int msg_cannot_open_office = 0x7f1504a8;
        public static final int msg_cannot_open_office_before_synced = 0x7f1504a9;
        public static final int msg_change_backup_target = 0x7f1504aa;
        public static final int msg_change_not_save_confirm_leave = 0x7f1504ab;
        public static final int msg_copied = 0x7f1504ac;
        public static final int msg_copied_multi = 0x7f1504ad;
        public static final int msg_copied_single = 0x7f1504ae;
        public static final int msg_copied_text_success = 0x7f1504af;
        public static final int msg_copy_fail = 0x7f1504b0;
        public static final int msg_copy_fail_multi = 0x7f1504b1;
        public static final int msg_copy_fail_single = 0x7f1504b2;
        public static final int msg_copy_multi_start = 0x7f1504b3;
        public static final int msg_copy_start = 0x7f1504b4;
        public static final int msg_copy_to_target_path = 0x7f1504b5;
        public static final int msg_copy_to_target_path_multi = 0x7f1504b6;
        public static final int msg_create_doc_target_path = 0x7f1504b7;
        public static final int msg_create_sheet_target_path = 0x7f1504b8;
        public static final int msg_create_target_path = 0x7f1504b9;
        public static final int msg_dark_mode_system = 0x7f1504ba;
        public static final int msg_delete_fail = 0x7f1504bb;
        public static final int msg_delete_fail_multi = 0x7f1504bc;
        public static final int msg_delete_fail_single = 0x7f1504bd;
        public static final int msg_delete_multi_start = 0x7f1504be;
        public static final int msg_delete_start = 0x7f1504bf;
        public static final int msg_deleted = 0x7f1504c0;
        public static final int msg_deleted_multi = 0x7f1504c1;
        public static final int msg_deleted_single = 0x7f1504c2;
        public static final int msg_disable_battery_optimization = 0x7f1504c3;
        public static final int msg_download_fail = 0x7f1504c4;
        public static final int msg_download_fail_multi = 0x7f1504c5;
        public static final int msg_download_fail_single = 0x7f1504c6;
        public static final int msg_enable_home_for_backup = 0x7f1504c7;
        public static final int msg_error = 0x7f1504c8;
        public static final int msg_fail = 0x7f1504c9;
        public static final int msg_fail_multi = 0x7f1504ca;
        public static final int msg_fetch_office_snapshot_fail = 0x7f1504cb;
        public static final int msg_fetch_office_snapshot_fail_one_way = 0x7f1504cc;
        public static final int msg_learn_more = 0x7f1504cd;
        public static final int msg_local_storage_invalid = 0x7f1504ce;
        public static final int msg_move_fail = 0x7f1504cf;
        public static final int msg_move_fail_multi = 0x7f1504d0;
        public static final int msg_move_fail_single = 0x7f1504d1;
        public static final int msg_move_multi_start = 0x7f1504d2;
        public static final int msg_move_start = 0x7f1504d3;
        public static final int msg_move_to_target_path = 0x7f1504d4;
        public static final int msg_move_to_target_path_multi = 0x7f1504d5;
        public static final int msg_move_to_target_path_no_target = 0x7f1504d6;
        public static final int msg_move_to_target_path_no_target_multi = 0x7f1504d7;
        public static final int msg_moved = 0x7f1504d8;
        public static final int msg_moved_multi = 0x7f1504d9;
        public static final int msg_moved_single = 0x7f1504da;
        public static final int msg_no_mydrive_and_teamfolder = 0x7f1504db;
        public static final int msg_no_network = 0x7f1504dc;
        public static final int msg_no_network_please_check = 0x7f1504dd;
        public static final int msg_pasted_images_exceeds_limit = 0x7f1504de;
        public static final int msg_permission_request_files = 0x7f1504df;
        public static final int msg_permission_request_photo = 0x7f1504e0;
        public static final int msg_photo_backup_hint = 0x7f1504e1;
        public static final int msg_photo_backup_hint_move = 0x7f1504e2;
        public static final int msg_qr_code_downloaded = 0x7f1504e3;
        public static final int msg_recycle_bin_emptied = 0x7f1504e4;
        public static final int msg_recycle_bin_empty_fail = 0x7f1504e5;
        public static final int msg_recycle_bin_empty_start = 0x7f1504e6;
        public static final int msg_regrant_file_permission = 0x7f1504e7;
        public static final int msg_remove_share = 0x7f1504e8;
        public static final int msg_remove_share_fail = 0x7f1504e9;
        public static final int msg_remove_share_fail_multi = 0x7f1504ea;
        public static final int msg_remove_share_fail_single = 0x7f1504eb;
        public static final int msg_remove_share_multi = 0x7f1504ec;
        public static final int msg_remove_share_single = 0x7f1504ed;
        public static final int msg_rename_for_backup = 0x7f1504ee;
        public static final int msg_rename_for_backup_no_confirm = 0x7f1504ef;
        public static final int msg_replace_backup_owner = 0x7f1504f0;
        public static final int msg_restore_fail = 0x7f1504f1;
        public static final int msg_restore_fail_multi = 0x7f1504f2;
        public static final int msg_restore_fail_single = 0x7f1504f3;
        public static final int msg_restore_multi_start = 0x7f1504f4;
        public static final int msg_restore_start = 0x7f1504f5;
        public static final int msg_restored = 0x7f1504f6;
        public static final int msg_restored_multi = 0x7f1504f7;
        public static final int msg_restored_single = 0x7f1504f8;
        public static final int msg_server_config_changed = 0x7f1504f9;
        public static final int msg_show_category = 0x7f1504fa;
        public static final int msg_store_local_copy = 0x7f1504fb;
        public static final int msg_store_local_copy_hint = 0x7f1504fc;
        public static final int msg_sync_completed = 0x7f1504fd;
        public static final int msg_sync_fail_count = 0x7f1504fe;
        public static final int msg_sync_fail_count_multi = 0x7f1504ff;
        public static final int msg_sync_local_black_path = 0x7f150500;
        public static final int msg_sync_now_warning = 0x7f150501;
        public static final int msg_sync_task_never_count = 0x7f150502;
        public static final int msg_sync_task_never_count_multi = 0x7f150503;
        public static final int msg_syncing_task_count = 0x7f150504;
        public static final int msg_syncing_task_count_multi = 0x7f150505;
        public static final int msg_take_photo_location = 0x7f150506;
        public static final int msg_upload_camera_file = 0x7f150507;
        public static final int msg_upload_fail = 0x7f150508;
        public static final int msg_upload_fail_multi = 0x7f150509;
        public static final int msg_upload_fail_single = 0x7f15050a;
        public static final int msg_upload_fail_single_no_retry = 0x7f15050b;
        public static final int msg_upload_fail_single_title = 0x7f15050c;
        public static final int msg_upload_file_copy = 0x7f15050d;
        public static final int msg_upload_multi_start = 0x7f15050e;
        public static final int msg_upload_start = 0x7f15050f;
        public static final int msg_upload_target_path = 0x7f150510;
        public static final int msg_upload_target_path_multi = 0x7f150511;
        public static final int msg_uploaded = 0x7f150512;
        public static final int msg_uploaded_multi = 0x7f150513;
        public static final int msg_uploaded_single = 0x7f150514;
        public static final int navi_audio = 0x7f150555;
        public static final int navi_audio_collection = 0x7f150556;
        public static final int navi_backup = 0x7f150557;
        public static final int navi_category_collection = 0x7f150558;
        public static final int navi_category_offline = 0x7f150559;
        public static final int navi_doc = 0x7f15055a;
        public static final int navi_doc_collection = 0x7f15055b;
        public static final int navi_files = 0x7f15055c;
        public static final int navi_home = 0x7f15055d;
        public static final int navi_more = 0x7f15055e;
        public static final int navi_notification = 0x7f15055f;
        public static final int navi_offline_audio = 0x7f150560;
        public static final int navi_offline_doc = 0x7f150561;
        public static final int navi_offline_video = 0x7f150562;
        public static final int navi_photo = 0x7f150563;
        public static final int navi_photo_collection = 0x7f150564;
        public static final int navi_recycle_bin = 0x7f150565;
        public static final int navi_setting = 0x7f150566;
        public static final int navi_share = 0x7f150567;
        public static final int navi_sync = 0x7f150568;
        public static final int navi_video = 0x7f150569;
        public static final int navi_video_collection = 0x7f15056a;
        public static final int no_item = 0x7f15056f;
        public static final int no_item_offline_audio = 0x7f150570;
        public static final int no_item_offline_document = 0x7f150571;
        public static final int no_item_offline_file = 0x7f150572;
        public static final int no_item_offline_hide = 0x7f150573;
        public static final int no_item_offline_video = 0x7f150574;
        public static final int no_item_recent = 0x7f150575;
        public static final int no_item_recent_hide = 0x7f150576;
        public static final int no_item_team_folders = 0x7f150578;
        public static final int no_network_error_for_airplane_mode = 0x7f15057a;
        public static final int no_package_installed_learn_more = 0x7f15057b;
        public static final int no_permission = 0x7f15057c;
        public static final int no_permission_desc = 0x7f15057d;
        public static final int nofity_title_file_watching = 0x7f150581;
        public static final int noti_comment_add_doc = 0x7f150584;
        public static final int noti_comment_add_doc_multiple = 0x7f150585;
        public static final int noti_comment_add_doc_plural = 0x7f150586;
        public static final int noti_comment_grouping = 0x7f150587;
        public static final int noti_comment_grouping_another_person = 0x7f150588;
        public static final int noti_comment_mention_doc = 0x7f150589;
        public static final int noti_comment_mention_doc_multiple = 0x7f15058a;
        public static final int noti_comment_mention_doc_plural = 0x7f15058b;
        public static final int noti_comment_reply = 0x7f15058c;
        public static final int noti_comment_reply_multiple = 0x7f15058d;
        public static final int noti_comment_reply_plural = 0x7f15058e;
        public static final int noti_old = 0x7f15058f;
        public static final int noti_request_dir = 0x7f150590;
        public static final int noti_request_doc = 0x7f150591;
        public static final int noti_request_file = 0x7f150592;
        public static final int noti_request_office_template = 0x7f150593;
        public static final int noti_request_sheet = 0x7f150594;
        public static final int noti_request_slide = 0x7f150595;
        public static final int noti_share_dir = 0x7f150596;
        public static final int noti_share_doc = 0x7f150597;
        public static final int noti_share_file = 0x7f150598;
        public static final int noti_share_sheet = 0x7f150599;
        public static final int noti_share_slide = 0x7f15059a;
        public static final int noti_title = 0x7f15059b;
        public static final int noti_upload_file_copy_channel_silent_title = 0x7f15059c;
        public static final int noti_upload_file_copy_channel_title = 0x7f15059d;
        public static final int noti_upload_file_copy_description = 0x7f15059e;
        public static final int noti_upload_file_copy_description_multiple = 0x7f15059f;
        public static final int noti_upload_file_copy_description_single = 0x7f1505a0;
        public static final int noti_upload_file_copy_title = 0x7f1505a1;
        public static final int offline_download_setting_cellular = 0x7f1505a4;
        public static final int offline_download_setting_title = 0x7f1505a5;
        public static final int offline_download_setting_wifi = 0x7f1505a6;
        public static final int offline_status_checking = 0x7f1505a8;
        public static final int offline_status_preparing = 0x7f1505a9;
        public static final int offline_status_waiting = 0x7f1505aa;
        public static final int offline_status_waiting_network = 0x7f1505ab;
        public static final int offline_status_waiting_wifi = 0x7f1505ac;
        public static final int offline_warning_cellular_desc = 0x7f1505ad;
        public static final int offline_warning_cellular_title = 0x7f1505ae;
        public static final int ofile_shcema = 0x7f1505af;
        public static final int one_item_selected = 0x7f1505b0;
        public static final int open_as = 0x7f1505b1;
        public static final int open_item_not_login = 0x7f1505b3;
        public static final int open_item_not_station_user_desc = 0x7f1505b4;
        public static final int open_item_not_station_user_title = 0x7f1505b5;
        public static final int open_item_switch_beestation_desc = 0x7f1505b6;
        public static final int open_item_switch_beestation_desc_with_disable_backup = 0x7f1505b7;
        public static final int open_item_switch_beestation_title = 0x7f1505b8;
        public static final int option_backup_all = 0x7f1505ba;
        public static final int option_backup_continue = 0x7f1505bb;
        public static final int option_backup_new = 0x7f1505bc;
        public static final int option_custom = 0x7f1505bd;
        public static final int option_custom_summary = 0x7f1505be;
        public static final int option_default = 0x7f1505bf;
        public static final int option_default_summary = 0x7f1505c0;
        public static final int option_files = 0x7f1505c1;
        public static final int option_off = 0x7f1505c2;
        public static final int option_on = 0x7f1505c3;
        public static final int option_photos = 0x7f1505c4;
        public static final int owner_me = 0x7f1505c7;
        public static final int owner_not_me = 0x7f1505c8;
        public static final int password = 0x7f1505e7;
        public static final int password_field_title = 0x7f1505e8;
        public static final int people_with_the_link = 0x7f1505f0;
        public static final int permission = 0x7f1505f1;
        public static final int permission__allow_download = 0x7f1505f2;
        public static final int permission__can_comment = 0x7f1505f3;
        public static final int permission__can_edit = 0x7f1505f4;
        public static final int permission__can_manage = 0x7f1505f5;
        public static final int permission__can_view = 0x7f1505f6;
        public static final int permission__private_option_invitees = 0x7f1505f7;
        public static final int permission__private_option_you = 0x7f1505f8;
        public static final int permission__section_internal = 0x7f1505f9;
        public static final int permission__section_private = 0x7f1505fa;
        public static final int permission__section_public = 0x7f1505fb;
        public static final int permission_list = 0x7f1505fc;
        public static final int photo_backup_folder_name = 0x7f1505fd;
        public static final int photo_backup_folder_name_index_home = 0x7f1505fe;
        public static final int photo_backup_remain_count = 0x7f1505ff;
        public static final int play_queue_number_Of_audios = 0x7f150600;
        public static final int playback_failed = 0x7f150601;
        public static final int player_action_next = 0x7f150602;
        public static final int player_action_pause = 0x7f150603;
        public static final int player_action_play = 0x7f150604;
        public static final int player_action_previous = 0x7f150605;
        public static final int player_action_repeat = 0x7f150606;
        public static final int player_action_shuffle = 0x7f150607;
        public static final int player_notification_channel_name = 0x7f150608;
        public static final int prefs_dark_mode_setting_off = 0x7f15060a;
        public static final int prefs_dark_mode_setting_on = 0x7f15060b;
        public static final int prefs_dark_mode_setting_system = 0x7f15060c;
        public static final int prefs_summary_check_sleep_time_backup_notification = 0x7f15060d;
        public static final int prefs_summary_clear_applog = 0x7f15060e;
        public static final int prefs_summary_clear_index_home_last_check_time = 0x7f15060f;
        public static final int prefs_summary_create_tasks = 0x7f150610;
        public static final int prefs_summary_custom_auth_domain = 0x7f150611;
        public static final int prefs_summary_enable_webview_debug = 0x7f150612;
        public static final int prefs_summary_log_request_time = 0x7f150613;
        public static final int prefs_summary_push_sleep_time_backup_notification = 0x7f150614;
        public static final int prefs_summary_remove_sleep_time_backup_mask = 0x7f150615;
        public static final int prefs_summary_send_non_fatal = 0x7f150616;
        public static final int prefs_summary_unlimited_log = 0x7f150617;
        public static final int prefs_title_check_sleep_time_backup_notification = 0x7f150618;
        public static final int prefs_title_clear_applog = 0x7f150619;
        public static final int prefs_title_clear_index_home_last_check_time = 0x7f15061a;
        public static final int prefs_title_create_tasks = 0x7f15061b;
        public static final int prefs_title_custom_auth_domain = 0x7f15061c;
        public static final int prefs_title_enable_webview_debug = 0x7f15061d;
        public static final int prefs_title_log_request_time = 0x7f15061e;
        public static final int prefs_title_push_sleep_time_backup_notification = 0x7f15061f;
        public static final int prefs_title_remove_sleep_time_backup_mask = 0x7f150620;
        public static final int prefs_title_send_non_fatal = 0x7f150621;
        public static final int prefs_title_unlimited_log = 0x7f150622;
        public static final int privacy_setting = 0x7f150624;
        public static final int privacy_statement = 0x7f150625;
        public static final int private_only_invitees = 0x7f150629;
        public static final int private_only_you = 0x7f15062a;
        public static final int project_id = 0x7f15062d;
        public static final int protect_link_title = 0x7f15062e;
        public static final int protected_prompt = 0x7f15062f;
        public static final int protection_link_enforce_expiration_date_protection = 0x7f150630;
        public static final int protection_link_enforce_password_expiration_date_protection = 0x7f150631;
        public static final int protection_link_enforce_password_protection = 0x7f150632;
        public static final int public_link_can_comment = 0x7f150633;
        public static final int public_link_can_edit = 0x7f150634;
        public static final int public_link_can_view = 0x7f150635;
        public static final int public_qr_code = 0x7f150636;
        public static final int public_sharing_adjust_setting_warning_content = 0x7f150637;
        public static final int public_sharing_warning_content = 0x7f150638;
        public static final int recent_image_group_unit = 0x7f15063b;
        public static final int remove_label = 0x7f15063e;
        public static final int remove_label_confirm = 0x7f15063f;
        public static final int remove_multi = 0x7f150640;
        public static final int remove_protection_link_desc = 0x7f150641;
        public static final int remove_protection_link_title = 0x7f150642;
        public static final int remove_protection_link_warn_desc = 0x7f150643;
        public static final int remove_sharing_link_desc = 0x7f150645;
        public static final int remove_sharing_link_title = 0x7f150646;
        public static final int request_access = 0x7f150648;
        public static final int request_access_hint = 0x7f150649;
        public static final int request_access_sent = 0x7f15064a;
        public static final int request_access_sent_desc = 0x7f15064b;
        public static final int reset = 0x7f15064c;
        public static final int restore = 0x7f15064e;
        public static final int restore_multi = 0x7f15064f;
        public static final int role__commenter = 0x7f150650;
        public static final int role__commenter_description = 0x7f150651;
        public static final int role__commenter_without_download_description = 0x7f150652;
        public static final int role__editor = 0x7f150653;
        public static final int role__editor_description = 0x7f150654;
        public static final int role__editor_without_comment_description = 0x7f150655;
        public static final int role__editor_without_comment_download_description = 0x7f150656;
        public static final int role__editor_without_download_description = 0x7f150657;
        public static final int role__organizer = 0x7f150658;
        public static final int role__organizer_description = 0x7f150659;
        public static final int role__organizer_without_comment_description = 0x7f15065a;
        public static final int role__organizer_without_comment_download_description = 0x7f15065b;
        public static final int role__organizer_without_download_description = 0x7f15065c;
        public static final int role__preview_commenter = 0x7f15065d;
        public static final int role__preview_commenter_description = 0x7f15065e;
        public static final int role__previewer = 0x7f15065f;
        public static final int role__previewer_description = 0x7f150660;
        public static final int role__viewer = 0x7f150661;
        public static final int role__viewer_description = 0x7f150662;
        public static final int root_internal_storage = 0x7f150663;
        public static final int save = 0x7f150664;
        public static final int save_to_album = 0x7f150666;
        public static final int search = 0x7f150668;
        public static final int search_any = 0x7f150669;
        public static final int search_field_collection = 0x7f15066a;
        public static final int search_field_date = 0x7f15066b;
        public static final int search_field_keyword = 0x7f15066c;
        public static final int search_field_size = 0x7f15066d;
        public static final int search_field_type = 0x7f15066e;
        public static final int search_history_any = 0x7f15066f;
        public static final int search_placeholder = 0x7f150671;
        public static final int section_title_labels = 0x7f150675;
        public static final int select = 0x7f150677;
        public static final int select_location = 0x7f150679;
        public static final int select_other_folder = 0x7f15067a;
        public static final int select_position = 0x7f15067b;
        public static final int send_link = 0x7f15067d;
        public static final int send_qr_code = 0x7f15067e;
        public static final int services_package = 0x7f15067f;
        public static final int set_cache_limit = 0x7f150680;
        public static final int share = 0x7f150683;
        public static final int share_analytics = 0x7f150684;
        public static final int share_analytics_desc = 0x7f150685;
        public static final int share_analytics_disable_warn = 0x7f150686;
        public static final int share_to = 0x7f150687;
        public static final int sharing_by = 0x7f150688;
        public static final int sharing_create_date = 0x7f150689;
        public static final int sharing_due_date = 0x7f15068a;
        public static final int sharing_has_password_link = 0x7f15068b;
        public static final int sharing_link = 0x7f15068c;
        public static final int sharing_link_permission = 0x7f15068d;
        public static final int sharing_permission = 0x7f15068e;
        public static final int sharing_tab_title_permissions = 0x7f15068f;
        public static final int sharing_tab_title_public_link = 0x7f150690;
        public static final int sharing_user = 0x7f150691;
        public static final int sheet_name = 0x7f150692;
        public static final int show_password = 0x7f150693;
        public static final int size_equal = 0x7f15069f;
        public static final int size_gb = 0x7f1506a0;
        public static final int size_greater = 0x7f1506a1;
        public static final int size_less = 0x7f1506a2;
        public static final int size_mb = 0x7f1506a3;
        public static final int skip = 0x7f1506a4;
        public static final int sleepmode_finish_title = 0x7f1506a5;
        public static final int sleepmode_guide_desc = 0x7f1506a6;
        public static final int sleepmode_keep_forground_desc = 0x7f1506a7;
        public static final int sleepmode_not_exit_app_desc = 0x7f1506a8;
        public static final int sleepmode_notification_message = 0x7f1506a9;
        public static final int sleepmode_notification_titile = 0x7f1506aa;
        public static final int sleepmode_processing_title = 0x7f1506ab;
        public static final int sleepmode_promotion_message = 0x7f1506ac;
        public static final int sleepmode_promotion_title = 0x7f1506ad;
        public static final int sleepmode_stop_desc = 0x7f1506ae;
        public static final int sleepmode_stop_title = 0x7f1506af;
        public static final int sleepmode_turn_dark_countdown_desc = 0x7f1506b0;
        public static final int sleepmode_turn_dark_countdown_one_second_desc = 0x7f1506b1;
        public static final int snippet_view = 0x7f1506b3;
        public static final int sort = 0x7f1506b5;
        public static final int sort_asc = 0x7f1506b6;
        public static final int sort_by = 0x7f1506b7;
        public static final int sort_desc = 0x7f1506b8;
        public static final int sort_option = 0x7f1506b9;
        public static final int sort_order = 0x7f1506ba;
        public static final int sort_type = 0x7f1506bb;
        public static final int specific_owner = 0x7f1506bc;
        public static final int status_error_black_path = 0x7f1506c4;
        public static final int status_error_children_failed = 0x7f1506c5;
        public static final int status_error_create_folder = 0x7f1506c6;
        public static final int status_error_create_folder_remote = 0x7f1506c7;
        public static final int status_error_disable_download = 0x7f1506c8;
        public static final int status_error_download = 0x7f1506c9;
        public static final int status_error_find_support = 0x7f1506ca;
        public static final int status_error_local_quota_full = 0x7f1506cb;
        public static final int status_error_local_storage_invalid = 0x7f1506cc;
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
