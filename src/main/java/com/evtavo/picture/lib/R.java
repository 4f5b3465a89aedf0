package com.evtavo.picture.lib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int picture_anim_album_dismiss = 2130772026;
        public static final int picture_anim_album_show = 2130772027;
        public static final int picture_anim_anticipate_interpolator = 2130772028;
        public static final int picture_anim_down_out = 2130772029;
        public static final int picture_anim_enter = 2130772030;
        public static final int picture_anim_exit = 2130772031;
        public static final int picture_anim_fade_in = 2130772032;
        public static final int picture_anim_fade_out = 2130772033;
        public static final int picture_anim_modal_in = 2130772034;
        public static final int picture_anim_modal_out = 2130772035;
        public static final int picture_anim_overshoot_interpolator = 2130772036;
        public static final int picture_anim_up_in = 2130772037;

        private anim() {
        }
    }

    public static final class attr {
        public static final int assetName = 2130968653;
        public static final int panEnabled = 2130969913;
        public static final int picture_ac_preview_bottom_bg = 2130969930;
        public static final int picture_ac_preview_complete_textColor = 2130969931;
        public static final int picture_ac_preview_title_bg = 2130969932;
        public static final int picture_ac_preview_title_textColor = 2130969933;
        public static final int picture_arrow_down_icon = 2130969934;
        public static final int picture_arrow_up_icon = 2130969935;
        public static final int picture_bottom_bg = 2130969936;
        public static final int picture_checked_style = 2130969937;
        public static final int picture_complete_textColor = 2130969938;
        public static final int picture_crop_status_color = 2130969939;
        public static final int picture_crop_title_color = 2130969940;
        public static final int picture_crop_toolbar_bg = 2130969941;
        public static final int picture_folder_checked_dot = 2130969942;
        public static final int picture_leftBack_icon = 2130969943;
        public static final int picture_num_style = 2130969944;
        public static final int picture_preview_leftBack_icon = 2130969945;
        public static final int picture_preview_textColor = 2130969946;
        public static final int picture_right_textColor = 2130969947;
        public static final int picture_status_color = 2130969948;
        public static final int picture_statusFontColor = 2130969949;
        public static final int picture_style_checkNumMode = 2130969950;
        public static final int picture_style_numComplete = 2130969951;
        public static final int picture_title_textColor = 2130969952;
        public static final int quickScaleEnabled = 2130970050;
        public static final int src = 2130970299;
        public static final int tileBackgroundColor = 2130970536;
        public static final int zoomEnabled = 2130970688;

        private attr() {
        }
    }

    public static final class color {
        public static final int picture_color_20 = 2131100689;
        public static final int picture_color_20c064 = 2131100690;
        public static final int picture_color_394a3e = 2131100691;
        public static final int picture_color_4d = 2131100692;
        public static final int picture_color_4e4d4e = 2131100693;
        public static final int picture_color_53575e = 2131100694;
        public static final int picture_color_70 = 2131100695;
        public static final int picture_color_80 = 2131100696;
        public static final int picture_color_9b = 2131100697;
        public static final int picture_color_a83 = 2131100698;
        public static final int picture_color_aab2bd = 2131100699;
        public static final int picture_color_ba3 = 2131100700;
        public static final int picture_color_bfe85d = 2131100701;
        public static final int picture_color_black = 2131100702;
        public static final int picture_color_blue = 2131100703;
        public static final int picture_color_e = 2131100704;
        public static final int picture_color_e0ff6100 = 2131100705;
        public static final int picture_color_eb = 2131100706;
        public static final int picture_color_ec = 2131100707;
        public static final int picture_color_f0 = 2131100708;
        public static final int picture_color_f2 = 2131100709;
        public static final int picture_color_fa = 2131100710;
        public static final int picture_color_fa632d = 2131100711;
        public static final int picture_color_ffd042 = 2131100712;
        public static final int picture_color_ffe85d = 2131100713;
        public static final int picture_color_grey = 2131100714;
        public static final int picture_color_grey_3e = 2131100715;
        public static final int picture_color_half_grey = 2131100716;
        public static final int picture_color_light_grey = 2131100717;
        public static final int picture_color_transparent = 2131100718;
        public static final int picture_color_transparent_e0db = 2131100719;
        public static final int picture_color_transparent_white = 2131100720;
        public static final int picture_color_white = 2131100721;
        public static final int picture_list_text_color = 2131100722;
        public static final int picture_preview_text_color = 2131100723;

        private color() {
        }
    }

    public static final class drawable {
        public static final int picture_album_bg = 2131232382;
        public static final int picture_anim_progress = 2131232383;
        public static final int picture_audio_placeholder = 2131232384;
        public static final int picture_btn_left_bottom_selector = 2131232385;
        public static final int picture_btn_left_false = 2131232386;
        public static final int picture_btn_left_true = 2131232387;
        public static final int picture_btn_music_shape = 2131232388;
        public static final int picture_btn_right_bottom_selector = 2131232389;
        public static final int picture_btn_right_false = 2131232390;
        public static final int picture_btn_right_true = 2131232391;
        public static final int picture_check_green = 2131232392;
        public static final int picture_checkbox_selector = 2131232393;
        public static final int picture_dialog_custom_bg = 2131232394;
        public static final int picture_dialog_shadow = 2131232395;
        public static final int picture_gif_tag = 2131232396;
        public static final int picture_icon_arrow_down = 2131232397;
        public static final int picture_icon_arrow_up = 2131232398;
        public static final int picture_icon_audio = 2131232399;
        public static final int picture_icon_audio_bg = 2131232400;
        public static final int picture_icon_back = 2131232401;
        public static final int picture_icon_black_delete = 2131232402;
        public static final int picture_icon_blue_org_normal = 2131232403;
        public static final int picture_icon_camera = 2131232404;
        public static final int picture_icon_check = 2131232405;
        public static final int picture_icon_checked = 2131232406;
        public static final int picture_icon_close = 2131232407;
        public static final int picture_icon_data_error = 2131232408;
        public static final int picture_icon_def = 2131232409;
        public static final int picture_icon_def_qq = 2131232410;
        public static final int picture_icon_delete = 2131232411;
        public static final int picture_icon_delete_photo = 2131232412;
        public static final int picture_icon_grey_org_normal = 2131232413;
        public static final int picture_icon_more = 2131232414;
        public static final int picture_icon_no_data = 2131232415;
        public static final int picture_icon_org_normal = 2131232416;
        public static final int picture_icon_org_selected = 2131232417;
        public static final int picture_icon_placeholder = 2131232418;
        public static final int picture_icon_progress = 2131232419;
        public static final int picture_icon_sel = 2131232420;
        public static final int picture_icon_sel_qq = 2131232421;
        public static final int picture_icon_shadow_bg = 2131232422;
        public static final int picture_icon_video = 2131232423;
        public static final int picture_icon_video_play = 2131232424;
        public static final int picture_icon_warning = 2131232425;
        public static final int picture_icon_wechat_check = 2131232426;
        public static final int picture_icon_wechat_down = 2131232427;
        public static final int picture_icon_wechat_up = 2131232428;
        public static final int picture_image_placeholder = 2131232429;
        public static final int picture_item_select_bg = 2131232430;
        public static final int picture_layer_progress = 2131232431;
        public static final int picture_num_oval = 2131232432;
        public static final int picture_orange_oval = 2131232433;
        public static final int picture_original_blue_checkbox = 2131232434;
        public static final int picture_original_checkbox = 2131232435;
        public static final int picture_original_wechat_checkbox = 2131232436;
        public static final int picture_original_wechat_normal = 2131232437;
        public static final int picture_original_wechat_selected = 2131232438;
        public static final int picture_preview_gallery_border_bg = 2131232439;
        public static final int picture_sb_thumb = 2131232440;
        public static final int picture_seek_bar_thumb_normal = 2131232441;
        public static final int picture_seek_bar_thumb_pressed = 2131232442;
        public static final int picture_send_button_bg = 2131232443;
        public static final int picture_send_button_default_bg = 2131232444;
        public static final int picture_wechat_num_oval_normal = 2131232445;
        public static final int picture_wechat_num_oval_selected = 2131232446;
        public static final int picture_wechat_num_selector = 2131232447;
        public static final int picture_wechat_select_cb = 2131232448;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottomLine = 2131361977;
        public static final int bottom_line = 2131361981;
        public static final int btnCheck = 2131361998;
        public static final int btn_cancel = 2131362003;
        public static final int btn_commit = 2131362004;
        public static final int cb_original = 2131362100;
        public static final int check = 2131362115;
        public static final int container = 2131362162;
        public static final int first_image = 2131362473;
        public static final int folder_list = 2131362502;
        public static final int ib_delete = 2131362559;
        public static final int ivArrow = 2131362650;
        public static final int ivImage = 2131362654;
        public static final int ivPicture = 2131362655;
        public static final int iv_play = 2131362781;
        public static final int left_back = 2131362883;
        public static final int loading = 2131363084;
        public static final int longImg = 2131363093;
        public static final int musicSeekBar = 2131363240;
        public static final int picture_id_preview = 2131363354;
        public static final int picture_left_back = 2131363355;
        public static final int picture_recycler = 2131363356;
        public static final int picture_right = 2131363357;
        public static final int picture_send = 2131363358;
        public static final int picture_title = 2131363359;
        public static final int picture_tv_cancel = 2131363360;
        public static final int picture_tv_img_num = 2131363361;
        public static final int picture_tv_ok = 2131363362;
        public static final int picture_tv_photo = 2131363363;
        public static final int picture_tv_video = 2131363364;
        public static final int preview_image = 2131363385;
        public static final int preview_pager = 2131363387;
        public static final int rlAlbum = 2131363477;
        public static final int rlSeekBar = 2131363480;
        public static final int rl_bottom = 2131363488;
        public static final int rootView = 2131363579;
        public static final int rootViewBg = 2131363580;
        public static final int rv_gallery = 2131363623;
        public static final int select_bar_layout = 2131363713;
        public static final int titleViewBg = 2131363913;
        public static final int top_line = 2131363939;
        public static final int tvCamera = 2131363964;
        public static final int tvCheck = 2131363965;
        public static final int tv_PlayPause = 2131363969;
        public static final int tv_Quit = 2131363970;
        public static final int tv_Stop = 2131363971;
        public static final int tv_confirm = 2131364057;
        public static final int tv_content = 2131364062;
        public static final int tv_duration = 2131364113;
        public static final int tv_empty = 2131364124;
        public static final int tv_folder_name = 2131364146;
        public static final int tv_img_num = 2131364185;
        public static final int tv_isGif = 2131364193;
        public static final int tv_long_chart = 2131364219;
        public static final int tv_musicStatus = 2131364258;
        public static final int tv_musicTime = 2131364259;
        public static final int tv_musicTotal = 2131364260;
        public static final int tv_ok = 2131364282;
        public static final int tv_selected = 2131364364;
        public static final int tv_sign = 2131364371;
        public static final int tv_title = 2131364445;
        public static final int video_line = 2131364572;
        public static final int video_view = 2131364573;
        public static final int viewBorder = 2131364575;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_camera_selected = 2131558734;
        public static final int picture_activity_external_preview = 2131559154;
        public static final int picture_activity_video_play = 2131559155;
        public static final int picture_album_folder_item = 2131559156;
        public static final int picture_alert_dialog = 2131559157;
        public static final int picture_audio_dialog = 2131559158;
        public static final int picture_empty = 2131559159;
        public static final int picture_image_grid_item = 2131559160;
        public static final int picture_image_preview = 2131559161;
        public static final int picture_item_camera = 2131559162;
        public static final int picture_play_audio = 2131559163;
        public static final int picture_preview = 2131559164;
        public static final int picture_preview_title_bar = 2131559165;
        public static final int picture_selector = 2131559166;
        public static final int picture_title_bar = 2131559167;
        public static final int picture_wechat_preview_gallery = 2131559168;
        public static final int picture_wechat_style_preview = 2131559169;
        public static final int picture_wechat_style_preview_title_bar = 2131559170;
        public static final int picture_wechat_style_selector = 2131559171;
        public static final int picture_wechat_style_title_bar = 2131559172;
        public static final int picture_wind_base_dialog = 2131559173;
        public static final int picture_window_folder = 2131559174;

        private layout() {
        }
    }

    public static final class raw {
        public static final int picture_music = 2131886255;

        private raw() {
        }
    }

    public static final class string {
        public static final int fix_bluetooth_dfu_no_support = 2131953789;
        public static final int picture_all_audio = 2131956237;
        public static final int picture_audio = 2131956238;
        public static final int picture_audio_empty = 2131956239;
        public static final int picture_audio_error = 2131956240;
        public static final int picture_camera = 2131956241;
        public static final int picture_camera_roll = 2131956242;
        public static final int picture_camera_roll_num = 2131956243;
        public static final int picture_cancel = 2131956244;
        public static final int picture_completed = 2131956245;
        public static final int picture_confirm = 2131956246;
        public static final int picture_data_exception = 2131956247;
        public static final int picture_done = 2131956248;
        public static final int picture_done_front_num = 2131956249;
        public static final int picture_empty = 2131956250;
        public static final int picture_empty_audio_title = 2131956251;
        public static final int picture_empty_title = 2131956252;
        public static final int picture_error = 2131956253;
        public static final int picture_gif_tag = 2131956254;
        public static final int picture_jurisdiction = 2131956255;
        public static final int picture_long_chart = 2131956256;
        public static final int picture_message_audio_max_num = 2131956257;
        public static final int picture_message_max_num = 2131956258;
        public static final int picture_message_video_max_num = 2131956259;
        public static final int picture_min_img_num = 2131956260;
        public static final int picture_min_video_num = 2131956261;
        public static final int picture_not_crop_data = 2131956262;
        public static final int picture_original_image = 2131956263;
        public static final int picture_pause_audio = 2131956264;
        public static final int picture_photograph = 2131956265;
        public static final int picture_play_audio = 2131956266;
        public static final int picture_please = 2131956267;
        public static final int picture_please_select = 2131956268;
        public static final int picture_preview = 2131956269;
        public static final int picture_preview_image_num = 2131956270;
        public static final int picture_preview_num = 2131956271;
        public static final int picture_prompt = 2131956272;
        public static final int picture_prompt_content = 2131956273;
        public static final int picture_quit_audio = 2131956274;
        public static final int picture_record_video = 2131956275;
        public static final int picture_rule = 2131956276;
        public static final int picture_save_error = 2131956277;
        public static final int picture_save_success = 2131956278;
        public static final int picture_select = 2131956279;
        public static final int picture_send = 2131956280;
        public static final int picture_send_num = 2131956281;
        public static final int picture_stop_audio = 2131956282;
        public static final int picture_take_picture = 2131956283;
        public static final int picture_tape = 2131956284;
        public static final int picture_video_error = 2131956285;
        public static final int picture_video_toast = 2131956286;
        public static final int picture_warning = 2131956287;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_NoActionBar = 2132017271;
        public static final int PictureThemeDialogFragmentAnim = 2132017571;
        public static final int PictureThemeDialogWindowStyle = 2132017572;
        public static final int PictureThemeWindowStyle = 2132017573;
        public static final int Picture_Theme_AlertDialog = 2132017567;
        public static final int Picture_Theme_Dialog = 2132017568;
        public static final int Picture_Theme_Dialog_AudioStyle = 2132017569;
        public static final int Picture_Theme_Translucent = 2132017570;
        public static final int picture_default_style = 2132018710;

        private style() {
        }
    }

    public static final class styleable {
        public static final int SubsamplingScaleImageView_assetName = 0;
        public static final int SubsamplingScaleImageView_panEnabled = 1;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 2;
        public static final int SubsamplingScaleImageView_src = 3;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 4;
        public static final int SubsamplingScaleImageView_zoomEnabled = 5;
        public static final int[] SubsamplingScaleImageView = new int[]{R.attr.assetName, R.attr.panEnabled, R.attr.quickScaleEnabled, R.attr.src, R.attr.tileBackgroundColor, R.attr.zoomEnabled};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132148230;

        private xml() {
        }
    }
}
