package com.telbero.android.app12251;

public final class R {
    private R() {}
    public static final class bool {
        /**
         * Property which indicates if this app was created for phones or tablets:
         * true if this app was created for tablet, false if this app was not created for tablet.
         */
        public static int isTabletApp = 2131034114;
        private bool() {}
    }
    public static final class color {
        public static int primary_dark = 2131100544;
        private color() {}
    }
    public static final class drawable {
        public static int ic_launcher = 2131230914;
        public static int sg_unified_launch_screen_2 = 2131231005;
        public static int sg_unified_launch_screen_tablet_2 = 2131231006;
        private drawable() {}
    }
    public static final class id {
        public static int UnifiedLaunchScreenLayer1 = 2131296270;
        public static int UnifiedLaunchScreenLayer2 = 2131296271;
        public static int bottomConstraint2 = 2131296369;
        public static int ivSplashScreen = 2131296532;
        public static int leadingConstraint2 = 2131296539;
        public static int topConstraint2 = 2131296794;
        public static int trailingConstraint2 = 2131296798;
        private id() {}
    }
    public static final class integer {
        public static int react_native_dev_server_port = 2131361859;
        public static int react_native_inspector_proxy_port = 2131361860;
        private integer() {}
    }
    public static final class layout {
        public static int sg_splashscreen_container = 2131493000;
        public static int unified_launch_screen_tablet = 2131493004;
        public static int unified_splash_screen = 2131493005;
        private layout() {}
    }
    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_push_notification_shopping_cart = 2131623937;
        private mipmap() {}
    }
    public static final class string {
        public static int app_name = 2131820573;
        public static int default_notification_channel_id = 2131820664;
        public static int default_web_client_id = 2131820665;
        public static int emarsys_application_code = 2131820666;
        public static int emarsys_merchant_id = 2131820667;
        public static int firebase_database_url = 2131820684;
        public static int gcm_defaultSenderId = 2131820685;
        public static int google_api_key = 2131820689;
        public static int google_app_id = 2131820690;
        public static int google_crash_reporting_api_key = 2131820691;
        public static int google_storage_bucket = 2131820692;
        public static int project_id = 2131820810;
        private string() {}
    }
    public static final class style {
        public static int AppTheme = 2131886093;
        public static int SplashScreen_Fullscreen = 2131886506;
        private style() {}
    }
}
