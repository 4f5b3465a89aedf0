package com.evtavo.thinkim;

public final class R {
    private R() {}

    public static final class anim {
        public static final int activity_stay = 2130771980;
        public static final int bottom_in = 2130771986;
        public static final int bottom_out = 2130771987;
        public static final int layout_fall_down = 2130772007;
        public static final int layout_fall_down_item = 2130772008;
        public static final int layout_from_bottom = 2130772009;
        public static final int layout_from_bottom_item = 2130772010;
        public static final int layout_from_right = 2130772011;
        public static final int layout_from_right_item = 2130772012;
        public static final int right_in_window = 2130772054;
        public static final int right_out_window = 2130772055;
        public static final int window_bottom_in = 2130772064;
        public static final int window_bottom_out = 2130772065;
        public static final int window_ios_in = 2130772066;
        public static final int window_ios_out = 2130772067;
        public static final int window_left_in = 2130772068;
        public static final int window_left_out = 2130772069;
        public static final int window_right_in = 2130772070;
        public static final int window_right_out = 2130772071;
        public static final int window_scale_in = 2130772072;
        public static final int window_scale_out = 2130772073;
        public static final int window_top_in = 2130772074;
        public static final int window_top_out = 2130772075;

        private anim() {}
    }

    public static final class attr {
        public static final int back_visible = 2130968676;
        public static final int common_title = 2130969074;
        public static final int drawableEnd = 2130969193;
        public static final int drawableVisible = 2130969203;
        public static final int ios = 2130969462;
        public static final int isClearable = 2130969463;
        public static final int leftSwipe = 2130969603;
        public static final int numColumns = 2130969887;
        public static final int numRows = 2130969888;
        public static final int right_resources = 2130970080;
        public static final int right_state = 2130970081;
        public static final int right_textColor = 2130970082;
        public static final int swipeEnable = 2130970406;
        public static final int typeface = 2130970602;

        private attr() {}
    }

    public static final class color {
        public static final int badge_color = 2131099692;
        public static final int black = 2131099729;
        public static final int btn_gray_normal = 2131099741;
        public static final int color_26 = 2131099787;
        public static final int color_29 = 2131099788;
        public static final int color_3b = 2131099793;
        public static final int color_4E = 2131099795;
        public static final int color_66 = 2131099799;
        public static final int color_80C = 2131099801;
        public static final int color_99 = 2131099805;
        public static final int color_AccentAlpha60 = 2131099807;
        public static final int color_E8 = 2131099811;
        public static final int color_black5 = 2131099893;
        public static final int color_black85 = 2131099894;
        public static final int color_black_htr = 2131099895;
        public static final int color_black_tr = 2131099896;
        public static final int color_blue = 2131099897;
        public static final int color_blue_t = 2131099898;
        public static final int color_cancel_follow = 2131099900;
        public static final int color_cc = 2131099901;
        public static final int color_conversation_delete = 2131099903;
        public static final int color_d8 = 2131099904;
        public static final int color_ede3e3 = 2131099911;
        public static final int color_feb = 2131099919;
        public static final int color_go_follow = 2131099928;
        public static final int color_grayDark = 2131099929;
        public static final int color_light_blue = 2131099933;
        public static final int color_transparent = 2131099949;
        public static final int gray = 2131100027;
        public static final int main_color = 2131100452;
        public static final int purple_200 = 2131100775;
        public static final int purple_500 = 2131100776;
        public static final int purple_700 = 2131100777;
        public static final int teal_200 = 2131100800;
        public static final int teal_700 = 2131100801;
        public static final int white = 2131100899;

        private color() {}
    }

    public static final class dimen {
        public static final int dp_10 = 2131165440;
        public static final int dp_100 = 2131165441;
        public static final int dp_110 = 2131165443;
        public static final int dp_12 = 2131165445;
        public static final int dp_14 = 2131165450;
        public static final int dp_15 = 2131165453;
        public static final int dp_150 = 2131165454;
        public static final int dp_16 = 2131165456;
        public static final int dp_18 = 2131165458;
        public static final int dp_2 = 2131165461;
        public static final int dp_20 = 2131165462;
        public static final int dp_200 = 2131165463;
        public static final int dp_24 = 2131165466;
        public static final int dp_25 = 2131165469;
        public static final int dp_250 = 2131165470;
        public static final int dp_28 = 2131165472;
        public static final int dp_3 = 2131165475;
        public static final int dp_30 = 2131165476;
        public static final int dp_32 = 2131165478;
        public static final int dp_35 = 2131165480;
        public static final int dp_44 = 2131165485;
        public static final int dp_48 = 2131165487;
        public static final int dp_5 = 2131165488;
        public static final int dp_50 = 2131165489;
        public static final int dp_6 = 2131165494;
        public static final int dp_6_5 = 2131165500;
        public static final int dp_60 = 2131165495;
        public static final int dp_64 = 2131165497;
        public static final int dp_65 = 2131165498;
        public static final int dp_7 = 2131165501;
        public static final int dp_70 = 2131165502;
        public static final int dp_8 = 2131165508;
        public static final int dp_80 = 2131165509;
        public static final int dp_85 = 2131165512;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_splash_4 = 2131230971;
        public static final int bg_splash_background = 2131230972;
        public static final int circle_main_bg = 2131231117;
        public static final int corner_tr_black_bg = 2131231142;
        public static final int drawable_progress_dialog_loading = 2131231406;
        public static final int exo_icon_next = 2131231448;
        public static final int exo_icon_pause = 2131231449;
        public static final int exo_icon_play = 2131231450;
        public static final int ic_add = 2131231530;
        public static final int ic_chat_more = 2131231551;
        public static final int ic_chat_receive_bg = 2131231552;
        public static final int ic_chat_send_bg = 2131231553;
        public static final int ic_chat_send_btn_selector = 2131231554;
        public static final int ic_chatting_biaoqing_btn_normal = 2131231555;
        public static final int ic_im_menu = 2131231690;
        public static final int ic_keyboard = 2131231703;
        public static final int ic_launcher_foreground = 2131231707;
        public static final int ic_loading = 2131231716;
        public static final int ic_message_sending = 2131231734;
        public static final int ic_service = 2131231929;
        public static final int ic_voice = 2131231962;
        public static final int icon_chat_mic1 = 2131231991;
        public static final int icon_chat_mic2 = 2131231992;
        public static final int icon_chat_mic3 = 2131231993;
        public static final int icon_chat_mic4 = 2131231994;
        public static final int icon_chat_mic5 = 2131231995;
        public static final int icon_chat_mic6 = 2131231996;
        public static final int icon_chat_mic7 = 2131231997;
        public static final int icon_search = 2131232041;
        public static final int im_chat_extend_menu_indicator_divider = 2131232056;
        public static final int im_chat_file_normal = 2131232057;
        public static final int im_chat_file_pressed = 2131232058;
        public static final int im_chat_file_selector = 2131232059;
        public static final int im_chat_image_normal = 2131232060;
        public static final int im_chat_image_pressed = 2131232061;
        public static final int im_chat_image_selector = 2131232062;
        public static final int im_chat_item_file = 2131232063;
        public static final int im_chat_loading_progress_bar = 2131232064;
        public static final int im_chat_location_normal = 2131232065;
        public static final int im_chat_location_pressed = 2131232066;
        public static final int im_chat_location_selector = 2131232067;
        public static final int im_chat_press_speak_btn = 2131232068;
        public static final int im_chat_takepic_normal = 2131232069;
        public static final int im_chat_takepic_pressed = 2131232070;
        public static final int im_chat_takepic_selector = 2131232071;
        public static final int im_chat_video_call_normal = 2131232072;
        public static final int im_chat_video_call_pressed = 2131232073;
        public static final int im_chat_video_normal = 2131232074;
        public static final int im_chat_video_pressed = 2131232075;
        public static final int im_chat_video_selector = 2131232076;
        public static final int im_chatfrom_voice_playing = 2131232077;
        public static final int im_chatfrom_voice_playing_f1 = 2131232078;
        public static final int im_chatfrom_voice_playing_f2 = 2131232079;
        public static final int im_chatfrom_voice_playing_f3 = 2131232080;
        public static final int im_chatto_voice_playing = 2131232081;
        public static final int im_chatto_voice_playing_f1 = 2131232082;
        public static final int im_chatto_voice_playing_f2 = 2131232083;
        public static final int im_chatto_voice_playing_f3 = 2131232084;
        public static final int im_default_image = 2131232085;
        public static final int im_msg_state_fail_resend = 2131232086;
        public static final int im_msg_state_fail_resend_pressed = 2131232087;
        public static final int im_pb_circle = 2131232088;
        public static final int im_record_animate_01 = 2131232089;
        public static final int im_record_animate_02 = 2131232090;
        public static final int im_record_animate_03 = 2131232091;
        public static final int im_record_animate_04 = 2131232092;
        public static final int im_record_cancel = 2131232093;
        public static final int im_recording_hint_bg = 2131232094;
        public static final int im_recording_text_hint_bg = 2131232095;
        public static final int im_ripper_click_gray = 2131232096;
        public static final int im_selector_chat_menu_extend_indicator = 2131232097;
        public static final int im_selector_menu_item_bg = 2131232098;
        public static final int im_selector_type_btn = 2131232099;
        public static final int im_send_message_et_bg = 2131232100;
        public static final int im_shape_unread_count_bg = 2131232101;
        public static final int img = 2131232103;
        public static final int layerlist_video_progress_bg = 2131232111;
        public static final int level_recording = 2131232114;
        public static final int pic_default_secret = 2131232380;
        public static final int picture_image_placeholder = 2131232429;
        public static final int progress_video = 2131232455;
        public static final int search_bg = 2131232619;
        public static final int sel_pause_white_bg = 2131232622;
        public static final int selector_common_button = 2131232638;
        public static final int selector_contact = 2131232640;
        public static final int selector_main_color = 2131232643;
        public static final int selector_message = 2131232644;
        public static final int selector_mine = 2131232645;
        public static final int selector_transparent = 2131232650;
        public static final int shape_button_normal_bg = 2131232680;
        public static final int shape_button_press_bg = 2131232681;
        public static final int shape_chat_bg = 2131232688;
        public static final int shape_common_clear_edit_bg = 2131232704;
        public static final int shape_default_image_circle = 2131232721;
        public static final int shape_follow_bg = 2131232747;
        public static final int shape_following_bg = 2131232749;
        public static final int shape_gray_bg = 2131232751;
        public static final int shape_gray_e8_bg = 2131232752;
        public static final int shape_input_bg = 2131232765;
        public static final int shape_loading_bg = 2131232777;
        public static final int shape_white_bg = 2131232817;
        public static final int splash_drawable = 2131232831;
        public static final int voice_from_icon = 2131233004;
        public static final int voice_to_icon = 2131233005;

        private drawable() {}
    }

    public static final class id {
        public static final int avatar = 2131361940;
        public static final int btn_more = 2131362017;
        public static final int btn_press_to_speak = 2131362024;
        public static final int btn_send = 2131362034;
        public static final int btn_set_mode_keyboard = 2131362035;
        public static final int btn_set_mode_voice = 2131362036;
        public static final int bubble = 2131362043;
        public static final int c_main = 2131362055;
        public static final int cancel = 2131362060;
        public static final int chat_menu_container = 2131362114;
        public static final int ctv = 2131362188;
        public static final int dinTypeface = 2131362248;
        public static final int edittext_layout = 2131362312;
        public static final int empty_view = 2131362318;
        public static final int et_sendmessage = 2131362368;
        public static final int extend_item_file = 2131362446;
        public static final int extend_item_location = 2131362447;
        public static final int extend_item_picture = 2131362448;
        public static final int extend_item_take_picture = 2131362449;
        public static final int extend_item_video = 2131362450;
        public static final int extend_item_video_call = 2131362451;
        public static final int extend_item_voice_call = 2131362452;
        public static final int extend_menu_container = 2131362453;
        public static final int fl_container = 2131362487;
        public static final int fl_face = 2131362489;
        public static final int fl_layout = 2131362492;
        public static final int futuraTypeface = 2131362516;
        public static final int fzdb1Typeface = 2131362517;
        public static final int fzlLTypeface = 2131362518;
        public static final int image = 2131362580;
        public static final int img = 2131362594;
        public static final int ivError = 2131362652;
        public static final int iv_1 = 2131362657;
        public static final int iv_2 = 2131362658;
        public static final int iv_3 = 2131362659;
        public static final int iv_action = 0x7f0a3400;
        public static final int iv_arrow = 2131362668;
        public static final int iv_avatar = 2131362672;
        public static final int iv_back = 2131362673;
        public static final int iv_error = 2131362718;
        public static final int iv_error_layout = 2131362719;
        public static final int iv_face_checked = 2131362722;
        public static final int iv_face_normal = 2131362723;
        public static final int iv_file = 2131362724;
        public static final int iv_icon = 2131362739;
        public static final int iv_media = 2131362763;
        public static final int iv_menu = 2131362764;
        public static final int iv_msg_state = 2131362768;
        public static final int iv_photo = 2131362779;
        public static final int iv_state = 2131362816;
        public static final int iv_userhead = 2131362832;
        public static final int iv_voice = 2131362837;
        public static final int iv_watcher = 2131362838;
        public static final int layout_call_video = 2131362869;
        public static final int layout_call_voice = 2131362870;
        public static final int layout_menu = 2131362872;
        public static final int layout_message_list = 2131362873;
        public static final int ll_content = 2131362942;
        public static final int ll_loading = 2131362994;
        public static final int ll_main_content = 2131362998;
        public static final int ll_search = 2131363037;
        public static final int ll_time = 2131363060;
        public static final int ll_ui_container = 2131363066;
        public static final int lobsterTypeface = 2131363091;
        public static final int menu_contact = 2131363133;
        public static final int menu_home = 2131363135;
        public static final int menu_mine = 2131363138;
        public static final int message_list = 2131363141;
        public static final int nav_bottom_view = 2131363244;
        public static final int none = 2131363264;
        public static final int pb = 2131363339;
        public static final int pb_animation_bar = 2131363341;
        public static final int percentage = 2131363348;
        public static final int primary_menu_container = 2131363390;
        public static final int progressBar = 2131363392;
        public static final int progress_bar = 2131363393;
        public static final int recording_hint = 2131363450;
        public static final int recyclerView = 2131363455;
        public static final int rl_bottom = 2131363488;
        public static final int rl_tip_contanier = 2131363559;
        public static final int rv_emoji = 2131363615;
        public static final int rv_extend_menu = 2131363617;
        public static final int rv_file = 2131363619;
        public static final int rv_indicator = 2131363629;
        public static final int rv_media = 2131363638;
        public static final int rv_search_item = 2131363650;
        public static final int sck_header = 2131363672;
        public static final int seek_bar = 2131363709;
        public static final int srl_layout = 2131363788;
        public static final int srl_refresh = 2131363789;
        public static final int surface_view = 0x7f0a3401;
        public static final int text = 2131363862;
        public static final int timestamp = 2131363905;
        public static final int tvDelived = 2131363966;
        public static final int tv_badge = 2131364012;
        public static final int tv_btn = 2131364021;
        public static final int tv_chat_content = 2131364036;
        public static final int tv_content = 2131364062;
        public static final int tv_cur = 0x7f0a3402;
        public static final int tv_error_layout = 2131364130;
        public static final int tv_expression = 2131364133;
        public static final int tv_file_name = 2131364142;
        public static final int tv_file_size = 2131364143;
        public static final int tv_file_title = 2131364144;
        public static final int tv_input_message = 2131364190;
        public static final int tv_item = 2131364194;
        public static final int tv_length = 2131364205;
        public static final int tv_login = 2131364214;
        public static final int tv_message = 2131364240;
        public static final int tv_name = 2131364261;
        public static final int tv_no_data = 2131364267;
        public static final int tv_right_img = 2131364351;
        public static final int tv_right_text = 2131364352;
        public static final int tv_save_local = 2131364354;
        public static final int tv_service = 2131364367;
        public static final int tv_size = 2131364372;
        public static final int tv_state = 2131364388;
        public static final int tv_time = 2131364424;
        public static final int tv_tip = 2131364427;
        public static final int tv_title = 2131364445;
        public static final int tv_total = 0x7f0a3403;
        public static final int tv_ui_cancel = 2131364456;
        public static final int tv_ui_confirm = 2131364457;
        public static final int tv_ui_title = 2131364458;
        public static final int tv_uid = 2131364459;
        public static final int tv_unread_msg_number = 2131364468;
        public static final int tv_userid = 2131364482;
        public static final int tv_wait_message = 2131364504;
        public static final int v_ui_line = 2131364551;
        public static final int view = 2131364574;
        public static final int view_pager = 2131364591;
        public static final int voice_recorder = 2131364615;
        public static final int vs = 2131364622;

        private id() {}
    }

    public static final class integer {
        public static final int window_anim_duration = 2131427465;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_chat = 2131558446;
        public static final int activity_chat_search = 2131558447;
        public static final int activity_file = 2131558449;
        public static final int activity_file_list = 2131558450;
        public static final int activity_full_picture = 2131558451;
        public static final int activity_full_video = 2131558452;
        public static final int activity_imsetting = 2131558454;
        public static final int activity_main = 2131558455;
        public static final int activity_media_watch = 2131558456;
        public static final int activity_test_image = 2131558460;
        public static final int dialog_bottom_file_layout = 2131558731;
        public static final int dialog_input_layout = 2131558749;
        public static final int dialog_loading_layout = 2131558753;
        public static final int fragment_chat_layout = 2131558794;
        public static final int fragment_contact_list_layout = 2131558795;
        public static final int fragment_mine_layout = 2131558797;
        public static final int im_layout_default_no_data = 2131558805;
        public static final int im_layout_empty_list_invisible = 2131558806;
        public static final int im_layout_no_data_show_nothing = 2131558807;
        public static final int include_list_empty_view = 2131558809;
        public static final int item_chat_emoji_layout = 2131558813;
        public static final int item_chat_extend_indicator_item = 2131558814;
        public static final int item_chat_file_receiver_layout = 2131558815;
        public static final int item_chat_file_sender_layout = 2131558816;
        public static final int item_chat_img_receiver_layout = 2131558817;
        public static final int item_chat_img_sender_layout = 2131558818;
        public static final int item_chat_menu_layout = 2131558819;
        public static final int item_chat_txt_recall_layout = 2131558820;
        public static final int item_chat_txt_receiver_layout = 2131558821;
        public static final int item_chat_txt_sender_layout = 2131558822;
        public static final int item_chat_txt_service_layout = 2131558823;
        public static final int item_chat_video_receiver_layout = 2131558824;
        public static final int item_chat_video_sender_layout = 2131558825;
        public static final int item_chat_voice_receiver_layout = 2131558826;
        public static final int item_chat_voice_sender_layout = 2131558827;
        public static final int item_conversation = 2131558838;
        public static final int item_file_search_list = 2131558856;
        public static final int item_full_image_layout = 2131558859;
        public static final int item_func = 2131558861;
        public static final int item_media_content_layout = 2131558889;
        public static final int item_media_title_layout = 2131558890;
        public static final int item_popup_message_action = 2131558911;
        public static final int item_search_layout = 2131558914;
        public static final int item_search_message_layout = 2131558915;
        public static final int layout_float_window = 2131558986;
        public static final int popup_message_action = 2131559177;
        public static final int view_badge_layout = 2131559274;
        public static final int view_chat_emoji_menu_layout = 2131559275;
        public static final int view_chat_extend_menu_layout = 2131559276;
        public static final int view_chat_message_input_layout = 2131559277;
        public static final int view_chat_message_list_layout = 2131559278;
        public static final int view_chat_message_primary_menu_layout = 2131559279;
        public static final int view_common_title_layout = 2131559280;
        public static final int view_common_title_right_img_layout = 2131559281;
        public static final int view_common_title_right_text_layout = 2131559282;
        public static final int view_empty = 2131559283;
        public static final int view_search_message_empty_layout = 2131559284;
        public static final int view_video_layout = 2131559287;
        public static final int view_widget_voice_recorder = 2131559288;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131689472;

        private menu() {}
    }

    public static final class mipmap {
        public static final int error_picture = 2131755008;
        public static final int ic_arrow_left = 2131755009;
        public static final int ic_arrow_right = 2131755010;
        public static final int ic_call_answer = 2131755011;
        public static final int ic_call_end = 2131755012;
        public static final int ic_call_red = 2131755013;
        public static final int ic_call_switch = 2131755014;
        public static final int ic_conversation_delete = 2131755015;
        public static final int ic_copy = 2131755016;
        public static final int ic_edit_text_delete = 2131755017;
        public static final int ic_eye_close = 2131755018;
        public static final int ic_eye_open = 2131755019;
        public static final int ic_float = 2131755020;
        public static final int ic_home_custmer = 2131755021;
        public static final int ic_main_contact_normal = 2131755026;
        public static final int ic_main_contact_selected = 2131755027;
        public static final int ic_main_home_normal = 2131755028;
        public static final int ic_main_home_selected = 2131755029;
        public static final int ic_main_user_normal = 2131755030;
        public static final int ic_main_user_selected = 2131755031;
        public static final int ic_media = 2131755032;
        public static final int ic_menu = 2131755033;
        public static final int ic_pick = 2131755034;
        public static final int ic_recall = 2131755035;
        public static final int ic_turn_right = 2131755037;
        public static final int img_default_delete = 2131755038;
        public static final int img_default_internet = 2131755039;
        public static final int img_default_nobody = 2131755040;
        public static final int img_default_nothing = 2131755041;
        public static final int img_default_search = 2131755042;
        public static final int pic_default_man = 2131755043;
        public static final int pic_default_secret = 2131755044;
        public static final int pic_default_woman = 2131755045;
        public static final int shopstore_empty_icon = 2131755048;
        public static final int topbar_black = 2131755049;

        private mipmap() {}
    }

    public static final class string {
        public static final int im_yesterday = 0x7f132900;
        public static final int Send_voice_need_sdcard_support = 2131952246;
        public static final int The_recording_time_is_too_short = 2131952333;
        public static final int attach_file = 2131952644;
        public static final int attach_location = 2131952645;
        public static final int attach_picture = 2131952646;
        public static final int attach_take_pic = 2131952647;
        public static final int attach_video = 2131952648;
        public static final int audio_play_tip = 2131952649;
        public static final int button_pushtotalk = 2131952757;
        public static final int cancel = 2131952762;
        public static final int cannot_send_empty = 2131952763;
        public static final int chat_type_answer = 2131952828;
        public static final int chat_type_circle = 2131952829;
        public static final int chat_type_dynamic = 2131952830;
        public static final int chat_type_file = 2131952831;
        public static final int chat_type_image = 2131952832;
        public static final int chat_type_info = 2131952833;
        public static final int chat_type_location = 2131952834;
        public static final int chat_type_post = 2131952835;
        public static final int chat_type_question = 2131952836;
        public static final int chat_type_video = 2131952837;
        public static final int chat_type_voice = 2131952838;
        public static final int chat_unconnected = 2131952839;
        public static final int common_confirm = 2131952872;
        public static final int err_net_not_work = 2131953568;
        public static final int im_chat_detail = 2131953838;
        public static final int im_chat_history = 2131953839;
        public static final int im_copy = 2131953844;
        public static final int im_copy_success = 2131953845;
        public static final int im_delete = 2131953846;
        public static final int im_download_fail = 2131953847;
        public static final int im_download_file = 2131953848;
        public static final int im_downloading = 2131953849;
        public static final int im_file_damaged = 2131953850;
        public static final int im_file_saved = 2131953851;
        public static final int im_media = 2131953852;
        public static final int im_open_with_other_app = 2131953853;
        public static final int im_please_down = 2131953854;
        public static final int im_read = 2131953855;
        public static final int im_recall = 2131953856;
        public static final int im_recalling = 2131953857;
        public static final int im_relative_message = 2131953858;
        public static final int im_save_fail = 2131953859;
        public static final int im_save_to_local = 2131953860;
        public static final int im_search_chat = 2131953861;
        public static final int im_search_content_tip = 2131953862;
        public static final int im_search_not_find = 2131953863;
        public static final int im_unread = 2131953864;
        public static final int im_unrecognized_file = 2131953865;
        public static final int mine = 2131954101;
        public static final int move_up_to_cancel = 2131954529;
        public static final int move_up_to_sending = 2131954530;
        public static final int no_data = 2131954697;
        public static final int official = 2131956196;
        public static final int recall_failed = 2131956418;
        public static final int receiver_recall_tip = 2131956421;
        public static final int recoding_fail = 2131956422;
        public static final int release_to_cancel = 2131956432;
        public static final int save = 2131956463;
        public static final int save_to_local_fail = 2131956467;
        public static final int save_to_local_success = 2131956468;
        public static final int send_failure_please = 2131956489;
        public static final int send_file_limit = 2131956490;
        public static final int sender_recall_tip = 2131956491;
        public static final int service_close = 2131956497;
        public static final int service_for_you = 2131956498;
        public static final int service_name = 2131956499;

        private string() {}
    }

    public static final class style {
        public static final int BaseDialogTheme = 2132017447;
        public static final int BottomAnimStyle = 2132017448;
        public static final int BottomInOut = 2132017450;
        public static final int BottomTabTextStyle = 2132017451;
        public static final int CircleStyle = 2132017464;
        public static final int CustomDialog = 2132017470;
        public static final int FullScreenTheme = 2132017539;
        public static final int IOSAnimStyle = 2132017540;
        public static final int LeftAnimStyle = 2132017543;
        public static final int LoadingDialog = 2132017544;
        public static final int RightAnimStyle = 2132017594;
        public static final int RoundStyle = 2132017596;
        public static final int RoundStyle_4 = 2132017597;
        public static final int ScaleAnimStyle = 2132017615;
        public static final int SplashTheme = 2132017676;
        public static final int Theme_ThinkIM = 2132018063;
        public static final int TopAnimStyle = 2132018181;
        public static final int chat_text_date_style = 2132018572;
        public static final int chat_text_name_style = 2132018573;
        public static final int defaultAnimation = 2132018574;
        public static final int ease_row_receive_iv_userhead_style = 2132018708;
        public static final int ease_row_sent_iv_userhead_style = 2132018709;
        public static final int picture_default_style = 2132018710;
        public static final int progressBar_loading = 2132018711;

        private style() {}
    }

    public static final class styleable {
        public static final int ClearableEditText_drawableEnd = 0;
        public static final int ClearableEditText_drawableVisible = 1;
        public static final int ClearableEditText_isClearable = 2;
        public static final int[] ClearableEditText = {
                attr.drawableEnd,
                attr.drawableVisible,
                attr.isClearable
        };
        public static final int CommonTitleView_back_visible = 0;
        public static final int CommonTitleView_common_title = 1;
        public static final int CommonTitleView_right_resources = 2;
        public static final int CommonTitleView_right_state = 3;
        public static final int CommonTitleView_right_textColor = 4;
        public static final int[] CommonTitleView = {
                attr.back_visible,
                attr.common_title,
                attr.right_resources,
                attr.right_state,
                attr.right_textColor
        };
        public static final int SwipeMenuLayout_ios = 0;
        public static final int SwipeMenuLayout_leftSwipe = 1;
        public static final int SwipeMenuLayout_swipeEnable = 2;
        public static final int[] SwipeMenuLayout = {
                attr.ios,
                attr.leftSwipe,
                attr.swipeEnable
        };
        public static final int ThinkChatExtendMenu_numColumns = 0;
        public static final int ThinkChatExtendMenu_numRows = 1;
        public static final int[] ThinkChatExtendMenu = {
                attr.numColumns,
                attr.numRows
        };
        public static final int TypefaceTextView_typeface = 0;
        public static final int[] TypefaceTextView = {
                attr.typeface
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2132148230;

        private xml() {}
    }
}
