package net.sellevex.canvaseditor;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099683;

        public static int purple_200 = 2131100483;

        public static int purple_500 = 2131100484;

        public static int purple_700 = 2131100485;

        public static int teal_200 = 2131100500;

        public static int teal_700 = 2131100501;

        public static int white = 2131100518;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_close_white = 2131232007;

        public static int ic_done_white = 2131232010;

        public static int ic_flip_white = 2131232012;

        public static int ic_launcher_background = 2131232017;

        public static int ic_launcher_foreground = 2131232018;

        public static int ic_rotate_scale_white = 2131232027;

        public static int shape_transfarent_background = 2131232459;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131886123;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_KidsColoring = 2131952186;
    }
}
