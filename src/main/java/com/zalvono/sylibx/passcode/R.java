package com.zalvono.sylibx.passcode;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int entries_pref_passcode_expiration = 2130903048;
        public static final int entry_values_pref_passcode_expiration = 2130903049;

        private array() {
        }
    }

    public static final class attr {
        public static final int dot = 2130969041;
        public static final int passcodeToolbarBackground = 2130969721;
        public static final int passcodeToolbarElevation = 2130969722;
        public static final int passcodeToolbarNavigationIcon = 2130969723;
        public static final int passcodeToolbarNavigationTint = 2130969724;
        public static final int themedPasscodeBackgroundDrawable = 2130970124;
        public static final int themedPasscodeCircleDrawable = 2130970125;
        public static final int themedPasscodeNumberDelDrawable = 2130970126;
        public static final int themedPasscodeSettingBackgroundDrawable = 2130970127;
        public static final int themedPasscodeTextColor = 2130970128;
        public static final int themedPasscodeToolbarStyle = 2130970129;

        private attr() {
        }
    }

    public static final class bool {
        public static final int large_screen = 2131034124;
        public static final int lib__large_screen;

        static {
            lib__large_screen = 2131034125;
        }

        private bool() {
        }
    }

    public static final class color {
        public static final int hint_color = 2131099983;
        public static final int passcode_theme_color;
        public static final int passcode_circle_default = 2131100730;
        public static final int passcode_circle_pressed = 2131100731;
        public static final int passcode_circle_text_dark_selector = 2131100732;
        public static final int passcode_circle_text_light_selector = 2131100733;
        public static final int passcode_circle_text_selector = 2131100734;
        public static final int passcode_input_bg = 2131100735;
        public static final int passcode_input_bg_dark = 2131100736;
        public static final int passcode_input_bg_light = 2131100737;
        public static final int passcode_navigation_bar_bg = 2131100738;
        public static final int passcode_pref_bg = 2131100739;
        public static final int passcode_pref_bg_dark = 2131100740;
        public static final int passcode_pref_bg_light = 2131100741;
        public static final int passcode_status_bar_bg = 2131100742;
        public static final int passcode_text = 2131100743;
        public static final int passcode_text_dark = 2131100744;
        public static final int passcode_text_dark_pressed = 2131100745;
        public static final int passcode_text_light = 2131100746;
        public static final int passcode_text_light_pressed = 2131100747;
        public static final int passcode_text_pressed = 2131100748;
        public static final int passcode_toolbar_bg = 2131100750;
        public static final int passcode_toolbar_bg_dark = 2131100751;
        public static final int passcode_toolbar_bg_light = 2131100752;
        public static final int success_color = 2131100823;
        public static final int toolbar_main_color = 2131100891;
        public static final int warning_color = 2131100911;

        private color() {
        }

        static {
            passcode_theme_color = 2131100749;
        }
    }

    public static final class dimen {
        public static final int number_padding = 2131166175;
        public static final int passcode_tablet_circle_paddingBottom = 2131166176;
        public static final int passcode_tablet_circle_paddingLeft = 2131166177;
        public static final int passcode_tablet_circle_size = 2131166178;
        public static final int passcode_tablet_layoutUp_paddingBottom = 2131166179;
        public static final int passcode_text_size = 2131166180;
        public static final int dotbar_box_size;
        public static final int dotbar_padding;
        public static final int passcode_toolbar_elevation = 2131166181;

        private dimen() {
        }

        static {
            dotbar_box_size = 2131165394;
            dotbar_padding = 2131165395;
        }
    }

    public static final class drawable {
        public static final int bt_del_number = 2131230932;
        public static final int bt_del_number_b = 2131230933;
        public static final int bt_del_number_w = 2131230934;
        public static final int circle = 2131231015;
        public static final int circle_dark = 2131231016;
        public static final int circle_dark_pressed = 2131231017;
        public static final int circle_light = 2131231018;
        public static final int circle_light_pressed = 2131231019;
        public static final int circle_pressed = 2131231020;
        public static final int dot_checked = 2131231058;
        public static final int dot_unchecked = 2131231059;
        public static final int passcode_circle_dark_selector = 2131231717;
        public static final int passcode_circle_light_selector = 2131231718;
        public static final int passcode_circle_selector = 2131231719;
        public static final int passcode_icon = 2131231720;
        public static final int level_dot_l;

        private drawable() {
        }

        static {
            level_dot_l = 2131231515;
        }
    }

    public static final class fraction {
        public static final int passcode_pad_button_height_percent = 2131361792;
        public static final int passcode_pad_button_height_space_percent = 2131361793;
        public static final int passcode_pad_ratio = 2131361794;

        private fraction() {
        }
    }

    public static final class id {
        public static final int select_dialog_listview = 2131428492;
        public static final int container;
        public static final int delete;
        public static final int dotbar;
        public static final int guideline_icon;
        public static final int guideline_pad;
        public static final int line1;
        public static final int line2;
        public static final int line3;
        public static final int line4;
        public static final int number0;
        public static final int number1;
        public static final int number2;
        public static final int number3;
        public static final int number4;
        public static final int number5;
        public static final int number6;
        public static final int number7;
        public static final int number8;
        public static final int number9;
        public static final int passcode_layout_up;
        public static final int space1;
        public static final int space2;
        public static final int space3;
        public static final int space4;
        public static final int textView_description;
        public static final int toolbar;

        private id() {
        }

        static {
            container = 2131427625;
            delete = 2131427660;
            dotbar = 2131427688;
            guideline_icon = 2131427912;
            guideline_pad = 2131427913;
            line1 = 2131428112;
            line2 = 2131428113;
            line3 = 2131428114;
            line4 = 2131428115;
            number0 = 2131428280;
            number1 = 2131428281;
            number2 = 2131428282;
            number3 = 2131428283;
            number4 = 2131428284;
            number5 = 2131428285;
            number6 = 2131428286;
            number7 = 2131428287;
            number8 = 2131428288;
            number9 = 2131428289;
            passcode_layout_up = 2131428338;
            space1 = 2131428586;
            space2 = 2131428587;
            space3 = 2131428588;
            space4 = 2131428589;
            textView_description = 2131428683;
            toolbar = 2131428717;
        }
    }

    public static final class layout {
        public static final int select_dialog;
        public static final int activity_container;
        public static final int activity_passcode;

        static {
            activity_container = 2131623977;
            activity_passcode = 2131623985;
            select_dialog = 2131624357;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 2131820545;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int passcode_change_passcode = 2132084172;
        public static final int passcode_open_passcode_summary = 2132084182;
        public static final int passcode_passcode = 2132084183;
        public static final int passcode_passcode_expiration = 2132084184;
        public static final int passcode_passcode_expiration_10min = 2132084185;
        public static final int passcode_passcode_expiration_1min = 2132084186;
        public static final int passcode_passcode_expiration_2min = 2132084187;
        public static final int passcode_passcode_expiration_30min = 2132084188;
        public static final int passcode_passcode_expiration_5min = 2132084189;
        public static final int passcode_passcode_expiration_always = 2132084190;
        public static final int passcode_require_passcode = 2132084193;
        public static final int passcode_require_passcode_summary = 2132084194;
        public static final int app_name;
        public static final int passcode_allow_biometrics_unlock_message;
        public static final int passcode_allow_biometrics_unlock_title;
        public static final int passcode_biometric_unlock;
        public static final int passcode_check_passcode;
        public static final int passcode_close_passcode;
        public static final int passcode_configure_passcode;
        public static final int passcode_confirm_passcode;
        public static final int passcode_dont_allow;
        public static final int passcode_enable;
        public static final int passcode_enter_new_passcode;
        public static final int passcode_enter_old_passcode;
        public static final int passcode_open_passcode;
        public static final int passcode_passcode_not_match;
        public static final int passcode_passcode_wrong;
        public static final int passcode_toast_passcode_set;
        public static final int passcode_toast_passcode_updated;
        public static final int passcode_use_biometric_to_unlock;
        public static final int passcode_use_password;

        private string() {
        }

        static {
            app_name = 2132082732;
            passcode_allow_biometrics_unlock_message = 2132084169;
            passcode_allow_biometrics_unlock_title = 2132084170;
            passcode_biometric_unlock = 2132084171;
            passcode_check_passcode = 2132084173;
            passcode_close_passcode = 2132084174;
            passcode_configure_passcode = 2132084175;
            passcode_confirm_passcode = 2132084176;
            passcode_dont_allow = 2132084177;
            passcode_enable = 2132084178;
            passcode_enter_new_passcode = 2132084179;
            passcode_enter_old_passcode = 2132084180;
            passcode_open_passcode = 2132084181;
            passcode_passcode_not_match = 2132084191;
            passcode_passcode_wrong = 2132084192;
            passcode_toast_passcode_set = 2132084195;
            passcode_toast_passcode_updated = 2132084196;
            passcode_use_biometric_to_unlock = 2132084197;
            passcode_use_password = 2132084198;
        }
    }

    public static final class style {
        public static final int Base_PasscodePreference_Theme = 2132148306;
        public static final int Base_Passcode_PromoteBiometricUnlockDialogTheme = 2132148299;
        public static final int Base_Passcode_PromoteBiometricUnlockDialogTheme_Dark = 2132148300;
        public static final int Base_Passcode_PromoteBiometricUnlockDialogTheme_Light = 2132148301;
        public static final int Base_Passcode_Theme = 2132148302;
        public static final int Base_Passcode_ToolbarStyle = 2132148303;
        public static final int Base_Passcode_ToolbarStyle_Dark = 2132148304;
        public static final int Base_Passcode_ToolbarStyle_Light = 2132148305;
        public static final int Internal_Passcode_ToolbarNavigationButtonTheme = 2132148670;
        public static final int Internal_Passcode_ToolbarStyle = 2132148671;
        public static final int PasscodePreference_Theme = 2132148723;
        public static final int PasscodePreference_Theme_Dark = 2132148724;
        public static final int PasscodePreference_Theme_Light = 2132148725;
        public static final int Passcode_PromoteBiometricUnlockDialogTheme = 2132148714;
        public static final int Passcode_PromoteBiometricUnlockDialogTheme_Dark = 2132148715;
        public static final int Passcode_PromoteBiometricUnlockDialogTheme_Light = 2132148716;
        public static final int Passcode_Theme = 2132148717;
        public static final int Passcode_Theme_Dark = 2132148718;
        public static final int Passcode_Theme_Light = 2132148719;
        public static final int Passcode_ToolbarStyle = 2132148720;
        public static final int Passcode_ToolbarStyle_Dark = 2132148721;
        public static final int Passcode_ToolbarStyle_Light = 2132148722;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] DotBar;
        public static final int DotBar_dot;

        private styleable() {
        }

        static {
            DotBar_dot = 0;
            DotBar = new int[]{2130969041};
        }
    }

    public static final class xml {
        public static final int preference_configure_passcode;

        static {
            preference_configure_passcode = 2132280171;
        }

        private xml() {
        }
    }
}
