package net.sellevex.fruitninja;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int fruit_brown = 2131099802;
        public static int fruit_green = 2131099803;
        public static int fruit_grey = 2131099804;
        public static int orange = 2131100472;
        public static int pink = 2131100473;
        public static int purple = 2131100482;
        public static int red = 2131100486;
        public static int white = 2131100518;
        public static int yellow = 2131100519;
    }

    public static final class drawable {
        private drawable() {}

        public static int bomb = 2131231119;
        public static int boom = 2131231122;
        public static int fruit1 = 2131231860;
        public static int fruit10 = 2131231861;
        public static int fruit10_l = 2131231862;
        public static int fruit10_r = 2131231863;
        public static int fruit11 = 2131231864;
        public static int fruit11_l = 2131231865;
        public static int fruit11_r = 2131231866;
        public static int fruit12 = 2131231867;
        public static int fruit12_l = 2131231868;
        public static int fruit12_r = 2131231869;
        public static int fruit1_l = 2131231870;
        public static int fruit1_r = 2131231871;
        public static int fruit2 = 2131231872;
        public static int fruit2_l = 2131231873;
        public static int fruit2_r = 2131231874;
        public static int fruit3 = 2131231875;
        public static int fruit3_l = 2131231876;
        public static int fruit3_r = 2131231877;
        public static int fruit4 = 2131231878;
        public static int fruit4_l = 2131231879;
        public static int fruit4_r = 2131231880;
        public static int fruit5 = 2131231881;
        public static int fruit5_l = 2131231882;
        public static int fruit5_r = 2131231883;
        public static int fruit6 = 2131231884;
        public static int fruit6_l = 2131231885;
        public static int fruit6_r = 2131231886;
        public static int fruit7 = 2131231887;
        public static int fruit7_l = 2131231888;
        public static int fruit7_r = 2131231889;
        public static int fruit8 = 2131231890;
        public static int fruit8_l = 2131231891;
        public static int fruit8_r = 2131231892;
        public static int fruit9 = 2131231893;
        public static int fruit9_l = 2131231894;
        public static int fruit9_r = 2131231895;
        public static int mon_7_big = 2131232173;
        public static int s_7_white_big = 2131232424;
        public static int splash_monster = 2131232497;
    }

    public static final class raw {
        private raw() {}

        public static int explosion = 2131820741;
        public static int ouch = 2131820941;
        public static int sword_fruit = 2131821030;
        public static int sword_fruit2 = 2131821031;
    }
}
