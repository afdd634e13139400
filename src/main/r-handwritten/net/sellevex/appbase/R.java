package net.sellevex.appbase;

public final class R {

    public static final class anim {
        public static int scale_in = 2130772031;
        public static int scale_out = 2130772032;
        public static int slide_in_left = 2130772038;
        public static int slide_in_right = 2130772039;
        public static int slide_out_left = 2130772040;
        public static int slide_out_right = 2130772041;

        private anim() {
        }
    }

    public static final class attr {
        public static int dampingRatio = 2130968946;
        public static int dotsColor = 2130968971;
        public static int dotsCornerRadius = 2130968972;
        public static int dotsSize = 2130968973;
        public static int dotsSpacing = 2130968974;
        public static int dotsStrokeColor = 2130968975;
        public static int dotsStrokeWidth = 2130968976;
        public static int dotsWidthFactor = 2130968977;
        public static int fontName = 2130969099;
        public static int matrixType = 2130969392;
        public static int progressMode = 2130969528;
        public static int selectedDotColor = 2130969568;
        public static int stiffness = 2130969642;

        private attr() {
        }
    }

    public static final class color {
        public static int aquamarine = 2131099677;
        public static int beige = 2131099682;
        public static int black = 2131099683;
        public static int black_50 = 2131099684;
        public static int blue = 2131099685;
        public static int brown = 2131099692;
        public static int colorAccent = 2131099740;
        public static int colorPrimary = 2131099741;
        public static int colorPrimaryDark = 2131099742;
        public static int copper = 2131099754;
        public static int crimson = 2131099755;
        public static int gold = 2131099805;
        public static int gray = 2131099806;
        public static int gray_light = 2131099808;
        public static int green = 2131099809;
        public static int grey = 2131099810;
        public static int light_blue = 2131099813;
        public static int light_green = 2131099814;
        public static int magenda = 2131100250;
        public static int orange = 2131100472;
        public static int pink = 2131100473;
        public static int purple = 2131100482;
        public static int red = 2131100486;
        public static int text_black = 2131100502;
        public static int text_dark = 2131100503;
        public static int text_default = 2131100504;
        public static int text_disable = 2131100505;
        public static int text_error = 2131100506;
        public static int text_hint = 2131100507;
        public static int text_input_box_stroke = 2131100508;
        public static int text_input_hint = 2131100509;
        public static int text_light = 2131100510;
        public static int text_normal = 2131100511;
        public static int text_sub = 2131100512;
        public static int translucent_black = 2131100515;
        public static int transparent = 2131100516;
        public static int violet = 2131100517;
        public static int white = 2131100518;
        public static int yellow = 2131100519;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int corner = 2131165285;
        public static int margin_2 = 2131165747;
        public static int margin_4 = 2131165748;
        public static int margin_default = 2131165749;
        public static int margin_huge = 2131165750;
        public static int margin_larger = 2131165751;
        public static int margin_largest = 2131165752;
        public static int margin_medium = 2131165753;
        public static int margin_small = 2131165754;
        public static int margin_smallest = 2131165755;
        public static int radius_button = 2131166006;
        public static int stroke = 2131166007;
        public static int text_default = 2131166008;
        public static int text_hint = 2131166010;
        public static int text_huge = 2131166011;
        public static int text_large = 2131166013;
        public static int text_largest = 2131166014;
        public static int text_medium = 2131166015;
        public static int text_small = 2131166017;
        public static int train_margin_box_bottom = 2131166026;
        public static int train_margin_box_end = 2131166027;
        public static int wheel_indicator = 2131166028;
        public static int wheel_item_space = 2131166029;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_dialog_base = 2131231033;
        public static int bg_dot = 2131231038;
        public static int bg_gray_round = 2131231049;
        public static int bg_white_round = 2131231088;
        public static int ic_close_dialog = 2131232006;
        public static int ic_delete = 2131232009;
        public static int ic_edit = 2131232011;
        public static int ic_no_image = 2131232026;
        public static int ic_success = 2131232029;
        public static int ripple_button_accent = 2131232413;
        public static int ripple_button_default = 2131232414;
        public static int ripple_button_disable = 2131232415;
        public static int ripple_button_red = 2131232416;
        public static int ripple_button_round_accent = 2131232417;
        public static int ripple_button_round_cancel = 2131232418;
        public static int ripple_button_round_dark = 2131232419;
        public static int ripple_button_round_default = 2131232420;
        public static int ripple_button_round_disable = 2131232421;
        public static int ripple_button_round_gray = 2131232422;
        public static int ripple_selectable_oval_white = 2131232423;

        private drawable() {
        }
    }

    public static final class id {
        public static int bold = 2131361892;
        public static int bottom_center = 2131361894;
        public static int buttonDelete = 2131361907;
        public static int buttonEdit = 2131361908;
        public static int buttonOk = 2131361913;
        public static int dot = 2131362005;
        public static int imageClose = 2131362198;
        public static int italic = 2131362433;
        public static int italic_bold = 2131362434;
        public static int italic_medium = 2131362435;
        public static int kid_english = 2131362441;
        public static int kid_number = 2131362442;
        public static int mask = 2131362589;
        public static int medium = 2131362614;
        public static int regular = 2131362751;
        public static int textMessage = 2131362875;
        public static int textTitle = 2131362891;
        public static int top_center = 2131362911;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_dailog_success = 2131558522;
        public static int layout_dialog_base = 2131558523;
        public static int layout_dot = 2131558524;
        public static int layout_popup_edit = 2131558531;

        private layout() {
        }
    }

    public static final class string {
        public static int cancel = 2131886149;
        public static int confirm = 2131886192;
        public static int delete = 2131886202;
        public static int edit = 2131886217;
        public static int error_authen = 2131886221;
        public static int error_bad_gateway = 2131886222;
        public static int error_client = 2131886223;
        public static int error_connection = 2131886224;
        public static int error_internal_server = 2131886227;
        public static int error_timeout = 2131886230;
        public static int error_token_expire = 2131886231;
        public static int notification = 2131886399;
        public static int ok = 2131886416;
        public static int permission_required = 2131886432;
        public static int unknown_error_try_again_later = 2131886526;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int ButtonAccent = 2131951904;
        public static int ButtonDefault = 2131951905;
        public static int ButtonDisable = 2131951906;
        public static int ButtonRoundAccent = 2131951907;
        public static int ButtonRoundCancel = 2131951908;
        public static int ButtonRoundDark = 2131951909;
        public static int ButtonRoundDefault = 2131951910;
        public static int ButtonRoundDisable = 2131951911;
        public static int DialogAlert = 2131951915;
        public static int HelperTextTextAppearance = 2131951916;
        public static int HintErrorTextAppearance = 2131951917;
        public static int HintTextAppearance = 2131951918;
        public static int TextInputOutlinedBox = 2131952156;

        private style() {
        }
    }

    public static final class styleable {
        public static int AGFonts_fontName = 0;
        public static int DotsIndicator_dotsColor = 0;
        public static int DotsIndicator_dotsCornerRadius = 1;
        public static int DotsIndicator_dotsSize = 2;
        public static int DotsIndicator_dotsSpacing = 3;
        public static int DotsIndicator_dotsWidthFactor = 4;
        public static int DotsIndicator_progressMode = 5;
        public static int DotsIndicator_selectedDotColor = 6;
        public static int ImageScaleView_matrixType;
        public static int[] AGFonts = {2130969099};
        public static int[] DotsIndicator = {2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130969528, 2130969568};
        public static int[] ImageScaleView = {2130969392};

        private styleable() {
        }
    }

    private R() {
    }
}
