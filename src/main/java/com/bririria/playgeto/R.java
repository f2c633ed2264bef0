package com.bririria.playgeto;

public final class R {
  public static final class drawable {
    public static final int all_bullet_red = 2131230935;

    public static final int all_guide_bullet_gray = 2131230936;

    public static final int basic_list = 2131231026;

    public static final int basic_list_default = 2131231027;

    public static final int basic_list_press = 2131231028;

    public static final int basic_list_round = 2131231029;

    public static final int bg_account_channel_type = 2131231030;

    public static final int bg_add_acount = 2131231031;

    public static final int bg_alert_payment_pay = 2131231032;

    public static final int bg_attendance_button = 2131231033;

    public static final int bg_attendance_button_container = 2131231034;

    public static final int bg_auto_pay_charge_status_off = 2131231035;

    public static final int bg_auto_pay_charge_status_on = 2131231036;

    public static final int bg_backgroundcolor_radius = 2131231037;

    public static final int bg_banner_popup_shape = 2131231038;

    public static final int bg_bottom_dialog_user_item = 2131231039;

    public static final int bg_bullet_event = 2131231040;

    public static final int bg_buzzad_cta = 2131231041;

    public static final int bg_buzzad_nativead_cta = 2131231042;

    public static final int bg_buzzad_nativead_cta_disabled = 2131231043;

    public static final int bg_confirm_button = 2131231048;

    public static final int bg_coupon_detail_coupon_number = 2131231050;

    public static final int bg_cs_write_edit = 2131231051;

    public static final int bg_dash_line = 2131231052;

    public static final int bg_default_blue_button = 2131231053;

    public static final int bg_default_blue_round_button = 2131231054;

    public static final int bg_default_bluek_round_button = 2131231055;

    public static final int bg_default_yellow_round_button = 2131231056;

    public static final int bg_dialog_cancel_bt = 2131231057;

    public static final int bg_drop_down = 2131231058;

    public static final int bg_empty_ad = 2131231059;

    public static final int bg_gradient_main_01 = 2131231060;

    public static final int bg_gradient_main_02 = 2131231061;

    public static final int bg_gradient_main_03 = 2131231062;

    public static final int bg_gradient_main_04 = 2131231063;

    public static final int bg_gradient_main_05 = 2131231064;

    public static final int bg_gradient_main_06 = 2131231065;

    public static final int bg_gradient_main_07 = 2131231066;

    public static final int bg_home_card_status = 2131231067;

    public static final int bg_input_box = 2131231068;

    public static final int bg_inventory_item = 2131231069;

    public static final int bg_invite_button_container = 2131231070;

    public static final int bg_light_gray_radius = 2131231071;

    public static final int bg_main_coupon_white = 2131231072;

    public static final int bg_main_empty = 2131231073;

    public static final int bg_main_home_popular_sales = 2131231074;

    public static final int bg_main_home_popular_sales_item = 2131231075;

    public static final int bg_main_home_receive_point = 2131231076;

    public static final int bg_main_list_item_cover = 2131231077;

    public static final int bg_minor_user_regist_5px_bt = 2131231078;

    public static final int bg_minor_user_regist_5px_default_bt = 2131231079;

    public static final int bg_minor_user_regist_5px_preesed_bt = 2131231080;

    public static final int bg_my_pc_room_account_list = 2131231081;

    public static final int bg_my_shop_user_info = 2131231082;

    public static final int bg_mypcbang_bt = 2131231083;

    public static final int bg_mypcbang_bt_default = 2131231084;

    public static final int bg_mypcbang_bt_pressed = 2131231085;

    public static final int bg_mypcbang_event = 2131231086;

    public static final int bg_mypcbang_event_indicator = 2131231087;

    public static final int bg_mypcbang_id = 2131231088;

    public static final int bg_oval_attendance_event_item = 2131231092;

    public static final int bg_pc_shop_find_keyword = 2131231093;

    public static final int bg_pcbang_search_area_child_item = 2131231094;

    public static final int bg_pcbang_search_area_item = 2131231095;

    public static final int bg_point_history_date_box_month_day = 2131231096;

    public static final int bg_point_history_date_box_year = 2131231097;

    public static final int bg_point_station_ad_more = 2131231098;

    public static final int bg_popular_sales_item_1st = 2131231099;

    public static final int bg_popular_sales_item_2nd = 2131231100;

    public static final int bg_popular_sales_item_3rd = 2131231101;

    public static final int bg_popular_sales_item_other = 2131231102;

    public static final int bg_popup = 2131231103;

    public static final int bg_product_item = 2131231104;

    public static final int bg_product_item_title = 2131231105;

    public static final int bg_qr_input_box = 2131231106;

    public static final int bg_rectangle_blue_positive_bt = 2131231107;

    public static final int bg_rectangle_gray_negative_bt = 2131231108;

    public static final int bg_reg_user_info_edit = 2131231109;

    public static final int bg_regist_tag_item = 2131231110;

    public static final int bg_rounded_corner_square = 2131231112;

    public static final int bg_select_pc_shop_item = 2131231114;

    public static final int bg_sign_up_select_age = 2131231117;

    public static final int bg_tag_empty = 2131231118;

    public static final int bg_white_radius_4 = 2131231119;

    public static final int bg_white_radius_8 = 2131231120;

    public static final int bottom_sheet_top = 2131231121;

    public static final int bottom_sheet_top_shadow = 2131231122;

    public static final int bt_back = 2131231159;

    public static final int bt_back_default = 2131231160;

    public static final int bt_back_pressed = 2131231161;

    public static final int bt_both_5px = 2131231162;

    public static final int bt_close_24 = 2131231163;

    public static final int bt_close_default_24 = 2131231164;

    public static final int bt_close_gray = 2131231165;

    public static final int bt_close_pressed_24 = 2131231166;

    public static final int bt_copy_address_big = 2131231167;

    public static final int bt_copy_address_small = 2131231168;

    public static final int bt_good_02 = 2131231169;

    public static final int bt_good_02_pink = 2131231170;

    public static final int bt_good_enable_shape = 2131231171;

    public static final int bt_good_shape = 2131231172;

    public static final int bt_login_apple = 2131231173;

    public static final int bt_login_apple_default = 2131231174;

    public static final int bt_login_apple_disable = 2131231175;

    public static final int bt_login_apple_press = 2131231176;

    public static final int bt_login_google = 2131231177;

    public static final int bt_login_google_default = 2131231178;

    public static final int bt_login_google_press = 2131231179;

    public static final int bt_login_kakao = 2131231180;

    public static final int bt_login_kakao_default = 2131231181;

    public static final int bt_login_kakao_press = 2131231182;

    public static final int bt_map_setting = 2131231183;

    public static final int bt_map_setting_default = 2131231184;

    public static final int bt_map_setting_press = 2131231185;

    public static final int bt_my_location_default = 2131231186;

    public static final int bt_my_location_disable = 2131231187;

    public static final int bt_my_location_pressed = 2131231188;

    public static final int bt_option = 2131231189;

    public static final int bt_option_default = 2131231190;

    public static final int bt_option_disable = 2131231191;

    public static final int bt_option_press = 2131231192;

    public static final int bt_optional05 = 2131231193;

    public static final int bt_optional06 = 2131231194;

    public static final int bt_point = 2131231195;

    public static final int bt_point_default = 2131231196;

    public static final int bt_point_disable = 2131231197;

    public static final int bt_point_press = 2131231198;

    public static final int bt_qr_code_confirm = 2131231199;

    public static final int bt_refresh = 2131231200;

    public static final int bt_refresh_normal = 2131231201;

    public static final int bt_refresh_press = 2131231202;

    public static final int bt_research_place = 2131231203;

    public static final int bt_research_place_default = 2131231204;

    public static final int bt_research_place_select = 2131231205;

    public static final int bt_search = 2131231206;

    public static final int bt_search_default = 2131231207;

    public static final int bt_search_press = 2131231208;

    public static final int bt_setting = 2131231209;

    public static final int bt_setting_default = 2131231210;

    public static final int bt_setting_press = 2131231211;

    public static final int bt_share_address_big = 2131231212;

    public static final int bt_share_address_small = 2131231213;

    public static final int bt_strategies = 2131231214;

    public static final int bt_strategies_default = 2131231215;

    public static final int bt_strategies_pressed = 2131231216;

    public static final int bt_switch_off = 2131231217;

    public static final int bt_switch_on = 2131231218;

    public static final int bt_trash = 2131231219;

    public static final int bt_trash_default = 2131231220;

    public static final int bt_trash_disable = 2131231221;

    public static final int bt_trash_pressed = 2131231222;

    public static final int callout_balloon = 2131231360;

    public static final int card_default = 2131231361;

    public static final int card_default02 = 2131231362;

    public static final int checkbox = 2131231363;

    public static final int checkbox_child = 2131231364;

    public static final int checkbox_child_disabled = 2131231365;

    public static final int checkbox_child_on = 2131231366;

    public static final int checkbox_on = 2131231367;

    public static final int chip_bg_search_filter = 2131231368;

    public static final int chip_checked = 2131231369;

    public static final int chip_checked_press = 2131231370;

    public static final int chip_default = 2131231371;

    public static final int chip_inventory_second_category = 2131231372;

    public static final int chip_unchecked = 2131231373;

    public static final int chip_unchecked_press = 2131231374;

    public static final int clear_glyph = 2131231376;

    public static final int cover_image = 2131231494;

    public static final int d_loading_01 = 2131231496;

    public static final int d_loading_02 = 2131231497;

    public static final int d_loading_03 = 2131231498;

    public static final int d_loading_04 = 2131231499;

    public static final int d_loading_05 = 2131231500;

    public static final int d_loading_06 = 2131231501;

    public static final int d_loading_07 = 2131231502;

    public static final int d_loading_08 = 2131231503;

    public static final int default_empty = 2131231504;

    public static final int default_empty_circle = 2131231505;

    public static final int dialog_user_guide_button = 2131231512;

    public static final int divider_time_coupon_detail_content = 2131231513;

    public static final int event_progress = 2131231519;

    public static final int event_progress_reverse = 2131231520;

    public static final int event_progress_reverse_secondary = 2131231521;

    public static final int face_noidea = 2131231561;

    public static final int food_motion_hand = 2131231562;

    public static final int group_coupon_list_bottom = 2131231572;

    public static final int group_coupon_list_default_top = 2131231573;

    public static final int group_coupon_list_disabled = 2131231574;

    public static final int group_coupon_list_pressed = 2131231575;

    public static final int group_coupon_list_top = 2131231576;

    public static final int group_open01 = 2131231577;

    public static final int group_open02 = 2131231578;

    public static final int group_open03 = 2131231579;

    public static final int group_open04 = 2131231580;

    public static final int group_open05 = 2131231581;

    public static final int group_open06 = 2131231582;

    public static final int group_open07 = 2131231583;

    public static final int group_open08 = 2131231584;

    public static final int group_open09 = 2131231585;

    public static final int group_open10 = 2131231586;

    public static final int group_open11 = 2131231587;

    public static final int group_open12 = 2131231588;

    public static final int group_open13 = 2131231589;

    public static final int group_open14 = 2131231590;

    public static final int group_open15 = 2131231591;

    public static final int group_open16 = 2131231592;

    public static final int group_open17 = 2131231593;

    public static final int group_open18 = 2131231594;

    public static final int group_open19 = 2131231595;

    public static final int group_open20 = 2131231596;

    public static final int group_open21 = 2131231597;

    public static final int group_open22 = 2131231598;

    public static final int group_open23 = 2131231599;

    public static final int group_open24 = 2131231600;

    public static final int group_open25 = 2131231601;

    public static final int group_open26 = 2131231602;

    public static final int group_open27 = 2131231603;

    public static final int group_open28 = 2131231604;

    public static final int group_open29 = 2131231605;

    public static final int group_open30 = 2131231606;

    public static final int group_open31 = 2131231607;

    public static final int group_open32 = 2131231608;

    public static final int group_open33 = 2131231609;

    public static final int group_open34 = 2131231610;

    public static final int group_open35 = 2131231611;

    public static final int group_open36 = 2131231612;

    public static final int group_open37 = 2131231613;

    public static final int group_open38 = 2131231614;

    public static final int group_open39 = 2131231615;

    public static final int group_open40 = 2131231616;

    public static final int group_open41 = 2131231617;

    public static final int group_open42 = 2131231618;

    public static final int group_open43 = 2131231619;

    public static final int group_open44 = 2131231620;

    public static final int group_open45 = 2131231621;

    public static final int group_open46 = 2131231622;

    public static final int group_open47 = 2131231623;

    public static final int group_open48 = 2131231624;

    public static final int group_open49 = 2131231625;

    public static final int group_open50 = 2131231626;

    public static final int ic_account_plus = 2131231627;

    public static final int ic_ad_mark = 2131231628;

    public static final int ic_arrow_down_black = 2131231632;

    public static final int ic_arrow_down_gray = 2131231633;

    public static final int ic_arrow_down_s_gray = 2131231634;

    public static final int ic_arrow_right_gray = 2131231635;

    public static final int ic_arrow_right_s_blue = 2131231636;

    public static final int ic_arrow_right_s_gray = 2131231637;

    public static final int ic_arrow_right_white = 2131231638;

    public static final int ic_arrow_up_s_gray = 2131231639;

    public static final int ic_auto_pay_toggle_disable = 2131231640;

    public static final int ic_auto_pay_toggle_off = 2131231641;

    public static final int ic_auto_pay_toggle_on = 2131231642;

    public static final int ic_back_main_black = 2131231643;

    public static final int ic_big_mylocation = 2131231644;

    public static final int ic_blue_check = 2131231645;

    public static final int ic_bottom_sheet_top_bar = 2131231646;

    public static final int ic_calendar = 2131231647;

    public static final int ic_check_transparent = 2131231654;

    public static final int ic_check_white = 2131231655;

    public static final int ic_close_black = 2131231659;

    public static final int ic_close_white = 2131231660;

    public static final int ic_coupon = 2131231661;

    public static final int ic_coupon_default = 2131231662;

    public static final int ic_coupon_press = 2131231663;

    public static final int ic_coupon_share = 2131231664;

    public static final int ic_empty_ad = 2131231670;

    public static final int ic_empty_tickets = 2131231671;

    public static final int ic_event = 2131231672;

    public static final int ic_event_default = 2131231673;

    public static final int ic_event_select = 2131231674;

    public static final int ic_footer_bar = 2131231675;

    public static final int ic_getoapp = 2131231678;

    public static final int ic_getoapp_default = 2131231679;

    public static final int ic_getoapp_selected = 2131231680;

    public static final int ic_giftpoint = 2131231681;

    public static final int ic_giftpoint_new = 2131231682;

    public static final int ic_goods = 2131231683;

    public static final int ic_header_coupon = 2131231684;

    public static final int ic_home_logox = 2131231685;

    public static final int ic_id_add = 2131231687;

    public static final int ic_info = 2131231688;

    public static final int ic_kakaopay = 2131231689;

    public static final int ic_list_r = 2131231691;

    public static final int ic_mo_gift_64 = 2131231695;

    public static final int ic_my_location = 2131231700;

    public static final int ic_my_menu_cs = 2131231701;

    public static final int ic_my_menu_faq = 2131231702;

    public static final int ic_my_menu_getopay = 2131231703;

    public static final int ic_my_menu_kakaopay = 2131231704;

    public static final int ic_my_menu_mypc = 2131231705;

    public static final int ic_my_menu_notice = 2131231706;

    public static final int ic_my_menu_receipt = 2131231707;

    public static final int ic_mypc_copy = 2131231708;

    public static final int ic_new = 2131231709;

    public static final int ic_new_default = 2131231710;

    public static final int ic_new_selected = 2131231711;

    public static final int ic_notification = 2131231712;

    public static final int ic_notification_box = 2131231713;

    public static final int ic_notification_new = 2131231714;

    public static final int ic_payment = 2131231720;

    public static final int ic_pc_search_list_plus_place = 2131231721;

    public static final int ic_pc_search_mypin_list_select = 2131231722;

    public static final int ic_permission_bell = 2131231723;

    public static final int ic_permission_camera = 2131231724;

    public static final int ic_permission_location = 2131231725;

    public static final int ic_permission_media = 2131231726;

    public static final int ic_point = 2131231729;

    public static final int ic_point_big = 2131231730;

    public static final int ic_point_reward = 2131231731;

    public static final int ic_point_reward_reverse = 2131231732;

    public static final int ic_point_s = 2131231733;

    public static final int ic_point_s_default = 2131231734;

    public static final int ic_point_s_selected = 2131231735;

    public static final int ic_push = 2131231736;

    public static final int ic_question_mark = 2131231737;

    public static final int ic_radio_payment = 2131231738;

    public static final int ic_radio_payment_selected = 2131231739;

    public static final int ic_radiobox = 2131231740;

    public static final int ic_radiobox_checked = 2131231741;

    public static final int ic_radiobox_default = 2131231742;

    public static final int ic_refresh = 2131231743;

    public static final int ic_refresh_blue = 2131231744;

    public static final int ic_refresh_research = 2131231745;

    public static final int ic_refresh_research_blue = 2131231746;

    public static final int ic_s_kakaopay02 = 2131231748;

    public static final int ic_s_kakaopay02_default = 2131231749;

    public static final int ic_s_kakaopay02_selected = 2131231750;

    public static final int ic_search_shop_regist = 2131231752;

    public static final int ic_search_shop_regist_selected = 2131231753;

    public static final int ic_search_shop_unregist = 2131231754;

    public static final int ic_search_shop_unregist_selected = 2131231755;

    public static final int ic_security = 2131231756;

    public static final int ic_security_dim = 2131231757;

    public static final int ic_security_selected = 2131231758;

    public static final int ic_simple_check = 2131231759;

    public static final int ic_simple_checked = 2131231760;

    public static final int ic_simple_unchecked = 2131231761;

    public static final int ic_splash = 2131231762;

    public static final int ic_splash_288 = 2131231763;

    public static final int ic_stamp_act = 2131231764;

    public static final int ic_stamp_act_final = 2131231765;

    public static final int ic_ticket = 2131231766;

    public static final int ic_ticket_default = 2131231767;

    public static final int ic_ticket_selected = 2131231768;

    public static final int img_add_big = 2131231773;

    public static final int img_bi = 2131231774;

    public static final int img_complete = 2131231775;

    public static final int img_coupon_no_02 = 2131231776;

    public static final int img_coupon_no_04 = 2131231777;

    public static final int img_face_cert01 = 2131231778;

    public static final int img_face_cert02 = 2131231779;

    public static final int img_face_cry = 2131231780;

    public static final int img_face_empty = 2131231781;

    public static final int img_face_fail = 2131231782;

    public static final int img_fanic = 2131231783;

    public static final int img_focus = 2131231784;

    public static final int img_group_default = 2131231785;

    public static final int img_home_bi = 2131231786;

    public static final int img_indicator_normal = 2131231787;

    public static final int img_indicator_select = 2131231788;

    public static final int img_move_used = 2131231789;

    public static final int img_new_empty_list = 2131231790;

    public static final int img_payment_agreement = 2131231791;

    public static final int img_point_shop_header = 2131231792;

    public static final int img_point_station2 = 2131231793;

    public static final int img_point_station2_more = 2131231794;

    public static final int img_point_station2_more_pressed = 2131231795;

    public static final int img_point_station3 = 2131231796;

    public static final int img_point_station3_more = 2131231797;

    public static final int img_point_station3_more_pressed = 2131231798;

    public static final int img_point_station_video_reward = 2131231799;

    public static final int img_point_touch_daily = 2131231800;

    public static final int img_point_touch_daily_guide = 2131231801;

    public static final int img_point_touch_spend_receive = 2131231802;

    public static final int img_point_touch_spend_receive_guide = 2131231803;

    public static final int img_point_touch_spend_receive_report = 2131231804;

    public static final int img_receipt_down_cut = 2131231805;

    public static final int img_receipt_upper_cut = 2131231806;

    public static final int img_sandglass = 2131231807;

    public static final int img_siku = 2131231808;

    public static final int img_speech_bubble01 = 2131231809;

    public static final int img_speech_bubble03 = 2131231810;

    public static final int img_speech_bubble04 = 2131231811;

    public static final int img_speech_bubble05 = 2131231812;

    public static final int img_speech_bubble06 = 2131231813;

    public static final int img_speech_bubble07 = 2131231814;

    public static final int img_speech_bubble08 = 2131231815;

    public static final int img_symbol_apple_w = 2131231816;

    public static final int img_symbol_google = 2131231817;

    public static final int img_symbol_kakao = 2131231818;

    public static final int indicator_dot = 2131231820;

    public static final int indicator_highlight = 2131231821;

    public static final int loading_animation = 2131231822;

    public static final int logo = 2131231823;

    public static final int map_pin_me = 2131231835;

    public static final int mypc_regist_tag_item_explain = 2131232035;

    public static final int mypc_regist_tag_item_title = 2131232036;

    public static final int point_detail_gray_dash_line = 2131232099;

    public static final int tab01_home = 2131232131;

    public static final int tab01_home_activate = 2131232132;

    public static final int tab01_home_default = 2131232133;

    public static final int tab02_search = 2131232134;

    public static final int tab02_search_activate = 2131232135;

    public static final int tab02_search_default = 2131232136;

    public static final int tab03_qr = 2131232137;

    public static final int tab03_qr_activate = 2131232138;

    public static final int tab03_qr_bg = 2131232139;

    public static final int tab03_qr_default = 2131232140;

    public static final int tab04_storage = 2131232141;

    public static final int tab04_storage_activate = 2131232142;

    public static final int tab04_storage_default = 2131232143;

    public static final int tab05_my = 2131232144;

    public static final int tab05_my_activate = 2131232145;

    public static final int tab05_my_default = 2131232146;

    public static final int tag_bg = 2131232147;

    public static final int tag_dday = 2131232148;

    public static final int tag_end = 2131232149;

    public static final int tag_use = 2131232150;

    public static final int tag_wait = 2131232151;

    public static final int thumb_ncash_1k = 2131232203;

    public static final int user_reg_pc_bang_info_box = 2131232403;
  }

  public static final class font {
    public static final int font_sd_hoyoyo = 2131296258;

    public static final int nexon_lv2_gothic = 2131296259;

    public static final int nexon_lv2_gothic_otf = 2131296260;

    public static final int nexon_lv2_gothic_otf_medium = 2131296261;

    public static final int nexon_lv2_gothic_ttf = 2131296262;

    public static final int nexon_lv2_gothic_ttf_medium = 2131296263;

    public static final int sd_hoyoyo = 2131296265;
  }
}
