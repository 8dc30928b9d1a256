package com.zalvono.sylib.labellist;

public final class R {
    private R () {}

    public static final class attr {
        public static final int divider_horizontal = 2130969039;
        public static final int divider_vertical = 2130969040;
        public static final int label_layout = 2130969360;
        public static final int single_line = 2130969940;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int label_background = 2131231477;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tv_label = 2131428777;

        private id() {
        }
    }

    public static final class integer {
        public static final int label_ellipsize = 2131492899;

        private integer() {
        }
    }

    public static final class layout {
        public static final int label_narrow = 2131624216;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2132082732;

        private string() {
        }
    }

    public static final class styleable {
        public static final int LabelListView_divider_horizontal = 0;
        public static final int LabelListView_divider_vertical = 1;
        public static final int LabelListView_label_layout = 2;
        public static final int LabelListView_single_line = 3;
        public static final int[] LabelListView = {
            2130969039, 
            2130969040, 
            2130969360, 
            2130969940
        };

        private styleable() {
        }
    }
}
