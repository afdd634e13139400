package net.sellevex.coloring;

/**
 * Resource identifier constants for the anim, array, color, dimen and
 * drawable groups.
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int ballon_anim = 2130771980;

        public static int bounce_low = 2130771981;

        public static int cycle_2 = 2130771994;

        public static int cycle_5 = 2130771995;

        public static int cycle_7 = 2130771996;
        public static int drop_bounce = 2130772001;
        public static int expand = 2130772002;
        public static int fade_out = 2130772003;

        public static int gun_fire = 2130772005;
        public static int jelly = 2130772006;
        public static int move_fish = 2130772019;

        public static int move_leo = 2130772020;
        public static int move_updown = 2130772021;

        public static int move_updown_low = 2130772022;
        public static int movedown_zoom = 2130772023;

        public static int moveup_zoom = 2130772024;
        public static int rotate = 2130772028;

        public static int scale_down2 = 2130772029;

        public static int scale_down_icecream = 2130772030;
        public static int scale_up2 = 2130772033;

        public static int shake = 2130772034;

        public static int shake_screen = 2130772035;
        public static int shake_zoom = 2130772036;
        public static int slide_down = 2130772037;

        public static int slide_up = 2130772042;

        public static int wave_anim = 2130772043;
        public static int zoom = 2130772044;

        public static int zoom_in = 2130772045;
        public static int zoom_in_out_low = 2130772046;
        public static int zoom_out = 2130772047;

        public static int zoomin = 2130772048;

        public static int zoomin_zoomout = 2130772049;
        public static int zoomout = 2130772050;
    }

    public static final class array {
        private array() {}

        public static int alphabets_array = 2130903040;

        public static int alphabets_array_en = 2130903041;
        public static int animal_farm_array = 2130903042;

        public static int animal_wild_array = 2130903043;

        public static int color_array = 2130903044;

        public static int food_fruits_array = 2130903045;

        public static int food_vegetables_array = 2130903046;

        public static int menu_color_name = 2130903047;

        public static int menu_gitter = 2130903048;

        public static int menu_pattern = 2130903049;

        public static int shapes_array = 2130903050;

        public static int vehicles_array = 2130903051;
    }

    public static final class color {
        private color() {}

        public static int aquamarine = 2131099677;

        public static int beige = 2131099682;

        public static int black = 2131099683;

        public static int blue = 2131099685;

        public static int brown = 2131099692;

        public static int c10_white = 2131099699;

        public static int c11_black = 2131099700;

        public static int c12_skin = 2131099701;

        public static int c13_gray = 2131099702;

        public static int c1_red1 = 2131099703;
        public static int c1_red2 = 2131099704;

        public static int c1_red3 = 2131099705;
        public static int c2_orange1 = 2131099706;

        public static int c2_orange2 = 2131099707;
        public static int c3_yellow0 = 2131099708;

        public static int c3_yellow1 = 2131099709;

        public static int c3_yellow2 = 2131099710;
        public static int c4_green0 = 2131099711;

        public static int c4_green1 = 2131099712;
        public static int c4_green2 = 2131099713;

        public static int c4_green3 = 2131099714;

        public static int c4_green4 = 2131099715;
        public static int c5_blue0 = 2131099716;

        public static int c5_blue1 = 2131099717;
        public static int c5_blue2 = 2131099718;

        public static int c5_blue3 = 2131099719;

        public static int c5_blue4 = 2131099720;
        public static int c6_purple1 = 2131099721;

        public static int c6_purple2 = 2131099722;

        public static int c6_purple3 = 2131099723;
        public static int c7_pink1 = 2131099724;

        public static int c7_pink2 = 2131099725;

        public static int c7_pink3 = 2131099726;
        public static int c8_brown0 = 2131099727;

        public static int c8_brown1 = 2131099728;

        public static int c8_brown2 = 2131099729;
        public static int c9_grey1 = 2131099730;
        public static int c9_grey2 = 2131099731;

        public static int color10 = 2131099738;
        public static int color13 = 2131099739;
        public static int copper = 2131099754;
        public static int crimson = 2131099755;
        public static int gold = 2131099805;
        public static int gray_dark = 2131099807;
        public static int gray_light = 2131099808;
        public static int green = 2131099809;
        public static int grey = 2131099810;
        public static int light_blue = 2131099813;
        public static int light_green = 2131099814;
        public static int magenda = 2131100250;
        public static int orange = 2131100472;
        public static int pink = 2131100473;

        public static int purple = 2131100482;
        public static int purple_200 = 2131100483;
        public static int purple_500 = 2131100484;
        public static int purple_700 = 2131100485;
        public static int red = 2131100486;
        public static int skin = 2131100493;

        public static int teal_200 = 2131100500;
        public static int teal_700 = 2131100501;
        public static int text_default = 2131100504;

        public static int transparent = 2131100516;
        public static int violet = 2131100517;

        public static int white = 2131100518;

        public static int yellow = 2131100519;
    }

    public static final class dimen {
        private dimen() {}

        public static int col_image_color = 2131165274;
        public static int col_image_color_radius = 2131165275;
        public static int col_lottie_height = 2131165276;
        public static int col_menu_tool_height = 2131165277;

        public static int height_button_default = 2131165340;

        public static int height_button_large = 2131165341;

        public static int height_button_setting = 2131165342;

        public static int height_button_small = 2131165343;

        public static int height_button_smallest = 2131165344;

        public static int height_header_game = 2131165345;
        public static int height_list_bottom = 2131165346;
        public static int height_sea_obj = 2131165347;

        public static int height_star_count = 2131165348;

        public static int margin_2 = 2131165747;

        public static int margin_4 = 2131165748;
        public static int margin_default = 2131165749;
        public static int margin_huge = 2131165750;
        public static int margin_larger = 2131165751;
        public static int margin_largest = 2131165752;
        public static int margin_medium = 2131165753;
        public static int margin_small = 2131165754;
        public static int margin_smallest = 2131165755;
        public static int text_default = 2131166008;
        public static int text_egg_holder = 2131166009;
        public static int text_hint = 2131166010;

        public static int text_huge = 2131166011;

        public static int text_huge_x = 2131166012;
        public static int text_large = 2131166013;

        public static int text_largest = 2131166014;
        public static int text_medium = 2131166015;
        public static int text_popup = 2131166016;
        public static int text_small = 2131166017;
    }

    public static final class drawable {
        public static int ag_cloud1 = 2131230850;

        public static int aim_ball = 2131230851;
        public static int aim_no_ball = 2131230852;
        public static int aim_stand = 2131230853;
        public static int alpha_a = 2131230854;
        public static int alpha_a1 = 2131230855;
        public static int alpha_a1_lower = 2131230856;
        public static int alpha_a2 = 2131230857;
        public static int alpha_a2_lower = 2131230858;
        public static int alpha_a_lower = 2131230859;
        public static int alpha_b = 2131230860;
        public static int alpha_b_lower = 2131230861;
        public static int alpha_c = 2131230862;
        public static int alpha_c_lower = 2131230863;
        public static int alpha_chicken = 2131230864;
        public static int alpha_choose = 2131230865;
        public static int alpha_d = 2131230866;
        public static int alpha_d1 = 2131230867;
        public static int alpha_d1_lower = 2131230868;
        public static int alpha_d_lower = 2131230869;
        public static int alpha_e = 2131230870;
        public static int alpha_e1 = 2131230871;
        public static int alpha_e1_lower = 2131230872;
        public static int alpha_e_lower = 2131230873;
        public static int alpha_egg = 2131230874;
        public static int alpha_egg_4 = 2131230875;
        public static int alpha_egg_bg = 2131230876;
        public static int alpha_egg_hen1 = 2131230877;
        public static int alpha_egg_hen2 = 2131230878;
        public static int alpha_f = 2131230879;
        public static int alpha_f_lower = 2131230880;
        public static int alpha_g = 2131230881;
        public static int alpha_g_lower = 2131230882;
        public static int alpha_gift_box = 2131230883;
        public static int alpha_h = 2131230884;
        public static int alpha_h_lower = 2131230885;
        public static int alpha_i = 2131230886;
        public static int alpha_i_lower = 2131230887;
        public static int alpha_j = 2131230888;
        public static int alpha_j_lower = 2131230889;
        public static int alpha_k = 2131230890;
        public static int alpha_k_lower = 2131230891;
        public static int alpha_l = 2131230892;
        public static int alpha_l_lower = 2131230893;
        public static int alpha_learn = 2131230894;
        public static int alpha_lion_cage = 2131230895;
        public static int alpha_m = 2131230896;
        public static int alpha_m_lower = 2131230897;
        public static int alpha_match = 2131230898;
        public static int alpha_n = 2131230899;
        public static int alpha_n_lower = 2131230900;
        public static int alpha_o = 2131230901;
        public static int alpha_o1 = 2131230902;
        public static int alpha_o1_lower = 2131230903;
        public static int alpha_o2 = 2131230904;
        public static int alpha_o2_lower = 2131230905;
        public static int alpha_o_lower = 2131230906;
        public static int alpha_p = 2131230907;
        public static int alpha_p_lower = 2131230908;
        public static int alpha_q = 2131230909;
        public static int alpha_q_lower = 2131230910;
        public static int alpha_r = 2131230911;
        public static int alpha_r_lower = 2131230912;
        public static int alpha_s = 2131230913;
        public static int alpha_s_lower = 2131230914;
        public static int alpha_t = 2131230915;
        public static int alpha_t_lower = 2131230916;
        public static int alpha_u = 2131230917;
        public static int alpha_u1 = 2131230918;
        public static int alpha_u1_lower = 2131230919;
        public static int alpha_u_lower = 2131230920;
        public static int alpha_v = 2131230921;
        public static int alpha_v_lower = 2131230922;
        public static int alpha_w = 2131230923;
        public static int alpha_w_lower = 2131230924;
        public static int alpha_x = 2131230925;
        public static int alpha_x_lower = 2131230926;
        public static int alpha_y = 2131230927;
        public static int alpha_y_lower = 2131230928;
        public static int alpha_z = 2131230929;
        public static int alpha_z_lower = 2131230930;
        public static int anim_bear = 2131230931;
        public static int anim_bee = 2131230932;
        public static int anim_cat = 2131230933;
        public static int anim_cow = 2131230934;
        public static int anim_cricket = 2131230935;
        public static int anim_crow = 2131230936;
        public static int anim_deer = 2131230937;
        public static int anim_dinosaur = 2131230938;
        public static int anim_dog = 2131230939;
        public static int anim_duck = 2131230940;
        public static int anim_eagle = 2131230941;
        public static int anim_elephant = 2131230942;
        public static int anim_fox = 2131230943;
        public static int anim_frog = 2131230944;
        public static int anim_giraffe = 2131230945;
        public static int anim_goat = 2131230946;
        public static int anim_gorilla = 2131230947;
        public static int anim_horse = 2131230948;
        public static int anim_kangaroo = 2131230949;
        public static int anim_koala = 2131230950;
        public static int anim_lion = 2131230951;
        public static int anim_monkey = 2131230952;
        public static int anim_mouse = 2131230953;
        public static int anim_panda = 2131230954;
        public static int anim_parrot = 2131230955;
        public static int anim_peacock = 2131230956;
        public static int anim_pig = 2131230957;
        public static int anim_pigeon = 2131230958;
        public static int anim_rabbit = 2131230959;
        public static int anim_raccoon = 2131230960;
        public static int anim_rhino = 2131230961;
        public static int anim_rooster = 2131230962;
        public static int anim_squirrel = 2131230963;
        public static int anim_tiger = 2131230964;
        public static int anim_turkey = 2131230965;

        public static int anim_turtle = 2131230966;

        public static int anim_wolf = 2131230967;

        public static int anim_zebra = 2131230968;
        public static int animal_farm = 2131230969;

        public static int animal_learn = 2131230970;
        public static int animal_sorting = 2131230971;
        public static int arr_arrow = 2131230972;
        public static int arr_arrow_2 = 2131230973;
        public static int arr_bat1 = 2131230974;
        public static int arr_bat2 = 2131230975;
        public static int arr_bat3 = 2131230976;
        public static int arr_bat4 = 2131230977;
        public static int arr_bat5 = 2131230978;
        public static int arr_bat6 = 2131230979;
        public static int arr_bat7 = 2131230980;

        public static int arr_bg = 2131230981;
        public static int arr_bow1 = 2131230982;
        public static int arr_bow2 = 2131230983;
        public static int arr_bow3 = 2131230984;
        public static int arr_rainbow = 2131230985;
        public static int arrow = 2131230986;
        public static int arrow_2 = 2131230987;

        public static int as_bug1 = 2131230988;
        public static int as_bug1_crawl = 2131230989;
        public static int as_bug1_smash = 2131230990;
        public static int as_bug2 = 2131230991;
        public static int as_bug2_crawl = 2131230992;
        public static int as_bug2_smash = 2131230993;
        public static int as_bug3 = 2131230994;

        public static int as_bug3_crawl = 2131230995;
        public static int as_bug3_smash = 2131230996;
        public static int as_bug4 = 2131230997;
        public static int as_bug4_crawl = 2131230998;
        public static int as_bug4_smash = 2131230999;
        public static int as_bug5 = 2131231000;
        public static int as_bug5_crawl = 2131231001;
        public static int as_bug5_smash = 2131231002;
        public static int as_bug6 = 2131231003;
        public static int as_bug6_crawl = 2131231004;

        public static int as_bug6_smash = 2131231005;

        public static int as_winner_banner = 2131231006;

        public static int avatar_1 = 2131231007;

        public static int avatar_blank = 2131231008;

        public static int back = 2131231011;
        public static int balloon_blue = 2131231012;
        public static int balloon_elephant1 = 2131231013;
        public static int balloon_green = 2131231014;
        public static int balloon_orange = 2131231015;
        public static int balloon_pink = 2131231016;
        public static int balloon_red = 2131231017;
        public static int balloon_violet = 2131231018;
        public static int balloon_violet_dark = 2131231019;
        public static int balloon_yellow = 2131231020;
        public static int baloon_blast = 2131231021;

        public static int bg_alp_gift = 2131231022;
        public static int bg_alp_learn = 2131231023;
        public static int bg_animal_farm = 2131231024;
        public static int bg_ant_smasher = 2131231025;
        public static int bg_board = 2131231026;
        public static int bg_color_learn = 2131231027;
        public static int bg_color_number = 2131231028;
        public static int bg_color_treat = 2131231029;
        public static int bg_coloring = 2131231030;
        public static int bg_coloring_book = 2131231031;
        public static int bg_count_object = 2131231032;

        public static int bg_diamond = 2131231034;

        public static int bg_diamond_add = 2131231035;

        public static int bg_difference = 2131231036;
        public static int bg_difficult = 2131231037;

        public static int bg_duel_popup = 2131231039;
        public static int bg_farm = 2131231040;
        public static int bg_farming = 2131231041;
        public static int bg_food_truck = 2131231042;
        public static int bg_game_1 = 2131231043;
        public static int bg_game_amazing = 2131231044;
        public static int bg_game_list = 2131231045;
        public static int bg_game_over = 2131231046;
        public static int bg_games = 2131231047;
        public static int bg_glow = 2131231048;

        public static int bg_home = 2131231050;
        public static int bg_ice_cream = 2131231051;
        public static int bg_item_glow = 2131231052;
        public static int bg_jig_next = 2131231053;
        public static int bg_jigsaw = 2131231054;
        public static int bg_jigsaw_game = 2131231055;
        public static int bg_learn_card = 2131231056;
        public static int bg_mask = 2131231057;
        public static int bg_memory = 2131231058;
        public static int bg_menu_color = 2131231059;
        public static int bg_menu_color_list = 2131231060;
        public static int bg_menu_tools = 2131231061;
        public static int bg_mole = 2131231062;
        public static int bg_num_compare = 2131231063;
        public static int bg_ocean = 2131231064;
        public static int bg_patt_8 = 2131231065;
        public static int bg_pencil_size = 2131231066;
        public static int bg_pixel_art = 2131231067;
        public static int bg_pixel_easy = 2131231068;
        public static int bg_pixel_easy_selected = 2131231069;
        public static int bg_pixel_hard = 2131231070;
        public static int bg_pixel_hard_selected = 2131231071;
        public static int bg_popup = 2131231072;
        public static int bg_rate = 2131231073;
        public static int bg_reward = 2131231074;
        public static int bg_settings = 2131231075;
        public static int bg_shape_clock = 2131231076;
        public static int bg_ship_building = 2131231077;
        public static int bg_shoot = 2131231078;
        public static int bg_sky_duck = 2131231079;
        public static int bg_stage = 2131231080;
        public static int bg_star_count = 2131231081;
        public static int bg_toy_collection = 2131231082;
        public static int bg_toy_shop = 2131231083;
        public static int bg_transport = 2131231084;

        public static int bg_unlock_diamond = 2131231085;
        public static int bg_unlock_game = 2131231086;
        public static int bg_user_profile = 2131231087;
        public static int bg_wild = 2131231089;
        public static int bg_wild_grass = 2131231090;

        public static int black_board = 2131231091;
        public static int black_bow_tie = 2131231092;
        public static int black_hat = 2131231093;
        public static int black_hat_small = 2131231094;
        public static int black_lock = 2131231095;
        public static int black_racket = 2131231096;
        public static int black_speaker = 2131231097;
        public static int black_tire = 2131231098;
        public static int blue_baby_bottle = 2131231099;
        public static int blue_berries = 2131231100;
        public static int blue_bow = 2131231101;
        public static int blue_box = 2131231102;
        public static int blue_brush = 2131231103;
        public static int blue_cupcake = 2131231104;
        public static int blue_dolphin = 2131231105;
        public static int blue_donut = 2131231106;
        public static int blue_gloves = 2131231107;
        public static int blue_gummy = 2131231108;
        public static int blue_icecream = 2131231109;
        public static int blue_macaroon = 2131231110;

        public static int blue_soap = 2131231111;
        public static int blue_vase = 2131231112;
        public static int board = 2131231113;
        public static int board_lower = 2131231114;
        public static int board_next = 2131231115;

        public static int board_previous = 2131231116;
        public static int board_upper = 2131231117;
        public static int board_wood = 2131231118;

        public static int bomb_1 = 2131231120;
        public static int bomb_2 = 2131231121;
        public static int boom = 2131231122;
        public static int box_back = 2131231123;

        public static int box_front = 2131231124;
        public static int box_lid = 2131231125;
        public static int brown_bread = 2131231126;
        public static int brown_chocolate = 2131231127;
        public static int brown_coffee = 2131231128;
        public static int brown_cookie = 2131231129;
        public static int brown_donut = 2131231130;
        public static int brown_hat = 2131231131;
        public static int brown_log = 2131231132;
        public static int brown_nut = 2131231133;

        public static int btn_arrow = 2131231134;
        public static int btn_arrow_right = 2131231135;

        public static int btn_close = 2131231140;
        public static int btn_cross = 2131231141;
        public static int btn_diamond_5 = 2131231142;
        public static int btn_down_now = 2131231143;
        public static int btn_easy = 2131231144;
        public static int btn_gallery = 2131231145;
        public static int btn_game_next = 2131231146;
        public static int btn_game_replay = 2131231147;
        public static int btn_games = 2131231148;
        public static int btn_games_en = 2131231149;
        public static int btn_green = 2131231150;
        public static int btn_green_long = 2131231151;
        public static int btn_hard = 2131231152;
        public static int btn_lang_en = 2131231153;
        public static int btn_lang_vn = 2131231154;
        public static int btn_learn = 2131231155;
        public static int btn_learn_en = 2131231156;
        public static int btn_more_apps = 2131231157;
        public static int btn_pause = 2131231158;
    }
}
