package com.game.accelerate.plus;

public final class R {
    private R() {}

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int colorAccent = 0x7f060032;
        public static int colorControlHighlight = 0x7f060033;
        public static int colorControlNormal = 0x7f060034;
        public static int colorPrimary = 0x7f060035;
        public static int colorPrimaryDark = 0x7f060036;
        public static int fundo = 0x7f060070;
        public static int ic_launcher_background = 0x7f06008c;
        public static int my_background_color = 0x7f0602fd;
        public static int my_text_color = 0x7f0602fe;
        public static int orange = 0x7f060306;
        public static int white = 0x7f060322;

        private color() {}
    }

    public static final class drawable {
        public static int background_com_sombra = 0x7f08007b;
        public static int background_com_sombra1 = 0x7f08007c;
        public static int baseline_toggle_off_24 = 0x7f08007d;
        public static int baseline_toggle_on_24 = 0x7f08007e;
        public static int button_img = 0x7f080087;
        public static int cfc = 0x7f080088;
        public static int checkmark_white = 0x7f080089;
        public static int circular_white_background = 0x7f08008a;
        public static int desenholinear = 0x7f08009e;
        public static int ic_baseline_close_24 = 0x7f0800c8;
        public static int ic_baseline_done_24 = 0x7f0800c9;
        public static int ic_launcher_background = 0x7f0800cd;
        public static int ic_launcher_foreground = 0x7f0800ce;
        public static int ic_stat_name = 0x7f0800d7;
        public static int launch_screen_icon = 0x7f0800d8;
        public static int notification_icon = 0x7f08011c;
        public static int rounded_background = 0x7f080127;
        public static int rounded_gray_corners = 0x7f080128;
        public static int sett = 0x7f080129;
        public static int state_off = 0x7f08012a;
        public static int state_on = 0x7f08012b;
        public static int sv_ic_chevron_double_right = 0x7f08012c;
        public static int sv_ic_chevron_double_right_white = 0x7f08012d;
        public static int sv_thumb = 0x7f08012e;
        public static int sv_view_bg = 0x7f08012f;
        public static int swipe_arrow = 0x7f080130;
        public static int swipe_btn_background = 0x7f080131;
        public static int track = 0x7f080135;

        private drawable() {}
    }

    public static final class font {
        public static int black_ops_one = 0x7f090000;

        private font() {}
    }

    public static final class id {
        public static int appIcon = 0x7f0a0052;
        public static int appIconImageView = 0x7f0a0053;
        public static int appName = 0x7f0a0054;
        public static int appNameTextView = 0x7f0a0055;
        public static int appNameTextView1 = 0x7f0a0056;
        public static int bottonmm = 0x7f0a0065;
        public static int buttonBackground = 0x7f0a006f;
        public static int buttonImage = 0x7f0a0070;
        public static int dddd = 0x7f0a009c;
        public static int gttgt = 0x7f0a0107;
        public static int imageView2 = 0x7f0a0115;
        public static int imageview1 = 0x7f0a0116;
        public static int l2 = 0x7f0a012a;
        public static int l455 = 0x7f0a012b;
        public static int leee = 0x7f0a012e;
        public static int linear1 = 0x7f0a0136;
        public static int linear2 = 0x7f0a0137;
        public static int linear2449 = 0x7f0a0138;
        public static int linear249 = 0x7f0a0139;
        public static int linear2499 = 0x7f0a013a;
        public static int linear33 = 0x7f0a013b;
        public static int linear5 = 0x7f0a013c;
        public static int linear6 = 0x7f0a013d;
        public static int lineariconetext = 0x7f0a013e;
        public static int lineariconetext1 = 0x7f0a013f;
        public static int linearlist = 0x7f0a0140;
        public static int listview1 = 0x7f0a0143;
        public static int lupd = 0x7f0a014b;
        public static int messageTextView = 0x7f0a0167;
        public static int positiveButton = 0x7f0a01be;
        public static int sear = 0x7f0a01da;
        public static int searchView = 0x7f0a01db;
        public static int swipe_btn_0 = 0x7f0a0212;
        public static int swipe_btn_1 = 0x7f0a0213;
        public static int swipe_btn_2 = 0x7f0a0214;
        public static int switch1 = 0x7f0a0215;
        public static int switch2 = 0x7f0a0216;
        public static int textView = 0x7f0a022c;
        public static int textView1 = 0x7f0a022d;
        public static int textView2 = 0x7f0a022e;
        public static int textView22 = 0x7f0a022f;
        public static int textView222 = 0x7f0a0230;
        public static int textView25 = 0x7f0a0231;
        public static int textView3 = 0x7f0a0232;
        public static int textView4 = 0x7f0a0233;
        public static int textView44 = 0x7f0a0234;
        public static int textView6 = 0x7f0a0235;
        public static int textview111 = 0x7f0a023f;
        public static int textview2 = 0x7f0a0240;
        public static int titleTextView = 0x7f0a0244;
        public static int voltar = 0x7f0a0269;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0d001c;
        public static int app_list_item = 0x7f0d001d;
        public static int config = 0x7f0d0020;
        public static int custom_dialog_layout = 0x7f0d0022;
        public static int custom_progress_dialog = 0x7f0d0023;
        public static int gfx = 0x7f0d0033;
        public static int home = 0x7f0d0046;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f13001d;
        public static int gcm_defaultSenderId = 0x7f130041;
        public static int google_api_key = 0x7f1300b2;
        public static int google_app_id = 0x7f1300b3;
        public static int google_crash_reporting_api_key = 0x7f1300b4;
        public static int google_storage_bucket = 0x7f1300b5;
        public static int project_id = 0x7f13012e;

        private string() {}
    }

    public static final class style {
        public static int AlertDialogCustom = 0x7f140002;
        public static int AppTheme = 0x7f14000c;
        public static int AppTheme_AppBarOverlay = 0x7f14000d;
        public static int AppTheme_FullScreen = 0x7f14000e;
        public static int AppTheme_PopupOverlay = 0x7f14000f;
        public static int Base_Theme_GameAcceleratePlus = 0x7f14005e;
        public static int Theme_GameAcceleratePlus = 0x7f140233;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;

        private xml() {}
    }
}
