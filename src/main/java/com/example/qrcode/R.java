package com.example.qrcode;

public final class R {

    private R() {}
    public static final class raw {

        private raw() {}
        public static final int beep = 2131755008;
    }

    public static final class color {

        private color() {}
        public static final int scan_frame_green_color = 2131100135;
        public static final int scan_line_color = 2131100136;
        public static final int scan_view_bg = 2131100137;
        public static final int scan_view_tip_color = 2131100138;
    }

    public static final class menu {

        private menu() {}
        public static final int menu_scan = 2131558401;
    }

    public static final class id {

        private id() {}
        public static final int title_back = 2131298102;
        public static final int title_layout = 2131298106;
        public static final int title_select = 2131298107;
        public static final int scan_from_picture = 2131297852;
        public static final int scan_view = 2131297853;
        public static final int surface = 2131298016;
    }

    public static final class layout {

        private layout() {}
        public static final int layout_activity_scanner = 2131493216;
    }

    public static final class string {

        private string() {}
        public static final int scanner_view_tip_text = 2131821716;
        public static final int camera_perm_dialog_msg = 2131820659;
        public static final int select_qrcode_from_gallery = 2131821744;
    }

    public static final class dimen {

        private dimen() {}
        public static final int scanner_view_corner_thick = 2131167083;
        public static final int scanner_view_corner_width = 2131167084;
        public static final int scanner_view_focus_line_thick = 2131167085;
        public static final int scanner_view_tip_size = 2131167086;
        public static final int scanner_view_tip_top = 2131167087;
    }

    public static final class drawable {

        private drawable() {}
        public static final int ic_arrow_back_white_24dp = 2131231006;
        public static final int progressbar_drawable = 2131231124;
    }
}
