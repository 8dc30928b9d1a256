package com.zalvono.sylib.sheetview;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int popup_enter = 2130772024;

        private anim() {
        }
    }

    public static final class color {
        public static final int default_cell_color = 2131099882;
        public static final int frame_line = 2131099958;
        public static final int frozen_seperator = 2131099959;
        public static final int grid_line_virtual = 2131099971;
        public static final int header_background = 2131099978;
        public static final int header_text_color = 2131099979;
        public static final int highlight_line = 2131099980;
        public static final int link_text_color = 2131100050;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cell_padding_horizontal = 2131165309;
        public static final int cell_padding_underline = 2131165310;
        public static final int cell_padding_vertical = 2131165311;
        public static final int default_column_width = 2131165324;
        public static final int default_row_height = 2131165330;
        public static final int frozen_seperator_width = 2131165449;
        public static final int grid_line_width = 2131165456;
        public static final int header_column_width = 2131165462;
        public static final int header_row_height = 2131165463;
        public static final int header_text_size = 2131165464;
        public static final int highlight_line_width = 2131165468;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int sheet_menu_background = 2131231782;
        public static final int sheet_menu_button_background = 2131231783;

        private drawable() {
        }
    }

    public static final class id {
        public static final int sheet_btn_copy = 2131428525;
        public static final int sheet_btn_open_link = 2131428526;
        public static final int sheet_menu_divider = 2131428532;
        public static final int sheet_popup = 2131428533;

        private id() {
        }
    }

    public static final class integer {
        public static final int default_cell_font_size = 2131492881;
        public static final int default_column_count = 2131492883;
        public static final int default_row_count = 2131492885;

        private integer() {
        }
    }

    public static final class layout {
        public static final int sheet_popup = 2131624374;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2132082732;
        public static final int copy = 2132082952;
        public static final int open_link = 2132084153;

        private string() {
        }
    }

    public static final class style {
        public static final int PopupAnimation = 2132148750;

        private style() {
        }
    }
}
