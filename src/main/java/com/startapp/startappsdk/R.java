package com.startapp.startappsdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int io_start_info = 2131231299;
    }

    public static final class id {
        private id() {
        }

        public static int io_start_banner_description = 2131362607;
        public static int io_start_banner_download = 2131362608;
        public static int io_start_banner_photo = 2131362609;
        public static int io_start_banner_rating = 2131362610;
        public static int io_start_banner_title = 2131362611;
        public static int io_start_fullscreen_info = 2131362612;
        public static int io_start_fullscreen_main = 2131362613;
        public static int io_start_list3d_close = 2131362614;
        public static int io_start_list3d_description = 2131362615;
        public static int io_start_list3d_download = 2131362616;
        public static int io_start_list3d_photo = 2131362617;
        public static int io_start_list3d_rating = 2131362618;
        public static int io_start_list3d_title = 2131362619;
        public static int io_start_navigation_bar = 2131362620;
        public static int io_start_navigation_bar_back = 2131362621;
        public static int io_start_navigation_bar_close = 2131362622;
        public static int io_start_navigation_bar_external = 2131362623;
        public static int io_start_navigation_bar_forward = 2131362624;
        public static int io_start_navigation_bar_progress = 2131362625;
        public static int io_start_navigation_bar_title = 2131362626;
        public static int io_start_navigation_bar_title_url = 2131362627;
        public static int io_start_video_main = 2131362628;
        public static int io_start_video_view = 2131362629;
    }
}
