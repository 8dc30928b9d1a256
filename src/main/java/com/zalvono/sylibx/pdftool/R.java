package com.zalvono.sylibx.pdftool;

public final class R {
  private R() {}

  public static final class attr {
    public static final int dotSize = 2130969042;
    public static final int item_color = 2130969349;

    private attr() {}
  }

  public static final class color {
    public static final int annot_picker_1 = 2131099725;
    public static final int annot_picker_10 = 2131099726;
    public static final int annot_picker_11 = 2131099727;
    public static final int annot_picker_12 = 2131099728;
    public static final int annot_picker_2 = 2131099729;
    public static final int annot_picker_3 = 2131099730;
    public static final int annot_picker_4 = 2131099731;
    public static final int annot_picker_5 = 2131099732;
    public static final int annot_picker_6 = 2131099733;
    public static final int annot_picker_7 = 2131099734;
    public static final int annot_picker_8 = 2131099735;
    public static final int annot_picker_9 = 2131099736;
    public static final int bottom_sheet_item = 2131099767;
    public static final int colorAccent = 2131099828;
    public static final int colorBackground = 2131099830;
    public static final int colorFontPrimary = 2131099851;
    public static final int colorFontPrimaryDisabled = 2131099852;
    public static final int colorPrimary = 2131099859;
    public static final int font_primary = 2131099954;
    public static final int item_color_selection = 2131100005;
    public static final int lc1_40_alpha = 2131100042;
    public static final int lc6_40_alpha = 2131100045;
    public static final int main_menu_icon = 2131100497;
    public static final int menu_item = 2131100662;
    public static final int pdf_tool__bottom_tool_menu_item_drawable_tint = 2131100753;
    public static final int pdf_tool__bottom_tool_menu_item_text_color = 2131100754;
    public static final int pdf_tool__menu_icon_background = 2131100755;
    public static final int pdf_tool__page_text_background = 2131100756;
    public static final int pdf_tool__selection_frame = 2131100757;
    public static final int pdf_tool__signature_background = 2131100758;
    public static final int pdf_tool__signature_button = 2131100759;
    public static final int pdf_tool__signature_save_text = 2131100760;
    public static final int pdf_tool__signature_tab_indicator = 2131100761;
    public static final int pdf_tool__slider_colorOnBackground = 2131100762;
    public static final int pdf_tool__slider_colorOnPrimary = 2131100763;
    public static final int pdf_tool__slider_colorOnSurface = 2131100764;
    public static final int pdf_tool__slider_colorPrimary = 2131100765;
    public static final int pdf_tool__slider_colorSurface = 2131100766;
    public static final int pdf_tool__slider_thumb = 2131100767;
    public static final int pdf_tool__system_bar_background = 2131100768;
    public static final int pdf_tool__tool_setting_done_color = 2131100769;
    public static final int pdf_tool__tool_setting_menu_icon_tint = 2131100770;
    public static final int pdf_tool__tool_setting_text_size_color = 2131100771;
    public static final int pdf_tool__toolbar_background = 2131100772;
    public static final int pdf_tool__toolbar_text = 2131100773;
    public static final int sign_picker_1 = 2131100816;
    public static final int sign_picker_2 = 2131100817;
    public static final int sign_picker_3 = 2131100818;
    public static final int sign_picker_4 = 2131100819;
    public static final int sign_picker_5 = 2131100820;
    public static final int sign_picker_6 = 2131100821;
    public static final int white = 2131100912;

    private color() {}
  }

  public static final class dimen {
    public static final int pdf_tool__bottom_sheet_handle_margin_top = 2131166182;
    public static final int pdf_tool__bottom_sheet_height = 2131166183;
    public static final int pdf_tool__bottom_sheet_tab_margin_bottom = 2131166184;
    public static final int pdf_tool__bottom_sheet_tab_margin_horizontal = 2131166185;
    public static final int pdf_tool__bottom_sheet_tab_padding_bottom = 2131166186;
    public static final int pdf_tool__bottom_sheet_tab_padding_top = 2131166187;
    public static final int pdf_tool__bottom_tool_menu_elevation = 2131166188;
    public static final int pdf_tool__bottom_tool_menu_item_guide_line = 2131166189;
    public static final int pdf_tool__bottom_tool_menu_item_padding_between = 2131166190;
    public static final int pdf_tool__bottom_tool_menu_item_padding_bottom = 2131166191;
    public static final int pdf_tool__bottom_tool_menu_item_padding_top = 2131166192;
    public static final int pdf_tool__color_picker_height_offset = 2131166193;
    public static final int pdf_tool__color_picker_item_margin_horizontal = 2131166194;
    public static final int pdf_tool__color_picker_item_margin_vertical = 2131166195;
    public static final int pdf_tool__color_picker_item_size = 2131166196;
    public static final int pdf_tool__color_picker_one_line_height_offset = 2131166197;
    public static final int pdf_tool__color_picker_width_offset = 2131166198;
    public static final int pdf_tool__control_point_radius = 2131166199;
    public static final int pdf_tool__default_edit_text_width = 2131166200;
    public static final int pdf_tool__draw_signature_padding_done = 2131166201;
    public static final int pdf_tool__page_elevation = 2131166202;
    public static final int pdf_tool__page_margin_between = 2131166203;
    public static final int pdf_tool__page_scroller_margin = 2131166204;
    public static final int pdf_tool__page_text_min_height = 2131166205;
    public static final int pdf_tool__page_text_min_width = 2131166206;
    public static final int pdf_tool__page_text_padding_horizontal = 2131166207;
    public static final int pdf_tool__page_text_padding_vertical = 2131166208;
    public static final int pdf_tool__page_text_radius = 2131166209;
    public static final int pdf_tool__popup_window_elevation = 2131166210;
    public static final int pdf_tool__popup_window_padding = 2131166211;
    public static final int pdf_tool__selection_frame_size = 2131166212;
    public static final int pdf_tool__selection_frame_spacing = 2131166213;
    public static final int pdf_tool__selection_frame_text_spacing = 2131166214;
    public static final int pdf_tool__signature_button_text_margin_vertical = 2131166215;
    public static final int pdf_tool__signature_item_padding = 2131166216;
    public static final int pdf_tool__signature_pad_margin_bottom = 2131166217;
    public static final int pdf_tool__signature_pad_margin_top = 2131166218;
    public static final int pdf_tool__signature_padding = 2131166219;
    public static final int pdf_tool__slider_picker_height = 2131166220;
    public static final int pdf_tool__slider_picker_height_offset = 2131166221;
    public static final int pdf_tool__slider_picker_margin_between = 2131166222;
    public static final int pdf_tool__slider_picker_text_size = 2131166223;
    public static final int pdf_tool__slider_picker_text_size_width = 2131166224;
    public static final int pdf_tool__slider_picker_thumb_radius = 2131166225;
    public static final int pdf_tool__slider_picker_tracker_height = 2131166226;
    public static final int pdf_tool__slider_picker_width = 2131166227;
    public static final int pdf_tool__slider_picker_width_offset = 2131166228;
    public static final int pdf_tool__spacing_inner = 2131166229;
    public static final int pdf_tool__spacing_outer = 2131166230;
    public static final int pdf_tool__stroke_width_picker_height_offset = 2131166231;
    public static final int pdf_tool__stroke_width_picker_item_margin = 2131166232;
    public static final int pdf_tool__stroke_width_picker_item_size = 2131166233;
    public static final int pdf_tool__stroke_width_picker_width_offset = 2131166234;
    public static final int pdf_tool__text_size = 2131166235;
    public static final int pdf_tool__tool_setting_menu_elevation = 2131166236;
    public static final int pdf_tool__tool_setting_menu_item_background_size = 2131166237;
    public static final int pdf_tool__tool_setting_menu_item_margin = 2131166238;
    public static final int pdf_tool__tool_setting_menu_item_padding = 2131166239;
    public static final int pdf_tool__tool_setting_menu_item_size = 2131166240;
    public static final int pdf_tool__tool_setting_menu_margin_bottom = 2131166241;
    public static final int pdf_tool__tool_setting_menu_padding = 2131166242;
    public static final int pdf_tool__tool_setting_menu_padding_vertical = 2131166243;

    private dimen() {}
  }

  public static final class drawable {
    public static final int pdf_tool__action_brush = 2131231722;
    public static final int pdf_tool__action_shape = 2131231723;
    public static final int pdf_tool__action_signature = 2131231724;
    public static final int pdf_tool__action_text = 2131231725;
    public static final int pdf_tool__background_bottom_sheet = 2131231726;
    public static final int pdf_tool__background_bottom_tool_menu = 2131231727;
    public static final int pdf_tool__background_item_color = 2131231728;
    public static final int pdf_tool__background_menu_icon = 2131231729;
    public static final int pdf_tool__background_popup_window = 2131231730;
    public static final int pdf_tool__background_signature_pad = 2131231731;
    public static final int pdf_tool__background_tab_indicator = 2131231732;
    public static final int pdf_tool__background_tool_setting_menu = 2131231733;
    public static final int pdf_tool__bottom_sheet_handle = 2131231734;
    public static final int pdf_tool__bt_scroller = 2131231735;
    public static final int pdf_tool__bt_scroller_rotated = 2131231736;
    public static final int pdf_tool__color_selected = 2131231737;
    public static final int pdf_tool__default_scroll_handle_bottom = 2131231738;
    public static final int pdf_tool__default_scroll_handle_left = 2131231739;
    public static final int pdf_tool__default_scroll_handle_right = 2131231740;
    public static final int pdf_tool__default_scroll_handle_top = 2131231741;
    public static final int pdf_tool__fast_scroll_bubble = 2131231742;
    public static final int pdf_tool__foreground_color_selected = 2131231743;
    public static final int pdf_tool__icon_add = 2131231744;
    public static final int pdf_tool__icon_delete = 2131231745;
    public static final int pdf_tool__item_stroke_width = 2131231746;
    public static final int pdf_tool__setting_circle = 2131231747;
    public static final int pdf_tool__setting_color = 2131231748;
    public static final int pdf_tool__setting_eraser = 2131231749;
    public static final int pdf_tool__setting_highlighter = 2131231750;
    public static final int pdf_tool__setting_line = 2131231751;
    public static final int pdf_tool__setting_pen = 2131231752;
    public static final int pdf_tool__setting_square = 2131231753;
    public static final int pdf_tool__setting_thickness = 2131231754;
    public static final int pdf_tool__toolbar_close = 2131231755;
    public static final int pdf_tool__toolbar_edit_mode = 2131231756;
    public static final int pdf_tool__toolbar_edit_mode_locked = 2131231757;
    public static final int pdf_tool__toolbar_more = 2131231758;
    public static final int pdf_tool__toolbar_redo = 2131231759;
    public static final int pdf_tool__toolbar_undo = 2131231760;
    public static final int popup_menu_background = 2131231762;

    private drawable() {}
  }

  public static final class id {
    public static final int action_edit = 2131427417;
    public static final int action_more = 2131427425;
    public static final int action_redo = 2131427427;
    public static final int action_save = 2131427429;
    public static final int action_undo = 2131427441;
    public static final int annot_picker_1 = 2131427466;
    public static final int annot_picker_10 = 2131427467;
    public static final int annot_picker_11 = 2131427468;
    public static final int annot_picker_12 = 2131427469;
    public static final int annot_picker_2 = 2131427470;
    public static final int annot_picker_3 = 2131427471;
    public static final int annot_picker_4 = 2131427472;
    public static final int annot_picker_5 = 2131427473;
    public static final int annot_picker_6 = 2131427474;
    public static final int annot_picker_7 = 2131427475;
    public static final int annot_picker_8 = 2131427476;
    public static final int annot_picker_9 = 2131427477;
    public static final int annotation_group = 2131427478;
    public static final int barrier = 2131427516;
    public static final int bottom_guideline = 2131427532;
    public static final int bottom_sheet_handle = 2131427534;
    public static final int bottom_tool_menu = 2131427536;
    public static final int btn_clear = 2131427548;
    public static final int btn_done = 2131427550;
    public static final int button_layout = 2131427567;
    public static final int color_holder = 2131427616;
    public static final int coordinator = 2131427635;
    public static final int delete_button = 2131427662;
    public static final int divider_back = 2131427681;
    public static final int divider_front = 2131427682;
    public static final int dot = 2131427687;
    public static final int empty_view = 2131427726;
    public static final int guideline_end = 2131427911;
    public static final int guideline_start = 2131427914;
    public static final int highlighter_width_1 = 2131427929;
    public static final int highlighter_width_2 = 2131427930;
    public static final int highlighter_width_3 = 2131427931;
    public static final int highlighter_width_4 = 2131427932;
    public static final int highlighter_width_5 = 2131427933;
    public static final int highlighter_width_group = 2131427934;
    public static final int input = 2131427994;
    public static final int iv_scroller = 2131428042;
    public static final int layoutBottomSheet = 2131428057;
    public static final int message = 2131428196;
    public static final int pager = 2131428331;
    public static final int pdfView = 2131428344;
    public static final int pen_width_1 = 2131428346;
    public static final int pen_width_2 = 2131428347;
    public static final int pen_width_3 = 2131428348;
    public static final int pen_width_4 = 2131428349;
    public static final int pen_width_5 = 2131428350;
    public static final int pen_width_group = 2131428351;
    public static final int progress = 2131428393;
    public static final int progressBar = 2131428394;
    public static final int progress_number = 2131428402;
    public static final int progress_percent = 2131428403;
    public static final int selection_checker = 2131428497;
    public static final int setting_add = 2131428506;
    public static final int setting_color = 2131428507;
    public static final int setting_delete = 2131428508;
    public static final int setting_done = 2131428509;
    public static final int setting_eraser = 2131428510;
    public static final int setting_highlighter = 2131428511;
    public static final int setting_pen = 2131428512;
    public static final int setting_stroke_width = 2131428513;
    public static final int setting_text_size = 2131428515;
    public static final int sign_group = 2131428541;
    public static final int sign_list = 2131428544;
    public static final int sign_picker_1 = 2131428545;
    public static final int sign_picker_2 = 2131428546;
    public static final int sign_picker_3 = 2131428547;
    public static final int sign_picker_4 = 2131428548;
    public static final int sign_picker_5 = 2131428549;
    public static final int sign_picker_6 = 2131428550;
    public static final int signature_fragment_layout = 2131428551;
    public static final int signature_image = 2131428552;
    public static final int signature_pad = 2131428553;
    public static final int switch_save = 2131428645;
    public static final int tab_layout = 2131428655;
    public static final int tool_brush = 2131428712;
    public static final int tool_setting_menu = 2131428713;
    public static final int tool_shape = 2131428714;
    public static final int tool_sign = 2131428715;
    public static final int tool_text = 2131428716;
    public static final int toolbar = 2131428717;
    public static final int top_barrier = 2131428732;
    public static final int tv_save = 2131428792;
    public static final int tv_width = 2131428824;
    public static final int width_slider = 2131428886;

    private id() {}
  }

  public static final class integer {
    public static final int annot_stroke_width_12 = 2131492868;
    public static final int annot_stroke_width_20 = 2131492869;
    public static final int annot_stroke_width_28 = 2131492870;
    public static final int annot_stroke_width_36 = 2131492871;
    public static final int annot_stroke_width_44 = 2131492872;
    public static final int annot_stroke_width_52 = 2131492873;
    public static final int annot_stroke_width_6 = 2131492874;
    public static final int shape_stroke_width = 2131492961;
    public static final int shape_stroke_width_from = 2131492962;
    public static final int shape_stroke_width_to = 2131492963;
    public static final int sign_stroke_width = 2131492965;
    public static final int text_size_default = 2131492968;
    public static final int text_size_from = 2131492969;
    public static final int text_size_to = 2131492970;

    private integer() {}
  }

  public static final class layout {
    public static final int pdf_tool__bottom_tool_menu = 2131624311;
    public static final int pdf_tool__color_setting_menu = 2131624312;
    public static final int pdf_tool__dialog_progress = 2131624313;
    public static final int pdf_tool__dialog_progress_horizon = 2131624314;
    public static final int pdf_tool__fragment_draw_signature = 2131624315;
    public static final int pdf_tool__fragment_show_pdf = 2131624316;
    public static final int pdf_tool__fragment_show_signature = 2131624317;
    public static final int pdf_tool__fragment_signature = 2131624318;
    public static final int pdf_tool__input_dialog = 2131624319;
    public static final int pdf_tool__item_color = 2131624320;
    public static final int pdf_tool__item_divider = 2131624321;
    public static final int pdf_tool__item_signature = 2131624322;
    public static final int pdf_tool__slider_menu = 2131624323;
    public static final int pdf_tool__stroke_width_setting_menu = 2131624324;
    public static final int pdf_tool__tool_setting_menu = 2131624325;

    private layout() {}
  }

  public static final class menu {
    public static final int main_menu = 2131755029;

    private menu() {}
  }

  public static final class string {
    public static final int enter_password_desc = 2132083048;
    public static final int enter_password_hint = 2132083049;
    public static final int enter_password_title = 2132083050;
    public static final int error_decrypt_fail = 2132083113;
    public static final int error_invalid_pdf_format = 2132083137;
    public static final int no_sign_desc = 2132084094;
    public static final int no_sign_title = 2132084095;
    public static final int pdf_tool__edit_unavailable_desc = 2132084206;
    public static final int pdf_tool__edit_unavailable_title = 2132084207;
    public static final int str_brush = 2132084471;
    public static final int str_cancel = 2132084473;
    public static final int str_circle = 2132084480;
    public static final int str_clear = 2132084481;
    public static final int str_done = 2132084498;
    public static final int str_draw_it = 2132084499;
    public static final int str_error = 2132084503;
    public static final int str_free_text = 2132084515;
    public static final int str_line = 2132084541;
    public static final int str_loading = 2132084543;
    public static final int str_ok = 2132084573;
    public static final int str_save = 2132084597;
    public static final int str_saved = 2132084598;
    public static final int str_shape = 2132084602;
    public static final int str_sign = 2132084607;
    public static final int str_square = 2132084611;

    private string() {}
  }

  public static final class style {
    public static final int Base_PdfTool_ActionSheet = 2132148307;
    public static final int Base_PdfTool_AlertDialog = 2132148308;
    public static final int Base_PdfTool_SignatureDialog = 2132148309;
    public static final int Base_PdfTool_Slider = 2132148310;
    public static final int Base_PdfTool_Switch = 2132148311;
    public static final int Base_PdfTool_Theme = 2132148312;
    public static final int BottomToolMenuItem = 2132148598;
    public static final int DoneText = 2132148612;
    public static final int PdfTool_ActionSheet = 2132148728;
    public static final int PdfTool_AlertDialog = 2132148729;
    public static final int PdfTool_SignatureDialog = 2132148730;
    public static final int PdfTool_Slider = 2132148731;
    public static final int PdfTool_Switch = 2132148732;
    public static final int PdfTool_Theme = 2132148733;
    public static final int SignatureTabTextAppearance = 2132148863;
    public static final int StrokeWidthItem = 2132148865;
    public static final int TextAppearance_App_Tooltip = 2132148881;
    public static final int TextSetting = 2132149023;
    public static final int ThemeOverlay_App_Slider = 2132149151;
    public static final int ThemeOverlay_App_Switch = 2132149152;
    public static final int ToolSettingItem = 2132149272;
    public static final int Widget_App_Tooltip = 2132149279;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorItem_item_color = 0;
    public static final int StrokeWidthItem_dotSize = 0;
    public static final int[] ColorItem = {
      2130969349
    };
    public static final int[] StrokeWidthItem = {
      2130969042
    };

    private styleable() {}
  }
}
