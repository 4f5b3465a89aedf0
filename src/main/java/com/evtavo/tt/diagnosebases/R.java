package com.evtavo.tt.diagnosebases;

public final class R {

    public static final class drawable {
        public static final int app_icon_delete;
        public static final int baseres_arrow_bottom;
        public static final int baseres_arrow_top;
        public static final int baseres_keyboard_input;
        public static final int baseres_selector_btn_sure;
        public static final int baseres_selector_keyboard_option;
        public static final int diag_adas_status_flash_abnormal;
        public static final int diag_adas_status_flash_normal;
        public static final int diag_adas_status_flash_not_equiped;
        public static final int diag_adas_status_flash_scanned;
        public static final int diag_adas_status_not_scan;
        public static final int diag_adas_switch_off;
        public static final int diag_adas_switch_on;
        public static final int diag_bg_radio_group_measure_type;
        public static final int diag_bg_recycler_view_item;
        public static final int diag_bg_recycler_view_item_bottom;
        public static final int diag_bg_recycler_view_item_center;
        public static final int diag_bg_recycler_view_item_top;
        public static final int diag_bg_scan_view;
        public static final int diag_bg_simple_progress_bg;
        public static final int diag_bg_table;
        public static final int diag_bg_table_row;
        public static final int diag_bg_table_row_selected;
        public static final int diag_bottom_title_bg;
        public static final int diag_check;
        public static final int diag_check_select;
        public static final int diag_divider_item;
        public static final int diag_divider_table;
        public static final int diag_expandable;
        public static final int diag_ic_down;
        public static final int diag_ic_expand_down;
        public static final int diag_ic_expand_up;
        public static final int diag_ic_max;
        public static final int diag_ic_min;
        public static final int diag_ic_playback_play;
        public static final int diag_ic_playback_stop;
        public static final int diag_ic_record_stop = 2131231274;
        public static final int diag_ic_record_stop_normal = 2131231275;
        public static final int diag_ic_record_stop_pressed = 2131231276;
        public static final int diag_ic_red_question = 2131231277;
        public static final int diag_ic_right = 2131231278;
        public static final int diag_ic_scan_details = 2131231279;
        public static final int diag_ic_scan_error;
        public static final int diag_ic_scan_failed = 2131231281;
        public static final int diag_ic_scan_result_option = 2131231282;
        public static final int diag_ic_scan_stop = 2131231283;
        public static final int diag_ic_scan_success;
        public static final int diag_ic_scan_view_block;
        public static final int diag_ic_scan_warning = 2131231286;
        public static final int diag_ic_scan_warning1;
        public static final int diag_ic_search = 2131231288;
        public static final int diag_ic_search_fault_code = 2131231289;
        public static final int diag_ic_show_can_zoom = 2131231290;
        public static final int diag_ic_simple_progress_circle;
        public static final int diag_ic_standard_circle_error = 2131231292;
        public static final int diag_ic_standard_circle_normal = 2131231293;
        public static final int diag_ic_evtavo_logo = 2131231294;
        public static final int diag_ic_up = 2131231295;
        public static final int diag_ic_vin_info = 2131231296;
        public static final int diag_ic_volatage = 2131231297;
        public static final int diag_icon_delete = 2131231298;
        public static final int diag_icon_edit_add;
        public static final int diag_icon_edit_del;
        public static final int diag_letter_bg = 2131231301;
        public static final int diag_loading = 2131231302;
        public static final int diag_loading_mini = 2131231303;
        public static final int diag_mine_info_item_bg = 2131231304;
        public static final int diag_module_bg;
        public static final int diag_module_bg_line_dash;
        public static final int diag_month_group_bg = 2131231307;
        public static final int diag_month_item_bg_normal;
        public static final int diag_month_item_bg_press;
        public static final int diag_more_popwindow_matco_bg = 2131231310;
        public static final int diag_multipage_seekbar_progress = 2131231311;
        public static final int diag_multipage_seekbar_thumb = 2131231312;
        public static final int diag_multipage_tree_help;
        public static final int diag_multipage_treenode_bg_disable = 2131231314;
        public static final int diag_multipage_treenode_bg_normal = 2131231315;
        public static final int diag_multipage_treenode_bg_pressed = 2131231316;
        public static final int diag_no_check;
        public static final int diag_notexpandable;
        public static final int diag_point_black_normal = 2131231319;
        public static final int diag_point_red_press = 2131231320;
        public static final int diag_progress_loading;
        public static final int diag_quick_test_sys_err;
        public static final int diag_quick_test_sys_err_green = 2131231323;
        public static final int diag_quick_test_sys_err_yellow = 2131231324;
        public static final int diag_quick_test_sys_normal;
        public static final int diag_quick_test_sys_not_equip;
        public static final int diag_quick_test_time_clock = 2131231327;
        public static final int diag_report_divider = 2131231328;
        public static final int diag_report_line = 2131231329;
        public static final int diag_report_semicircle_left = 2131231330;
        public static final int diag_report_semicircle_right = 2131231331;
        public static final int diag_scan_option_btn = 2131231332;
        public static final int diag_scan_system_inprocess;
        public static final int diag_scan_vin_car_info_item_bg = 2131231334;
        public static final int diag_scanning = 2131231335;
        public static final int diag_search_clear = 2131231336;
        public static final int diag_select_btn_bg = 2131231337;
        public static final int diag_select_checkbox_gray;
        public static final int diag_selector_bg_fault_code_item = 2131231339;
        public static final int diag_selector_bg_list_item = 2131231340;
        public static final int diag_selector_bg_radio_button_measure_type;
        public static final int diag_selector_btn_fault_code = 2131231342;
        public static final int diag_selector_btn_multi_page = 2131231343;
        public static final int diag_selector_btn_record_stop;
        public static final int diag_selector_button_bg = 2131231345;
        public static final int diag_selector_button_text = 2131231346;
        public static final int diag_selector_common = 2131231347;
        public static final int diag_selector_common_cancel = 2131231348;
        public static final int diag_selector_diagnose_list_item_background;
        public static final int diag_selector_drawer_item_background = 2131231350;
        public static final int diag_selector_ep_flow_point = 2131231351;
        public static final int diag_selector_ep_function_bg = 2131231352;
        public static final int diag_selector_fault_code_icon_bg = 2131231353;
        public static final int diag_selector_ic_data_stream_playback_combine;
        public static final int diag_selector_ic_data_stream_playback_graph;
        public static final int diag_selector_ic_data_stream_playback_value;
        public static final int diag_selector_mine_bg;
        public static final int diag_selector_multipage_treenode_bg = 2131231358;
        public static final int diag_shape_bg_data_stream_record = 2131231359;
        public static final int diag_shape_bg_item = 2131231360;
        public static final int diag_shape_bg_item_activate = 2131231361;
        public static final int diag_shape_bg_item_press = 2131231362;
        public static final int diag_shape_cir_bg_blackborder = 2131231363;
        public static final int diag_shape_dialog_title_bg = 2131231364;
        public static final int diag_shape_drawer_item_bg = 2131231365;
        public static final int diag_shape_drawer_item_bg_pressed = 2131231366;
        public static final int diag_shape_tpms_table_bg = 2131231367;
        public static final int diag_shape_tpms_table_last_select_bg;
        public static final int diag_shape_tpms_table_normal_last_select_bg;
        public static final int diag_shape_tpms_table_title_bg = 2131231370;
        public static final int diag_shop_avatar = 2131231371;
        public static final int diag_simple_progress_bar_bg;
        public static final int diag_sys_topology_adas_no_scan;
        public static final int diag_sys_topology_adas_scanned;
        public static final int diag_sys_topology_select;
        public static final int diag_sys_topology_unselect;
        public static final int diag_tab_title_bg = 2131231378;
        public static final int diag_toms_up_arrow = 2131231379;
        public static final int diag_topology_adas_title_bg;
        public static final int diag_tpms_car;
        public static final int diag_tpms_car_six;
        public static final int diag_tpms_tab_bg_selected = 2131231383;
        public static final int diag_tpms_table_divider;
        public static final int diag_tpms_tires_horizontal_normal = 2131231385;
        public static final int diag_tpms_tires_horizontal_selected = 2131231386;
        public static final int diag_tpms_tires_vertical_normal = 2131231387;
        public static final int diag_tpms_tires_vertical_selected = 2131231388;
        public static final int diag_treenode_loading;
        public static final int diag_upgrade_form_title;
        public static final int diag_vin_scan = 2131231391;
        public static final int diag_vin_scan_input_bg = 2131231392;
        public static final int diag_vin_scan_top = 2131231393;
        public static final int diag_vin_scanning_bg = 2131231394;
        public static final int divider_recycle = 2131231402;
        public static final int down_red_arrow = 2131231403;
        public static final int editext_clear_btn;
        public static final int edittext_background;
        public static final int fault_code_bg = 2131231515;
        public static final int fault_code_item_bg = 2131231516;
        public static final int fca_autoauth = 2131231517;
        public static final int horizontal_tab_group_bg;
        public static final int ic_file_24;
        public static final int ic_file_backup;
        public static final int ic_file_home_24;
        public static final int ic_folder_24;
        public static final int icon_diagnose_arrow_right = 2131232010;
        public static final int icon_download_white = 2131232013;
        public static final int img = 2131232103;
        public static final int key_check = 2131232106;
        public static final int keyboard_delete = 2131232107;
        public static final int keyboard_hide_press = 2131232108;
        public static final int keyboard_key_normal = 2131232109;
        public static final int keyboard_key_press = 2131232110;
        public static final int ms_background_selector;
        public static final int ms_drop_down_bg;
        public static final int ms_drop_down_bg_radius;
        public static final int ms_ic_arrow_down = 2131232296;
        public static final int ms_ic_arrow_up;
        public static final int mucar_tab_bg = 2131232338;
        public static final int mucar_tab_selected = 2131232339;
        public static final int progress_indeterminate_red;
        public static final int progressbar_mini = 2131232456;
        public static final int progressbar_mini_blue = 2131232457;
        public static final int progressbar_mini_blue_ex = 2131232458;
        public static final int progressbar_red1 = 2131232462;
        public static final int progressbar_red2 = 2131232463;
        public static final int progressbar_red3 = 2131232464;
        public static final int progressbar_red4 = 2131232465;
        public static final int progressbar_red5 = 2131232466;
        public static final int progressbar_red6 = 2131232467;
        public static final int progressbar_red7 = 2131232468;
        public static final int progressbar_red8 = 2131232469;
        public static final int select_activebutton = 2131232623;
        public static final int select_activebutton_bg = 2131232624;
        public static final int select_activebutton_gray = 2131232625;
        public static final int select_activebutton_left_bg = 2131232626;
        public static final int select_activebutton_left_bg_gray = 2131232627;
        public static final int select_activebutton_right_bg = 2131232628;
        public static final int select_activebutton_right_bg_gray = 2131232629;
        public static final int select_adas_system_select = 2131232630;
        public static final int select_btn_gradient = 2131232631;
        public static final int select_sys_topology_tab_bg;
        public static final int select_tpms_tab_bg = 2131232633;
        public static final int select_tpms_tab_color = 2131232634;
        public static final int select_tpms_tires_horizontal = 2131232635;
        public static final int select_tpms_tires_vertical = 2131232636;
        public static final int select_tpms_unit_change_color = 2131232637;
        public static final int selector_textcolor_dynamicbtn = 2131232648;
        public static final int selector_textcolor_popwindow = 2131232649;
        public static final int shape_adas_bottom_bg = 2131232657;
        public static final int shape_cir_bg_pink = 2131232690;
        public static final int shape_cir_dynamic_bg = 2131232692;
        public static final int shape_cir_dynamic_bg_gray = 2131232693;
        public static final int shape_cir_dynamic_left_bg = 2131232694;
        public static final int shape_cir_dynamic_left_bg_gray = 2131232695;
        public static final int shape_cir_dynamic_left_press_bg = 2131232696;
        public static final int shape_cir_dynamic_left_press_bg_gray = 2131232697;
        public static final int shape_cir_dynamic_press_bg = 2131232698;
        public static final int shape_cir_dynamic_press_bg_gray = 2131232699;
        public static final int shape_cir_dynamic_right_bg = 2131232700;
        public static final int shape_cir_dynamic_right_bg_gray = 2131232701;
        public static final int shape_cir_dynamic_right_press_bg = 2131232702;
        public static final int shape_cir_dynamic_right_press_bg_gray = 2131232703;
        public static final int shape_custom_legend_view_bg = 2131232717;
        public static final int shape_dialog_bottom_bg = 2131232724;
        public static final int shape_inner_progressbar = 2131232764;
        public static final int shape_input_report_edit;
        public static final int shape_tpms_info_bg = 2131232809;
        public static final int spinner_down;
        public static final int spinner_down_small = 2131232828;
        public static final int toolbar_bg_search = 2131232894;
        public static final int toolbar_btn_add_address_normal = 2131232895;
        public static final int toolbar_btn_add_address_press = 2131232896;
        public static final int toolbar_btn_add_normal = 2131232897;
        public static final int toolbar_btn_add_press = 2131232898;
        public static final int toolbar_btn_beimai_check = 2131232899;
        public static final int toolbar_btn_beimai_disable = 2131232900;
        public static final int toolbar_btn_beimai_normal = 2131232901;
        public static final int toolbar_btn_exit_check = 2131232902;
        public static final int toolbar_btn_exit_normal = 2131232903;
        public static final int toolbar_btn_home_check = 2131232904;
        public static final int toolbar_btn_home_normal = 2131232905;
        public static final int toolbar_btn_im_check = 2131232906;
        public static final int toolbar_btn_im_normal = 2131232907;
        public static final int toolbar_btn_print_check = 2131232908;
        public static final int toolbar_btn_print_normal = 2131232909;
        public static final int toolbar_btn_refresh_check = 2131232910;
        public static final int toolbar_btn_refresh_normal = 2131232911;
        public static final int toolbar_btn_share_check = 2131232912;
        public static final int toolbar_btn_share_normal = 2131232913;
        public static final int toolbar_ic_search = 2131232914;
        public static final int toolbar_right_back_normal;
        public static final int toolbar_right_bg = 2131232922;
        public static final int toolbar_right_bs_normal;
        public static final int toolbar_right_btn_bg = 2131232924;
        public static final int toolbar_right_exit_normal = 2131232925;
        public static final int toolbar_right_list_normal;
        public static final int toolbar_right_search_normal;
        public static final int toolbar_right_si_normal;
        public static final int toolbar_right_table_normal;
        public static final int toolbar_right_translate_normal;
        public static final int toolbar_right_translate_press;
        public static final int toolbar_right_upgrade_normal = 2131232932;
        public static final int toolbar_selector_btn_exit;
        public static final int toolbar_selector_btn_home;
        public static final int toolbar_selector_btn_print = 2131232936;
        public static final int toolbar_selector_btn_refresh = 2131232937;
        public static final int toolbar_selector_btn_translate = 2131232938;
        public static final int toolbar_top_title_bg = 2131232939;

        static {
            app_icon_delete = 2131230846;
            baseres_arrow_bottom = 2131230857;
            baseres_arrow_top = 2131230860;
            baseres_keyboard_input = 2131230893;
            baseres_selector_btn_sure = 2131230911;
            baseres_selector_keyboard_option = 2131230914;
            diag_adas_status_flash_abnormal = 2131231160;
            diag_adas_status_flash_normal = 2131231161;
            diag_adas_status_flash_not_equiped = 2131231162;
            diag_adas_status_flash_scanned = 2131231163;
            diag_adas_status_not_scan = 2131231164;
            diag_adas_switch_off = 2131231165;
            diag_adas_switch_on = 2131231166;
            diag_bg_radio_group_measure_type = 2131231193;
            diag_bg_recycler_view_item = 2131231196;
            diag_bg_recycler_view_item_bottom = 2131231197;
            diag_bg_recycler_view_item_center = 2131231198;
            diag_bg_recycler_view_item_top = 2131231200;
            diag_bg_scan_view = 2131231202;
            diag_bg_simple_progress_bg = 2131231203;
            diag_bg_table = 2131231205;
            diag_bg_table_row = 2131231206;
            diag_bg_table_row_selected = 2131231209;
            diag_bottom_title_bg = 2131231211;
            diag_check = 2131231225;
            diag_check_select = 2131231226;
            diag_divider_item = 2131231237;
            diag_divider_table = 2131231238;
            diag_expandable = 2131231240;
            diag_ic_down = 2131231259;
            diag_ic_expand_down = 2131231260;
            diag_ic_expand_up = 2131231261;
            diag_ic_max = 2131231265;
            diag_ic_min = 2131231266;
            diag_ic_playback_play = 2131231271;
            diag_ic_playback_stop = 2131231273;
            diag_ic_scan_error = 2131231280;
            diag_ic_scan_success = 2131231284;
            diag_ic_scan_view_block = 2131231285;
            diag_ic_scan_warning1 = 2131231287;
            diag_ic_simple_progress_circle = 2131231291;
            diag_icon_edit_add = 2131231299;
            diag_icon_edit_del = 2131231300;
            diag_module_bg = 2131231305;
            diag_module_bg_line_dash = 2131231306;
            diag_month_item_bg_normal = 2131231308;
            diag_month_item_bg_press = 2131231309;
            diag_multipage_tree_help = 2131231313;
            diag_no_check = 2131231317;
            diag_notexpandable = 2131231318;
            diag_progress_loading = 2131231321;
            diag_quick_test_sys_err = 2131231322;
            diag_quick_test_sys_normal = 2131231325;
            diag_quick_test_sys_not_equip = 2131231326;
            diag_scan_system_inprocess = 2131231333;
            diag_select_checkbox_gray = 2131231338;
            diag_selector_bg_radio_button_measure_type = 2131231341;
            diag_selector_btn_record_stop = 2131231344;
            diag_selector_diagnose_list_item_background = 2131231349;
            diag_selector_ic_data_stream_playback_combine = 2131231354;
            diag_selector_ic_data_stream_playback_graph = 2131231355;
            diag_selector_ic_data_stream_playback_value = 2131231356;
            diag_selector_mine_bg = 2131231357;
            diag_shape_tpms_table_last_select_bg = 2131231368;
            diag_shape_tpms_table_normal_last_select_bg = 2131231369;
            diag_simple_progress_bar_bg = 2131231372;
            diag_sys_topology_adas_no_scan = 2131231374;
            diag_sys_topology_adas_scanned = 2131231375;
            diag_sys_topology_select = 2131231376;
            diag_sys_topology_unselect = 2131231377;
            diag_topology_adas_title_bg = 2131231380;
            diag_tpms_car = 2131231381;
            diag_tpms_car_six = 2131231382;
            diag_tpms_table_divider = 2131231384;
            diag_treenode_loading = 2131231389;
            diag_upgrade_form_title = 2131231390;
            editext_clear_btn = 2131231409;
            edittext_background = 2131231410;
            horizontal_tab_group_bg = 2131231524;
            ic_file_24 = 2131231608;
            ic_file_backup = 2131231609;
            ic_file_home_24 = 2131231610;
            ic_folder_24 = 2131231613;
            ms_background_selector = 2131232293;
            ms_drop_down_bg = 2131232294;
            ms_drop_down_bg_radius = 2131232295;
            ms_ic_arrow_up = 2131232297;
            progress_indeterminate_red = 2131232454;
            select_sys_topology_tab_bg = 2131232632;
            shape_input_report_edit = 2131232768;
            spinner_down = 2131232827;
            toolbar_right_back_normal = 2131232921;
            toolbar_right_bs_normal = 2131232923;
            toolbar_right_list_normal = 2131232926;
            toolbar_right_search_normal = 2131232927;
            toolbar_right_si_normal = 2131232928;
            toolbar_right_table_normal = 2131232929;
            toolbar_right_translate_normal = 2131232930;
            toolbar_right_translate_press = 2131232931;
            toolbar_selector_btn_exit = 2131232934;
            toolbar_selector_btn_home = 2131232935;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int Fist_Text = 2131361804;
        public static final int Four_Text = 2131361807;
        public static final int PowerBalanceAdditionContainer = 2131361812;
        public static final int Second_Text = 2131361821;
        public static final int Third_Text = 2131361828;
        public static final int about_search = 2131361831;
        public static final int add = 2131361904;
        public static final int base_message_num_text = 2131361959;
        public static final int base_message_text = 2131361960;
        public static final int bluetooth_address = 2131361969;
        public static final int bluetooth_conn_status = 2131361970;
        public static final int bluetooth_name = 2131361971;
        public static final int bluetooth_pair_status = 2131361972;
        public static final int body_layout = 2131361974;
        public static final int bottom = 2131361976;
        public static final int bottom_layout = 2131361979;
        public static final int bottom_layout_adas = 2131361980;
        public static final int btn_add = 2131362000;
        public static final int btn_camera = 2131362002;
        public static final int btn_cancel = 2131362003;
        public static final int btn_ds = 2131362007;
        public static final int btn_enter = 2131362009;
        public static final int btn_fca_help = 2131362011;
        public static final int btn_freeze = 2131362013;
        public static final int btn_next_channel = 2131362019;
        public static final int btn_ok = 2131362021;
        public static final int btn_pre_channel = 2131362023;
        public static final int btn_search = 2131362030;
        public static final int btn_select_1 = 2131362031;
        public static final int btn_select_2 = 2131362032;
        public static final int btn_select_3 = 2131362033;
        public static final int btn_skip = 2131362037;
        public static final int btn_start_diagnose = 2131362039;
        public static final int btn_sure = 2131362040;
        public static final int button_1 = 2131362048;
        public static final int button_2 = 2131362049;
        public static final int button_3 = 2131362050;
        public static final int button_cancel = 2131362051;
        public static final int button_confirm = 2131362052;
        public static final int cancel = 2131362060;
        public static final int car_software_list = 2131362067;
        public static final int cb = 2131362095;
        public static final int cb_adas_switch = 2131362096;
        public static final int cb_list_all_select = 2131362098;
        public static final int cb_select = 2131362101;
        public static final int cb_select_all = 2131362102;
        public static final int cb_tip = 2131362103;
        public static final int check_result_1 = 2131362116;
        public static final int check_result_2 = 2131362117;
        public static final int checkbox = 2131362120;
        public static final int child_recyclerView = 2131362122;
        public static final int cl_body = 2131362131;
        public static final int cl_history = 2131362133;
        public static final int cl_key_board = 2131362134;
        public static final int cl_one = 2131362135;
        public static final int cl_three = 2131362137;
        public static final int cl_toolbar = 2131362138;
        public static final int cl_tow = 2131362139;
        public static final int clear_text = 2131362143;
        public static final int compression_unreadyitem = 2131362158;
        public static final int container = 2131362162;
        public static final int content = 2131362165;
        public static final int content_text = 2131362168;
        public static final int context = 2131362169;
        public static final int crv = 2131362187;
        public static final int custom_legend_item_view = 2131362194;
        public static final int data_stream_record_view = 2131362203;
        public static final int del = 2131362215;
        public static final int diag_root_layout = 2131362236;
        public static final int diag_scene_container = 2131362237;
        public static final int diag_title = 2131362238;
        public static final int diagnose_btn_layout = 2131362239;
        public static final int dialog_content = 2131362244;
        public static final int dot_v = 2131362264;
        public static final int drawer_container = 2131362275;
        public static final int drawer_title = 2131362277;
        public static final int dropdown_editText = 2131362278;
        public static final int ecu_id = 2131362295;
        public static final int editSpinner = 2131362298;
        public static final int edit_fca_account = 2131362299;
        public static final int edit_fca_password = 2131362300;
        public static final int edit_mulit = 2131362301;
        public static final int edit_mulit_spinner = 2131362302;
        public static final int edit_select_region = 2131362305;
        public static final int edit_setMaxValue = 2131362307;
        public static final int edit_setMinValue = 2131362308;
        public static final int edit_spinner_arrow = 2131362309;
        public static final int edit_spinner_edit = 2131362310;
        public static final int edit_technician = 2131362311;
        public static final int et_address1 = 2131362332;
        public static final int et_address2 = 2131362333;
        public static final int et_address_state = 2131362334;
        public static final int et_brand = 2131362335;
        public static final int et_city = 2131362337;
        public static final int et_customer = 2131362341;
        public static final int et_email = 2131362342;
        public static final int et_input = 2131362345;
        public static final int et_input_show = 2131362348;
        public static final int et_input_vin = 2131362349;
        public static final int et_license = 2131362350;
        public static final int et_max = 2131362352;
        public static final int et_mileage = 2131362353;
        public static final int et_min = 2131362354;
        public static final int et_model = 2131362355;
        public static final int et_order_no = 2131362359;
        public static final int et_remarks = 2131362364;
        public static final int et_report_name = 2131362365;
        public static final int et_search = 2131362366;
        public static final int et_service_fee = 2131362369;
        public static final int et_shop_name = 2131362370;
        public static final int et_telephone = 2131362372;
        public static final int et_tester = 2131362373;
        public static final int et_vin = 2131362380;
        public static final int et_vin_input = 2131362381;
        public static final int et_year = 2131362383;
        public static final int et_zip_code = 2131362385;
        public static final int fault_lamp_light_1 = 2131362460;
        public static final int fault_lamp_light_2 = 2131362461;
        public static final int fixed = 2131362481;
        public static final int fl_child_content = 2131362486;
        public static final int fl_container = 2131362487;
        public static final int fl_content = 2131362488;
        public static final int fl_legendView = 2131362493;
        public static final int fl_topology_container = 2131362494;
        public static final int fragment_diagnose_title = 2131362507;
        public static final int free_time = 2131362508;
        public static final int graph_grid_view = 2131362526;
        public static final int graph_view = 2131362527;
        public static final int gridview_menu = 2131362531;
        public static final int group = 2131362532;
        public static final int group_input = 2131362534;
        public static final int group_plate = 2131362535;
        public static final int group_rv = 2131362536;
        public static final int guideline = 2131362539;
        public static final int head_title = 2131362543;
        public static final int help = 2131362545;
        public static final int horizontal_progress = 2131362553;
        public static final int horizontal_tab_group = 2131362556;
        public static final int icon = 2131362563;
        public static final int iconNull = 2131362564;
        public static final int icon_name = 2131362568;
        public static final int id = 2131362573;
        public static final int image_autoauth_icon = 2131362582;
        public static final int image_download = 2131362584;
        public static final int image_scan_plate = 2131362587;
        public static final int img_drawer_tip = 2131362598;
        public static final int img_tpms_car = 2131362607;
        public static final int indicator = 2131362619;
        public static final int infos_Text = 2131362626;
        public static final int inputEdit = 2131362627;
        public static final int input_vin = 2131362628;
        public static final int ip_editText = 2131362631;
        public static final int item = 2131362634;
        public static final int item_layout = 2131362637;
        public static final int item_specia_layout = 2131362638;
        public static final int iupr_notfinish_1 = 2131362640;
        public static final int iupr_notfinish_2 = 2131362641;
        public static final int iupr_notfinish_3 = 2131362642;
        public static final int iupr_notfinish_4 = 2131362643;
        public static final int iupr_notfinish_5 = 2131362644;
        public static final int iv_back = 2131362673;

        static {
            iupr_notfinish_6 = 2131362645;
            iupr_notfinish_7 = 2131362646;
            iv_bottom = 2131362676;
            iv_car = 2131362678;
            iv_check = 2131362679;
            iv_clean = 2131362683;
            iv_clear = 2131362684;
            iv_close = 2131362685;
            iv_del_one = 2131362699;
            iv_del_two = 2131362700;
            iv_delete = 2131362701;
            iv_dtc = 2131362710;
            iv_exit_diagnose = 2131362720;
            iv_freeze = 2131362728;
            iv_his_band_one = 2131362732;
            iv_his_band_three = 2131362733;
            iv_his_band_tow = 2131362734;
            iv_his_edit = 2131362735;
            iv_hot = 2131362738;
            iv_icon_ve = 2131362745;
            iv_iupr = 2131362751;
            iv_last = 2131362753;
            iv_next = 2131362772;
            iv_not_select = 2131362775;
            iv_option = 2131362776;
            iv_play = 2131362781;
            iv_quick_access = 2131362791;
            iv_ready_status = 2131362792;
            iv_record_option = 2131362793;
            iv_scanning = 2131362795;
            iv_search = 2131362796;
            iv_searchiv_searchiv_search = 2131362798;
            iv_shop_picture = 2131362808;
            iv_spinner_brand = 2131362813;
            iv_spinner_model = 2131362814;
            iv_spinner_year = 2131362815;
            iv_sys_scan = 2131362817;
            iv_sys_select = 2131362818;
            iv_sys_status = 2131362819;
            iv_title_logo = 2131362823;
            iv_vehicle_info = 2131362833;
            keyboard_view = 2131362863;
            layout_tabs = 2131362876;
            letter_index_view = 2131362886;
            linear_memulist = 2131362895;
            linearlayout_bottom_btn = 2131362897;
            list = 2131362898;
            listView1 = 2131362900;
            list_history_choice_menu = 2131362901;
            list_menu = 2131362903;
            list_report_file = 2131362904;
            listview = 2131362905;
            ll_add_tester = 2131362915;
            ll_auto = 2131362919;
            ll_base_menu = 2131362921;
            ll_bottom = 2131362926;
            ll_btn_group = 2131362928;
            ll_car_info = 2131362930;
            ll_content = 2131362942;
            ll_diag_info = 2131362949;
            ll_ecu_id = 2131362955;
            ll_empty = 2131362957;
            ll_father = 2131362961;
            ll_function_list = 2131362971;
            ll_history_one = 2131362975;
            ll_history_two = 2131362976;
            ll_info = 2131362985;
            ll_input = 2131362986;
            ll_is_connect = 2131362988;
            ll_item = 2131362989;
            ll_item_tpms_root = 2131362990;
            ll_learning_steps = 2131362992;
            ll_loading_layout = 2131362995;
            ll_menu_first = 2131363003;
            ll_play_option = 2131363014;
            ll_pressure = 2131363016;
            ll_quick_diag = 2131363022;
            ll_right = 2131363031;
            ll_right_option = 2131363032;
            ll_scan_result = 2131363035;
            ll_scan_time = 2131363036;
            ll_sensor_id = 2131363040;
            ll_software = 2131363046;
            ll_sys = 2131363051;
            ll_sys_count = 2131363052;
            ll_sys_count_to_number = 2131363053;
            ll_temperature = 2131363057;
            ll_text_lis_title_layout = 2131363058;
            ll_title = 2131363064;
            ll_top = 2131363065;
            ll_update_content = 2131363067;
            loading_html = 2131363085;
            loading_progress = 2131363088;
            measureValue = 2131363127;
            menu_list_item = 2131363136;
            message = 2131363139;
            mil_value = 2131363145;
            nbholder = 2131363254;
            node = 2131363263;
            normal_editText = 2131363266;
            obd_communication_1 = 2131363292;
            obd_communication_2 = 2131363293;
            obd_communication_3 = 2131363294;
            obd_communication_4 = 2131363295;
            obd_communication_5 = 2131363296;
            onClick1 = 2131363304;
            onClick2 = 2131363305;
            onClick5 = 2131363308;
            option_list = 2131363317;
            other_info = 2131363318;
            page = 2131363324;
            page_foot = 2131363325;
            pager = 2131363326;
            pager_num = 2131363327;
            parent_recyclerView = 2131363334;
            path_edit_text = 2131363338;
            pb = 2131363339;
            pb_additionDataProgressbar = 2131363340;
            pb_play = 2131363342;
            pb_progress = 2131363343;
            pb_progress_item = 2131363344;
            progress = 2131363391;
            progress_bar = 2131363393;
            progress_bar_quick_scan = 2131363394;
            progress_tips = 2131363397;
            progressbar = 2131363398;
            radioGroup = 2131363421;
            radio_group_conn = 2131363422;
            radio_group_lamp = 2131363423;
            radio_group_ready = 2131363424;
            radio_group_result = 2131363425;
            range_tv = 2131363427;
            rb_check = 2131363437;
            rb_sys_list = 2131363441;
            rb_topology = 2131363442;
            record_view = 2131363449;
            recyclerView = 2131363455;
            recycler_view = 2131363457;
            refresh_layout = 2131363458;
            report_subtitle = 2131363463;
            rlMax = 2131363478;
            rlMin = 2131363479;
            rl_container = 2131363498;
            rl_customCombine = 2131363500;
            rl_data_stream = 2131363501;
            rl_graph = 2131363507;
            rl_item = 2131363511;
            rl_no_connect = 2131363524;
            rl_quick_diag = 2131363534;
            rl_recycler_view = 2131363535;
            rl_software = 2131363548;
            rl_splash = 2131363549;
            rl_sys_scan = 2131363550;
            rl_sys_scan_top = 2131363551;
            rl_sys_select = 2131363552;
            rl_vin = 2131363573;
            root = 2131363578;
            root_grap_layout = 2131363581;
            round_progress = 2131363585;
            rv = 2131363592;
            rv_active_test = 2131363603;
            rv_country = 2131363607;
            rv_data = 2131363608;
            rv_data_stream = 2131363609;
            rv_date = 2131363610;
            rv_dtc = 2131363614;
            rv_error = 2131363616;
            rv_function = 2131363622;
            rv_graph_group = 2131363624;
            rv_main = 2131363634;
            rv_make = 2131363636;
            rv_mine = 2131363640;
            rv_root = 2131363646;
            rv_sample_data_stream = 2131363647;
            rv_sample_data_stream_file = 2131363648;
            rv_scan = 2131363649;
            rv_system_scan_result = 2131363652;
            rv_technician = 2131363653;
            sbholder = 2131363660;
            scan_button = 2131363664;
            scene_container_title = 2131363667;
            scene_content = 2131363668;
            scrollview_layout = 2131363681;
            seek_bar = 2131363709;
            sp_mileage_unit = 2131363751;
            sp_repair_type = 2131363752;
            spark_iupr_notfinish_3 = 2131363757;
            spark_iupr_notfinish_4 = 2131363758;
            spark_iupr_notfinish_5 = 2131363759;
            spark_iupr_notfinish_6 = 2131363760;
            spark_unreadyitem = 2131363761;
            specia_title = 2131363762;
            specia_value = 2131363763;
            special_key_board = 2131363765;
            spinner = 2131363770;
            square_editText = 2131363778;
            standard_value = 2131363792;
            state_layout = 2131363806;
            status = 2131363816;
            sub_btn_layout = 2131363823;
            sub_message = 2131363824;
            sv_keyboard = 2131363835;
            tCarDownload = 2131363840;
            tab = 2131363841;
            table = 2131363845;
            tabs = 2131363846;
            tag = 2131363847;
            text = 2131363862;
            textView = 2131363873;
            textView10 = 2131363874;
            textView11 = 2131363875;
            textView2 = 2131363876;
            textView3 = 2131363877;
            textView4 = 2131363878;
            textView5 = 2131363879;
            textView6 = 2131363880;
            textView7 = 2131363881;
            textView8 = 2131363882;
            textView9 = 2131363883;
            tips = 2131363906;
            title = 2131363907;
            title1 = 2131363908;
            title2 = 2131363909;
            title3 = 2131363910;
            title4 = 2131363911;
            title_Text = 2131363914;
            title_bar_back = 2131363916;
            title_base_info = 2131363918;
            title_check_result = 2131363919;
            title_close = 2131363920;
            title_layout = 2131363922;
            title_obd_info = 2131363923;
            title_path = 2131363924;
            title_tv = 2131363928;
            toolbar_layout = 2131363932;
            tpms_fixed = 2131363945;
            tpms_id = 2131363946;
            transition = 2131363947;
            trees = 2131363955;
            tv = 2131363957;
            tv_adas_calibration_function = 2131363976;
            tv_adas_health_report = 2131363977;
            tv_adas_system_scan = 2131363978;
            tv_adas_system_select = 2131363979;
            tv_add_tester = 2131363982;
            tv_additionDataTitle = 2131363984;
            tv_additionDataValue = 2131363985;
            tv_after_ctr_value = 2131363986;
            tv_after_ctr_value2 = 2131363987;
            tv_after_mil_odo = 2131363988;
            tv_after_mil_odo_desc = 2131363989;
            tv_after_pro_unit = 2131363990;
            tv_agreement_type = 2131363993;
            tv_agreement_type_desc = 2131363994;
            tv_auto_diagnose_result = 2131364009;
            tv_back = 2131364011;
            tv_battery_status = 2131364013;
            tv_by_company = 2131364024;
            tv_calid_cvn_info = 2131364026;
            tv_calid_cvn_info_desc = 2131364027;
            tv_car_info = 2131364030;
            tv_car_name = 2131364031;
            tv_car_soft_name = 2131364032;
            tv_car_soft_version = 2131364033;
            tv_child_title = 2131364038;
            tv_chronometer = 2131364040;
            tv_clear_dtc = 2131364041;
            tv_code_number = 2131364043;
            tv_communication_failed_cause = 2131364047;
            tv_confirm = 2131364057;
            tv_connect_and_add = 2131364058;
            tv_connect_now = 2131364059;
            tv_connect_state = 2131364060;
            tv_content = 2131364062;
            tv_count = 2131364063;
            tv_country = 2131364064;
            tv_country_title = 2131364065;
            tv_create_time = 2131364071;
            tv_data = 2131364081;
            tv_data_stream_title = 2131364083;
            tv_date = 2131364084;
            tv_device_added = 2131364089;
            tv_device_name = 2131364091;
            tv_diagnose = 2131364095;
            tv_diagnose_time = 2131364096;
            tv_diagnostic = 2131364097;
            tv_diagnostic_for = 2131364098;
            tv_ds_name = 2131364104;
            tv_ds_value = 2131364105;
            tv_dtc = 2131364106;
            tv_dtc_count = 2131364107;
            tv_dtc_status = 2131364110;
            tv_dtc_status_desc = 2131364111;
            tv_ecu_ctr_unit = 2131364118;
            tv_ecu_ctr_value = 2131364119;
            tv_ecu_ctr_value2 = 2131364120;
            tv_ecu_id = 2131364121;
            tv_edit = 2131364122;
            tv_error_code = 2131364128;
            tv_error_count = 2131364129;
            tv_fault_lamp_status = 2131364135;
            tv_fault_sys_count = 2131364136;
            tv_fca_message_tip = 2131364138;
            tv_fca_password = 2131364139;
            tv_fca_regist = 2131364140;
            tv_file_name = 2131364142;
            tv_fix_now = 2131364145;
            tv_freeze = 2131364153;
            tv_got_it = 2131364162;
            tv_his_name_one = 2131364165;
            tv_his_name_three = 2131364166;
            tv_his_name_tow = 2131364167;
            tv_his_vin_one = 2131364168;
            tv_his_vin_three = 2131364169;
            tv_his_vin_tow = 2131364170;
            tv_history_one = 2131364171;
            tv_history_two = 2131364172;
            tv_how_to_connect = 2131364179;
            tv_ignition_type = 2131364182;
            tv_ignition_type_desc = 2131364183;
            tv_iupr = 2131364195;
            tv_jobNo = 2131364198;
            tv_learning_info = 2131364203;
            tv_learning_steps = 2131364204;
            tv_letter = 2131364206;
            tv_license_desc = 2131364207;
            tv_login_now = 2131364215;
            tv_mac = 2131364220;
            tv_make = 2131364221;
            tv_make_desc = 2131364222;
            tv_max = 2131364230;
            tv_message = 2131364240;
            tv_min = 2131364244;
            tv_model_desc = 2131364249;
            tv_month = 2131364252;
            tv_name = 2131364261;
            tv_new_tag = 2131364262;
            tv_no_data = 2131364267;
            tv_not_readyinfo_tip = 2131364271;
            tv_obd_comunication_result = 2131364274;
            tv_obd_falut_lamp_light = 2131364275;
            tv_obd_type = 2131364276;
            tv_obd_type_desc = 2131364277;
            tv_odo = 2131364278;
            tv_odo_desc = 2131364279;
            tv_order_info = 2131364283;
            tv_other_ctr_unit = 2131364284;
            tv_other_ctr_value = 2131364285;
            tv_other_ctr_value2 = 2131364286;
            tv_package_id = 2131364287;
            tv_path = 2131364290;
            tv_plate = 2131364293;
            tv_plate_desc = 2131364294;
            tv_plate_info = 2131364295;
            tv_power_cu = 2131364303;
            tv_power_cu2 = 2131364304;
            tv_power_cu3 = 2131364305;
            tv_power_cu4 = 2131364306;
            tv_power_cu_desc = 2131364307;
            tv_pressure = 2131364310;
            tv_progress = 2131364317;
            tv_progress1 = 2131364318;
            tv_progress_indicator = 2131364319;
            tv_qd = 2131364323;
            tv_quick_scan_progress = 2131364326;
            tv_read_vin = 2131364328;
            tv_ready_not_finished = 2131364329;
            tv_ready_state = 2131364330;
            tv_ready_status = 2131364331;
            tv_renew = 2131364341;
            tv_repair = 2131364342;
            tv_report = 2131364346;
            tv_save = 2131364353;
            tv_sensor_id = 2131364366;
            tv_show = 2131364369;
            tv_soft_name = 2131364379;
            tv_spinner_brand = 2131364384;
            tv_spinner_model = 2131364385;
            tv_spinner_year = 2131364386;
            tv_standard_value_label = 2131364387;
            tv_state = 2131364388;
            tv_state_icon = 2131364389;
            tv_state_item = 2131364390;
            tv_statue = 2131364396;
            tv_status = 2131364397;
            tv_sys_count = 2131364404;
            tv_sys_name = 2131364405;
            tv_sys_scan = 2131364406;
            tv_sys_select = 2131364407;
            tv_system = 2131364408;
            tv_system_name = 2131364409;
            tv_system_status = 2131364410;
            tv_system_title = 2131364411;
            tv_system_value = 2131364412;
            tv_tab = 2131364413;
            tv_tab_pressure = 2131364414;
            tv_tab_temperature = 2131364415;
            tv_temperature = 2131364419;
            tv_tester = 2131364420;
            tv_tinted_spinner = 2131364426;
            tv_tip = 2131364427;
            tv_tires_lb = 2131364431;
            tv_tires_lb2 = 2131364432;
            tv_tires_lb_value = 2131364433;
            tv_tires_lb_value2 = 2131364434;
            tv_tires_lf = 2131364435;
            tv_tires_lf_value = 2131364436;
            tv_tires_rb = 2131364437;
            tv_tires_rb2 = 2131364438;
            tv_tires_rb_value = 2131364439;
            tv_tires_rb_value2 = 2131364440;
            tv_tires_rf = 2131364441;
            tv_tires_rf_value = 2131364442;
            tv_tires_st = 2131364443;
            tv_tires_st_value = 2131364444;
            tv_title = 2131364445;
            tv_unit = 2131364463;
            tv_update_content = 2131364470;
            tv_upgrade = 2131364471;
            tv_value = 2131364484;
            tv_value2 = 2131364485;
            tv_vehicle_info = 2131364489;
            tv_version = 2131364494;
            tv_vin = 2131364497;
            tv_vin_desc = 2131364498;
            tv_vin_info = 2131364499;
            tv_vin_show = 2131364500;
            tv_year = 2131364505;
            tv_year_desc = 2131364506;
            unit = 2131364520;
            username = 2131364525;
            v_10 = 2131364530;
            v_bottom = 2131364531;
            v_bounce = 2131364532;
            v_car = 2131364533;
            v_communication_result = 2131364534;
            v_diagnosis = 2131364535;
            v_freeze_left = 2131364537;
            v_freeze_right = 2131364538;
            v_iupr_left = 2131364539;
            v_line = 2131364540;
            v_order_info = 2131364541;
            v_quick_access = 2131364542;
            v_ready_left = 2131364543;
            v_status_bar = 2131364546;
            v_textView = 2131364547;
            v_textView2 = 2131364548;
            v_title = 2131364549;
            v_vehicle_info = 2131364552;
            v_vehicle_info_left = 2131364553;
            v_vehicle_info_right = 2131364554;
            value = 2131364556;
            value_tv = 2131364558;
            vehicle_info_vin_view_make = 2131364559;
            vehicle_info_vin_view_model = 2131364560;
            vehicle_info_vin_view_year = 2131364561;
            version_code = 2131364564;
            viewPager = 2131364576;
            view_car_icon_bg = 2131364577;
            view_character_bg = 2131364578;
            view_chartContainer = 2131364579;
            view_input_keyboard = 2131364584;
            view_number_bg = 2131364587;
            view_one = 2131364589;
            view_pager = 2131364591;
            view_registration = 2131364592;
            view_sub_title = 2131364594;
            view_tow = 2131364596;
            vin_editText = 2131364611;
            vin_input_layout = 2131364612;
            vw_channel_layout = 2131364624;
            webView = 2131364627;
            webview = 2131364628;
        }

        public static final int AdditionDataContainer = 2131361793;
        public static final int back_layout = 2131361943;
        public static final int battery = 2131361962;
        public static final int btn_auto_search = 2131362001;
        public static final int btn_fca_account = 2131362010;
        public static final int btn_fca_password = 2131362012;
        public static final int btn_print = 2131362025;
        public static final int cb_list_select = 2131362099;
        public static final int check_vin_renew_now = 2131362119;
        public static final int cl_container = 2131362132;
        public static final int delete = 2131362216;
        public static final int edit_service_fee = 2131362306;
        public static final int iupr_notfinish_6;
        public static final int iupr_notfinish_7;
        public static final int iv_bottom;
        public static final int iv_car;
        public static final int iv_check;
        public static final int iv_clean;
        public static final int iv_clear;
        public static final int iv_close;
        public static final int iv_del_one;
        public static final int iv_del_two;
        public static final int iv_delete;
        public static final int iv_dtc;
        public static final int iv_exit_diagnose;
        public static final int iv_freeze;
        public static final int iv_his_band_one;
        public static final int iv_his_band_three;
        public static final int iv_his_band_tow;
        public static final int iv_his_edit;
        public static final int iv_hot;
        public static final int iv_icon_ve;
        public static final int iv_iupr;
        public static final int iv_last;
        public static final int iv_next;
        public static final int iv_not_select;
        public static final int iv_option;
        public static final int iv_play;
        public static final int iv_quick_access;
        public static final int iv_ready_status;
        public static final int iv_record_option;
        public static final int iv_scanning;
        public static final int iv_search;
        public static final int iv_searchiv_searchiv_search;
        public static final int iv_shop_picture;
        public static final int iv_spinner_brand;
        public static final int iv_spinner_model;
        public static final int iv_spinner_year;
        public static final int iv_sys_scan;
        public static final int iv_sys_select;
        public static final int iv_sys_status;
        public static final int iv_title_logo;
        public static final int iv_vehicle_info;
        public static final int keyboard_view;
        public static final int layout_tabs;
        public static final int letter_index_view;
        public static final int linear_memulist;
        public static final int linearlayout_bottom_btn;
        public static final int list;
        public static final int listView1;
        public static final int list_history_choice_menu;
        public static final int list_menu;
        public static final int list_report_file;
        public static final int listview;
        public static final int ll_add_tester;
        public static final int ll_auto;
        public static final int ll_base_menu;
        public static final int ll_bottom;
        public static final int ll_btn_group;
        public static final int ll_car_info;
        public static final int ll_content;
        public static final int ll_diag_info;
        public static final int ll_ecu_id;
        public static final int ll_empty;
        public static final int ll_father;
        public static final int ll_function_list;
        public static final int ll_history_one;
        public static final int ll_history_two;
        public static final int ll_info;
        public static final int ll_input;
        public static final int ll_is_connect;
        public static final int ll_item;
        public static final int ll_item_tpms_root;
        public static final int ll_learning_steps;
        public static final int ll_loading_layout;
        public static final int ll_menu_first;
        public static final int ll_play_option;
        public static final int ll_pressure;
        public static final int ll_quick_diag;
        public static final int ll_right;
        public static final int ll_right_option;
        public static final int ll_scan_result;
        public static final int ll_scan_time;
        public static final int ll_sensor_id;
        public static final int ll_software;
        public static final int ll_sys;
        public static final int ll_sys_count;
        public static final int ll_sys_count_to_number;
        public static final int ll_temperature;
        public static final int ll_text_lis_title_layout;
        public static final int ll_title;
        public static final int ll_top;
        public static final int ll_update_content;
        public static final int loading_html;
        public static final int loading_progress;
        public static final int measureValue;
        public static final int menu_list_item;
        public static final int message;
        public static final int mil_value;
        public static final int nbholder;
        public static final int node;
        public static final int normal_editText;
        public static final int obd_communication_1;
        public static final int obd_communication_2;
        public static final int obd_communication_3;
        public static final int obd_communication_4;
        public static final int obd_communication_5;
        public static final int onClick1;
        public static final int onClick2;
        public static final int onClick5;
        public static final int option_list;
        public static final int other_info;
        public static final int page;
        public static final int page_foot;
        public static final int pager;
        public static final int pager_num;
        public static final int parent_recyclerView;
        public static final int path_edit_text;
        public static final int pb;
        public static final int pb_additionDataProgressbar;
        public static final int pb_play;
        public static final int pb_progress;
        public static final int pb_progress_item;
        public static final int progress;
        public static final int progress_bar;
        public static final int progress_bar_quick_scan;
        public static final int progress_tips;
        public static final int progressbar;
        public static final int radioGroup;
        public static final int radio_group_conn;
        public static final int radio_group_lamp;
        public static final int radio_group_ready;
        public static final int radio_group_result;
        public static final int range_tv;
        public static final int rb_check;
        public static final int rb_sys_list;
        public static final int rb_topology;
        public static final int record_view;
        public static final int recyclerView;
        public static final int recycler_view;
        public static final int refresh_layout;
        public static final int report_subtitle;
        public static final int rlMax;
        public static final int rlMin;
        public static final int rl_container;
        public static final int rl_customCombine;
        public static final int rl_data_stream;
        public static final int rl_graph;
        public static final int rl_item;
        public static final int rl_no_connect;
        public static final int rl_quick_diag;
        public static final int rl_recycler_view;
        public static final int rl_software;
        public static final int rl_splash;
        public static final int rl_sys_scan;
        public static final int rl_sys_scan_top;
        public static final int rl_sys_select;
        public static final int rl_vin;
        public static final int root;
        public static final int root_grap_layout;
        public static final int round_progress;
        public static final int rv;
        public static final int rv_active_test;
        public static final int rv_country;
        public static final int rv_data;
        public static final int rv_data_stream;
        public static final int rv_date;
        public static final int rv_dtc;
        public static final int rv_error;
        public static final int rv_function;
        public static final int rv_graph_group;
        public static final int rv_main;
        public static final int rv_make;
        public static final int rv_mine;
        public static final int rv_root;
        public static final int rv_sample_data_stream;
        public static final int rv_sample_data_stream_file;
        public static final int rv_scan;
        public static final int rv_system_scan_result;
        public static final int rv_technician;
        public static final int sbholder;
        public static final int scan_button;
        public static final int scene_container_title;
        public static final int scene_content;
        public static final int scrollview_layout;
        public static final int seek_bar;
        public static final int sp_mileage_unit;
        public static final int sp_repair_type;
        public static final int spark_iupr_notfinish_3;
        public static final int spark_iupr_notfinish_4;
        public static final int spark_iupr_notfinish_5;
        public static final int spark_iupr_notfinish_6;
        public static final int spark_unreadyitem;
        public static final int specia_title;
        public static final int specia_value;
        public static final int special_key_board;
        public static final int spinner;
        public static final int square_editText;
        public static final int standard_value;
        public static final int state_layout;
        public static final int status;
        public static final int sub_btn_layout;
        public static final int sub_message;
        public static final int sv_keyboard;
        public static final int tCarDownload;
        public static final int tab;
        public static final int table;
        public static final int tabs;
        public static final int tag;
        public static final int text;
        public static final int textView;
        public static final int textView10;
        public static final int textView11;
        public static final int textView2;
        public static final int textView3;
        public static final int textView4;
        public static final int textView5;
        public static final int textView6;
        public static final int textView7;
        public static final int textView8;
        public static final int textView9;
        public static final int tips;
        public static final int title;
        public static final int title1;
        public static final int title2;
        public static final int title3;
        public static final int title4;
        public static final int title_Text;
        public static final int title_bar_back;
        public static final int title_base_info;
        public static final int title_check_result;
        public static final int title_close;
        public static final int title_layout;
        public static final int title_obd_info;
        public static final int title_path;
        public static final int title_tv;
        public static final int toolbar_layout;
        public static final int tpms_fixed;
        public static final int tpms_id;
        public static final int transition;
        public static final int trees;
        public static final int tv;
        public static final int tv_adas_calibration_function;
        public static final int tv_adas_health_report;
        public static final int tv_adas_system_scan;
        public static final int tv_adas_system_select;
        public static final int tv_add_tester;
        public static final int tv_additionDataTitle;
        public static final int tv_additionDataValue;
        public static final int tv_after_ctr_value;
        public static final int tv_after_ctr_value2;
        public static final int tv_after_mil_odo;
        public static final int tv_after_mil_odo_desc;
        public static final int tv_after_pro_unit;
        public static final int tv_agreement_type;
        public static final int tv_agreement_type_desc;
        public static final int tv_auto_diagnose_result;
        public static final int tv_back;
        public static final int tv_battery_status;
        public static final int tv_by_company;
        public static final int tv_calid_cvn_info;
        public static final int tv_calid_cvn_info_desc;
        public static final int tv_car_info;
        public static final int tv_car_name;
        public static final int tv_car_soft_name;
        public static final int tv_car_soft_version;
        public static final int tv_child_title;
        public static final int tv_chronometer;
        public static final int tv_clear_dtc;
        public static final int tv_code_number;
        public static final int tv_communication_failed_cause;
        public static final int tv_confirm;
        public static final int tv_connect_and_add;
        public static final int tv_connect_now;
        public static final int tv_connect_state;
        public static final int tv_content;
        public static final int tv_count;
        public static final int tv_country;
        public static final int tv_country_title;
        public static final int tv_create_time;
        public static final int tv_data;
        public static final int tv_data_stream_title;
        public static final int tv_date;
        public static final int tv_device_added;
        public static final int tv_device_name;
        public static final int tv_diagnose;
        public static final int tv_diagnose_time;
        public static final int tv_diagnostic;
        public static final int tv_diagnostic_for;
        public static final int tv_ds_name;
        public static final int tv_ds_value;
        public static final int tv_dtc;
        public static final int tv_dtc_count;
        public static final int tv_dtc_status;
        public static final int tv_dtc_status_desc;
        public static final int tv_ecu_ctr_unit;
        public static final int tv_ecu_ctr_value;
        public static final int tv_ecu_ctr_value2;
        public static final int tv_ecu_id;
        public static final int tv_edit;
        public static final int tv_error_code;
        public static final int tv_error_count;
        public static final int tv_fault_lamp_status;
        public static final int tv_fault_sys_count;
        public static final int tv_fca_message_tip;
        public static final int tv_fca_password;
        public static final int tv_fca_regist;
        public static final int tv_file_name;
        public static final int tv_fix_now;
        public static final int tv_freeze;
        public static final int tv_got_it;
        public static final int tv_his_name_one;
        public static final int tv_his_name_three;
        public static final int tv_his_name_tow;
        public static final int tv_his_vin_one;
        public static final int tv_his_vin_three;
        public static final int tv_his_vin_tow;
        public static final int tv_history_one;
        public static final int tv_history_two;
        public static final int tv_how_to_connect;
        public static final int tv_ignition_type;
        public static final int tv_ignition_type_desc;
        public static final int tv_iupr;
        public static final int tv_jobNo;
        public static final int tv_learning_info;
        public static final int tv_learning_steps;
        public static final int tv_letter;
        public static final int tv_license_desc;
        public static final int tv_login_now;
        public static final int tv_mac;
        public static final int tv_make;
        public static final int tv_make_desc;
        public static final int tv_max;
        public static final int tv_message;
        public static final int tv_min;
        public static final int tv_model_desc;
        public static final int tv_month;
        public static final int tv_name;
        public static final int tv_new_tag;
        public static final int tv_no_data;
        public static final int tv_not_readyinfo_tip;
        public static final int tv_obd_comunication_result;
        public static final int tv_obd_falut_lamp_light;
        public static final int tv_obd_type;
        public static final int tv_obd_type_desc;
        public static final int tv_odo;
        public static final int tv_odo_desc;
        public static final int tv_order_info;
        public static final int tv_other_ctr_unit;
        public static final int tv_other_ctr_value;
        public static final int tv_other_ctr_value2;
        public static final int tv_package_id;
        public static final int tv_path;
        public static final int tv_plate;
        public static final int tv_plate_desc;
        public static final int tv_plate_info;
        public static final int tv_power_cu;
        public static final int tv_power_cu2;
        public static final int tv_power_cu3;
        public static final int tv_power_cu4;
        public static final int tv_power_cu_desc;
        public static final int tv_pressure;
        public static final int tv_progress;
        public static final int tv_progress1;
        public static final int tv_progress_indicator;
        public static final int tv_qd;
        public static final int tv_quick_scan_progress;
        public static final int tv_read_vin;
        public static final int tv_ready_not_finished;
        public static final int tv_ready_state;
        public static final int tv_ready_status;
        public static final int tv_renew;
        public static final int tv_repair;
        public static final int tv_report;
        public static final int tv_save;
        public static final int tv_sensor_id;
        public static final int tv_show;
        public static final int tv_soft_name;
        public static final int tv_spinner_brand;
        public static final int tv_spinner_model;
        public static final int tv_spinner_year;
        public static final int tv_standard_value_label;
        public static final int tv_state;
        public static final int tv_state_icon;
        public static final int tv_state_item;
        public static final int tv_statue;
        public static final int tv_status;
        public static final int tv_sys_count;
        public static final int tv_sys_name;
        public static final int tv_sys_scan;
        public static final int tv_sys_select;
        public static final int tv_system;
        public static final int tv_system_name;
        public static final int tv_system_status;
        public static final int tv_system_title;
        public static final int tv_system_value;
        public static final int tv_tab;
        public static final int tv_tab_pressure;
        public static final int tv_tab_temperature;
        public static final int tv_temperature;
        public static final int tv_tester;
        public static final int tv_tinted_spinner;
        public static final int tv_tip;
        public static final int tv_tires_lb;
        public static final int tv_tires_lb2;
        public static final int tv_tires_lb_value;
        public static final int tv_tires_lb_value2;
        public static final int tv_tires_lf;
        public static final int tv_tires_lf_value;
        public static final int tv_tires_rb;
        public static final int tv_tires_rb2;
        public static final int tv_tires_rb_value;
        public static final int tv_tires_rb_value2;
        public static final int tv_tires_rf;
        public static final int tv_tires_rf_value;
        public static final int tv_tires_st;
        public static final int tv_tires_st_value;
        public static final int tv_title;
        public static final int tv_unit;
        public static final int tv_update_content;
        public static final int tv_upgrade;
        public static final int tv_value;
        public static final int tv_value2;
        public static final int tv_vehicle_info;
        public static final int tv_version;
        public static final int tv_vin;
        public static final int tv_vin_desc;
        public static final int tv_vin_info;
        public static final int tv_vin_show;
        public static final int tv_year;
        public static final int tv_year_desc;
        public static final int unit;
        public static final int username;
        public static final int v_10;
        public static final int v_bottom;
        public static final int v_bounce;
        public static final int v_car;
        public static final int v_communication_result;
        public static final int v_diagnosis;
        public static final int v_freeze_left;
        public static final int v_freeze_right;
        public static final int v_iupr_left;
        public static final int v_line;
        public static final int v_order_info;
        public static final int v_quick_access;
        public static final int v_ready_left;
        public static final int v_status_bar;
        public static final int v_textView;
        public static final int v_textView2;
        public static final int v_title;
        public static final int v_vehicle_info;
        public static final int v_vehicle_info_left;
        public static final int v_vehicle_info_right;
        public static final int value;
        public static final int value_tv;
        public static final int vehicle_info_vin_view_make;
        public static final int vehicle_info_vin_view_model;
        public static final int vehicle_info_vin_view_year;
        public static final int version_code;
        public static final int viewPager;
        public static final int view_car_icon_bg;
        public static final int view_character_bg;
        public static final int view_chartContainer;
        public static final int view_input_keyboard;
        public static final int view_number_bg;
        public static final int view_one;
        public static final int view_pager;
        public static final int view_registration;
        public static final int view_sub_title;
        public static final int view_tow;
        public static final int vin_editText;
        public static final int vin_input_layout;
        public static final int vw_channel_layout;
        public static final int webView;
        public static final int webview;
        public static final int ChoseView = 0x7f0a2d00;
        public static final int ll_frame_info = 0x7f0a2d01;
    }

    public static final class integer {
        public static final int combined_grap_AxisTitleTextSize=0x7f0b0006;
        public static final int combined_grap_ChartTitleTextSize=0x7f0b0007;
        public static final int combined_grap_LabelsTextSize=0x7f0b0008;
        public static final int combined_grap_LegendTextSize=0x7f0b0009;
        public static final int combined_grap_Margins_bottom=0x7f0b000a;
        public static final int combined_grap_Margins_left=0x7f0b000b;
        public static final int combined_grap_Margins_right=0x7f0b000c;
        public static final int combined_grap_Margins_top=0x7f0b000d;
        public static final int combined_grap_XLabelsAngle=0x7f0b000e;
        public static final int combined_graph_XLables_alpha=0x7f0b000f;
        public static final int combined_graph_XLables_blue=0x7f0b0010;
        public static final int combined_graph_XLables_green=0x7f0b0011;
        public static final int combined_graph_XLables_red=0x7f0b0012;
        public static final int combined_graph_Xaxes_alpha=0x7f0b0013;
        public static final int combined_graph_Xaxes_blue=0x7f0b0014;
        public static final int combined_graph_Xaxes_green=0x7f0b0015;
        public static final int combined_graph_Xaxes_red=0x7f0b0016;
        public static final int combined_graph_grid_alpha=0x7f0b0017;
        public static final int combined_graph_grid_blue=0x7f0b0018;
        public static final int combined_graph_grid_green=0x7f0b0019;
        public static final int combined_graph_grid_red=0x7f0b001a;
        public static final int datastream_page_count=0x7f0b001c;
        public static final int datastream_page_maxnum=0x7f0b001d;
        public static final int datastream_page_num=0x7f0b001e;
        public static final int datastream_textlist_num=0x7f0b001f;
        public static final int diag_keyboard_delect_x_fix=0x7f0b0023;
        public static final int diag_keyboard_delect_y_fix=0x7f0b0024;
        public static final int diag_keyboard_option_height_fix=0x7f0b0025;
        public static final int diag_keyboard_option_width_fix=0x7f0b0026;
        public static final int diag_keyboard_option_x=0x7f0b0027;
        public static final int diag_keyboard_option_y=0x7f0b0028;
        public static final int diag_quick_percent=0x7f0b0029;
        public static final int grap_AxisTitleTextSize=0x7f0b002e;
        public static final int grap_ChartTitleTextSize=0x7f0b002f;
        public static final int grap_LabelsTextSize=0x7f0b0030;
        public static final int grap_Margins_bottom=0x7f0b0031;
        public static final int grap_Margins_left=0x7f0b0032;
        public static final int grap_Margins_right=0x7f0b0033;
        public static final int grap_Margins_top=0x7f0b0034;
        public static final int graph_XLables_alpha=0x7f0b0035;
        public static final int graph_XLables_blue=0x7f0b0036;
        public static final int graph_XLables_green=0x7f0b0037;
        public static final int graph_XLables_red=0x7f0b0038;
        public static final int graph_YLables_alpha=0x7f0b0039;
        public static final int graph_YLables_blue=0x7f0b003a;
        public static final int graph_YLables_green=0x7f0b003b;
        public static final int graph_YLables_red=0x7f0b003c;
        public static final int graph_axes_alpha=0x7f0b003d;
        public static final int graph_axes_blue=0x7f0b003e;
        public static final int graph_axes_green=0x7f0b003f;
        public static final int graph_axes_red=0x7f0b0040;
        public static final int graph_combined_big_pagenum=0x7f0b0041;
        public static final int graph_grid_alpha=0x7f0b0042;
        public static final int graph_grid_blue=0x7f0b0043;
        public static final int graph_grid_green=0x7f0b0044;
        public static final int graph_grid_red=0x7f0b0045;
        public static final int graph_page_num=0x7f0b0046;
        public static final int graphgridItemColumnNum=0x7f0b0047;

    	private integer() {}
    }

    public static final class layout {
        public static final int base_bottom_bar_item = 0x7f0d0041;
        public static final int base_bottom_title_layout = 0x7f0d0042;
        public static final int base_bottom_title_layout_for_tool_pro = 0x7f0d0043;
        public static final int base_popup_bottom_bar_item = 0x7f0d0053;
        public static final int base_right_title_left = 0x7f0d0054;
        public static final int base_title_expand_recycleview = 0x7f0d0058;
        public static final int base_title_top = 0x7f0d0059;
        public static final int custom_legend_item_new_view = 0x7f0d0071;
        public static final int diag_activity_main = 0x7f0d0082;
        public static final int diag_dialog_base = 0x7f0d0083;
        public static final int diag_dialog_diagnose = 0x7f0d0084;
        public static final int diag_dialog_diagnose_with_webview = 0x7f0d0085;
        public static final int diag_dialog_input = 0x7f0d0086;
        public static final int diag_dialog_layout_fca_login = 0x7f0d0087;
        public static final int diag_dialog_layout_loading = 0x7f0d0088;
        public static final int diag_dialog_layout_progress = 0x7f0d0089;
        public static final int diag_dialog_loading = 0x7f0d008a;
        public static final int diag_dialog_loading_home = 0x7f0d008b;
        public static final int diag_dialog_select_item = 0x7f0d008c;
        public static final int diag_dialog_select_sample_data_stream_file = 0x7f0d008d;
        public static final int diag_dialog_setting_max_min_value = 0x7f0d008e;
        public static final int diag_dialog_vinscan_car_select = 0x7f0d008f;
        public static final int diag_fragment_active_function = 0x7f0d0090;
        public static final int diag_fragment_active_test_new = 0x7f0d0091;
        public static final int diag_fragment_aging_window = 0x7f0d0092;
        public static final int diag_fragment_auto_ai_diagnose = 0x7f0d0093;
        public static final int diag_fragment_auto_diagnose = 0x7f0d0094;
        public static final int diag_fragment_bluetooth_firmware_fix = 0x7f0d0095;
        public static final int diag_fragment_bottom_btn_recycleview = 0x7f0d0096;
        public static final int diag_fragment_channel_windows = 0x7f0d0097;
        public static final int diag_fragment_choose_file = 0x7f0d0098;
        public static final int diag_fragment_container = 0x7f0d0099;
        public static final int diag_fragment_custom_function = 0x7f0d009a;
        public static final int diag_fragment_data_stream_child_show = 0x7f0d009b;
        public static final int diag_fragment_data_stream_graph = 0x7f0d009c;
        public static final int diag_fragment_data_stream_playback = 0x7f0d009d;
        public static final int diag_fragment_data_stream_playback_choose = 0x7f0d009e;
        public static final int diag_fragment_data_stream_playback_graph = 0x7f0d009f;
        public static final int diag_fragment_data_stream_select = 0x7f0d00a0;
        public static final int diag_fragment_data_stream_select_with_child = 0x7f0d00a1;
        public static final int diag_fragment_data_stream_show = 0x7f0d00a2;
        public static final int diag_fragment_diag_main = 0x7f0d00a3;
        public static final int diag_fragment_diagnose_history = 0x7f0d00a4;
        public static final int diag_fragment_diagnostic_plan = 0x7f0d00a5;
        public static final int diag_fragment_fault_code = 0x7f0d00a6;
        public static final int diag_fragment_firmware_fix = 0x7f0d00a7;
        public static final int diag_fragment_firmware_fix_new = 0x7f0d00a8;
        public static final int diag_fragment_history_record = 0x7f0d00a9;
        public static final int diag_fragment_input_key_window = 0x7f0d00aa;
        public static final int diag_fragment_menu_list = 0x7f0d00ab;
        public static final int diag_fragment_menu_tpms_car_icon = 0x7f0d00ac;
        public static final int diag_fragment_modify_sample_data_stream = 0x7f0d00ad;
        public static final int diag_fragment_multi_page_show = 0x7f0d00ae;
        public static final int diag_fragment_quick_check_print = 0x7f0d00af;
        public static final int diag_fragment_quick_scan = 0x7f0d00b0;
        public static final int diag_fragment_replay_combined = 0x7f0d00b1;
        public static final int diag_fragment_replay_grid = 0x7f0d00b2;
        public static final int diag_fragment_replay_list = 0x7f0d00b3;
        public static final int diag_fragment_show_html_data = 0x7f0d00b4;
        public static final int diag_fragment_spec_menu_list = 0x7f0d00b5;
        public static final int diag_fragment_specia_data_stream = 0x7f0d00b6;
        public static final int diag_fragment_specia_function = 0x7f0d00b7;
        public static final int diag_fragment_system_status_code = 0x7f0d00b8;
        public static final int diag_fragment_tpms_function = 0x7f0d00b9;
        public static final int diag_fragment_vehicles_info = 0x7f0d00ba;
        public static final int diag_item_active_test = 0x7f0d00bb;
        public static final int diag_item_active_test_new = 0x7f0d00bc;
        public static final int diag_item_adas_health_report = 0x7f0d00bd;
        public static final int diag_item_adas_system_select = 0x7f0d00be;
        public static final int diag_item_country = 0x7f0d00bf;
        public static final int diag_item_data_stream_grid_graph = 0x7f0d00c0;
        public static final int diag_item_data_stream_select = 0x7f0d00c1;
        public static final int diag_item_data_stream_select_child = 0x7f0d00c2;
        public static final int diag_item_data_stream_value_child = 0x7f0d00c3;
        public static final int diag_item_data_stream_value_child1 = 0x7f0d00c4;
        public static final int diag_item_data_stream_value_parent = 0x7f0d00c5;
        public static final int diag_item_datastream_playback_value = 0x7f0d00c6;
        public static final int diag_item_datastrem_select = 0x7f0d00c7;
        public static final int diag_item_datastrem_value = 0x7f0d00c8;
        public static final int diag_item_datastrem_value1 = 0x7f0d00c9;
        public static final int diag_item_diag_plan_child = 0x7f0d00ca;
        public static final int diag_item_diag_plan_group = 0x7f0d00cb;
        public static final int diag_item_diagnose_history_day = 0x7f0d00cc;
        public static final int diag_item_diagnose_history_month = 0x7f0d00cd;
        public static final int diag_item_diagnose_history_record = 0x7f0d00ce;
        public static final int diag_item_diagnose_history_record_with_month = 0x7f0d00cf;
        public static final int diag_item_edit_tester = 0x7f0d00d0;
        public static final int diag_item_edit_text_mulit_input = 0x7f0d00d1;
        public static final int diag_item_ep_dtc = 0x7f0d00d2;
        public static final int diag_item_ep_freeze = 0x7f0d00d3;
        public static final int diag_item_ep_function = 0x7f0d00d4;
        public static final int diag_item_ep_ready_status = 0x7f0d00d5;
        public static final int diag_item_fault_code = 0x7f0d00d6;
        public static final int diag_item_graph_combined_parent = 0x7f0d00d7;
        public static final int diag_item_graph_grid = 0x7f0d00d8;
        public static final int diag_item_graph_grid_parent = 0x7f0d00d9;
        public static final int diag_item_history_choice_menu_list = 0x7f0d00da;
        public static final int diag_item_item_obfcm_info = 0x7f0d00db;
        public static final int diag_item_list_bluetooth = 0x7f0d00dc;
        public static final int diag_item_list_dropdown_textview = 0x7f0d00dd;
        public static final int diag_item_list_sys_list_dtc = 0x7f0d00de;
        public static final int diag_item_list_with_indicator = 0x7f0d00df;
        public static final int diag_item_listview_speciafunction = 0x7f0d00e0;
        public static final int diag_item_make = 0x7f0d00e1;
        public static final int diag_item_menu_list = 0x7f0d00e2;
        public static final int diag_item_ms_layout_list = 0x7f0d00e3;
        public static final int diag_item_mulit_list = 0x7f0d00e4;
        public static final int diag_item_multipage_viewpage = 0x7f0d00e5;
        public static final int diag_item_popup_select_data_stream = 0x7f0d00e6;
        public static final int diag_item_powerbalance_addition_datastream = 0x7f0d00e7;
        public static final int diag_item_quick_check_print = 0x7f0d00e8;
        public static final int diag_item_report_dtc = 0x7f0d00e9;
        public static final int diag_item_sample_data_stream = 0x7f0d00ea;
        public static final int diag_item_sample_data_stream_file = 0x7f0d00eb;
        public static final int diag_item_scan_result_failed = 0x7f0d00ec;
        public static final int diag_item_scan_result_finish = 0x7f0d00ed;
        public static final int diag_item_scanning_result = 0x7f0d00ee;
        public static final int diag_item_select_car_icon = 0x7f0d00ef;
        public static final int diag_item_select_datastream = 0x7f0d00f0;
        public static final int diag_item_select_file = 0x7f0d00f1;
        public static final int diag_item_simple_spinner = 0x7f0d00f2;
        public static final int diag_item_software = 0x7f0d00f3;
        public static final int diag_item_spec_menu_list = 0x7f0d00f4;
        public static final int diag_item_specia_function = 0x7f0d00f5;
        public static final int diag_item_system_status = 0x7f0d00f6;
        public static final int diag_item_system_status_sub = 0x7f0d00f7;
        public static final int diag_item_table_row = 0x7f0d00f8;
        public static final int diag_item_tpms_tab = 0x7f0d00f9;
        public static final int diag_item_tpms_tires_info = 0x7f0d00fa;
        public static final int diag_layer_reference_line = 0x7f0d00fb;
        public static final int diag_layout_adas_calibration_function = 0x7f0d00fc;
        public static final int diag_layout_adas_health_report = 0x7f0d00fd;
        public static final int diag_layout_adas_sys_select = 0x7f0d00fe;
        public static final int diag_layout_custom_legend_view = 0x7f0d00ff;
        public static final int diag_layout_diagnose_subtitle = 0x7f0d0100;
        public static final int diag_layout_dialog_base = 0x7f0d0101;
        public static final int diag_layout_dialog_custom_input = 0x7f0d0102;
        public static final int diag_layout_dialog_input_plate = 0x7f0d0103;
        public static final int diag_layout_dialog_input_vin = 0x7f0d0104;
        public static final int diag_layout_dialog_spinner = 0x7f0d0105;
        public static final int diag_layout_dialog_tip = 0x7f0d0106;
        public static final int diag_layout_dropdown_edit_left_layout = 0x7f0d0107;
        public static final int diag_layout_dropdown_edit_left_text = 0x7f0d0108;
        public static final int diag_layout_dropdown_edit_up = 0x7f0d0109;
        public static final int diag_layout_edit_spinner = 0x7f0d010a;
        public static final int diag_layout_empty = 0x7f0d010b;
        public static final int diag_layout_ep_dtc = 0x7f0d010c;
        public static final int diag_layout_ep_vehicle_info = 0x7f0d010d;
        public static final int diag_layout_error = 0x7f0d010e;
        public static final int diag_layout_ip_edit_left = 0x7f0d010f;
        public static final int diag_layout_ip_edit_up = 0x7f0d0110;
        public static final int diag_layout_ip_text = 0x7f0d0111;
        public static final int diag_layout_loading = 0x7f0d0112;
        public static final int diag_layout_mulit_input_dialog = 0x7f0d0113;
        public static final int diag_layout_multipage_btn = 0x7f0d0114;
        public static final int diag_layout_multipage_checkbox = 0x7f0d0115;
        public static final int diag_layout_multipage_comb = 0x7f0d0116;
        public static final int diag_layout_multipage_cplan = 0x7f0d0117;
        public static final int diag_layout_multipage_faultcode_item = 0x7f0d0118;
        public static final int diag_layout_multipage_html = 0x7f0d0119;
        public static final int diag_layout_multipage_input = 0x7f0d011a;
        public static final int diag_layout_multipage_list = 0x7f0d011b;
        public static final int diag_layout_multipage_list_item = 0x7f0d011c;
        public static final int diag_layout_multipage_module = 0x7f0d011d;
        public static final int diag_layout_multipage_pic = 0x7f0d011e;
        public static final int diag_layout_multipage_proc_node_horizontal = 0x7f0d011f;
        public static final int diag_layout_multipage_proc_node_vertical = 0x7f0d0120;
        public static final int diag_layout_multipage_progressbar_line = 0x7f0d0121;
        public static final int diag_layout_multipage_progressbar_round = 0x7f0d0122;
        public static final int diag_layout_multipage_slip = 0x7f0d0123;
        public static final int diag_layout_multipage_static = 0x7f0d0124;
        public static final int diag_layout_multipage_tree_container = 0x7f0d0125;
        public static final int diag_layout_multipage_tree_node = 0x7f0d0126;
        public static final int diag_layout_normal_edit_left = 0x7f0d0127;
        public static final int diag_layout_normal_edit_up = 0x7f0d0128;
        public static final int diag_layout_obd_environment_main = 0x7f0d0129;
        public static final int diag_layout_obd_environment_report = 0x7f0d012a;
        public static final int diag_layout_obfcm = 0x7f0d012b;
        public static final int diag_layout_reference_line = 0x7f0d012c;
        public static final int diag_layout_report_logo_popup_dialog = 0x7f0d012d;
        public static final int diag_layout_square_edit_left = 0x7f0d012e;
        public static final int diag_layout_square_edit_up = 0x7f0d012f;
        public static final int diag_layout_sys_scan_list = 0x7f0d0130;
        public static final int diag_layout_sys_topology_adas_main = 0x7f0d0131;
        public static final int diag_layout_sys_topology_main = 0x7f0d0132;
        public static final int diag_layout_sys_topology_view = 0x7f0d0133;
        public static final int diag_layout_tpms_learning_info = 0x7f0d0134;
        public static final int diag_layout_tpms_tires_info_car = 0x7f0d0135;
        public static final int diag_layout_tpms_tires_info_table = 0x7f0d0136;
        public static final int diag_popup_blue_connect = 0x7f0d0137;
        public static final int diag_popup_choose_country = 0x7f0d0138;
        public static final int diag_popup_data_stream_record = 0x7f0d0139;
        public static final int diag_popup_drawer_select_data_stream = 0x7f0d013a;
        public static final int diag_popup_edit_diagnose_info = 0x7f0d013b;
        public static final int diag_popup_edit_shop_info = 0x7f0d013c;
        public static final int diag_popup_edit_technician = 0x7f0d013d;
        public static final int diag_popup_item_tpms_unit_change = 0x7f0d013e;
        public static final int diag_popup_lonin_dropdown_view = 0x7f0d013f;
        public static final int diag_popup_topology_dtc = 0x7f0d0140;
        public static final int diag_popup_tpms_reconnect = 0x7f0d0141;
        public static final int diag_popup_tpms_unit_change = 0x7f0d0142;
        public static final int diag_scene_data_stream_grid_graph = 0x7f0d0143;
        public static final int dialog_item_vehicle_list = 0x7f0d015e;
        public static final int item_list_vin_dropdown = 0x7f0d01e4;
        public static final int item_mutil_quick = 0x7f0d01f5;
        public static final int layout_obd_data_stream_graph = 0x7f0d026b;
        public static final int soft_down_mian_list_item = 0x7f0d034a;
        public static final int vehicle_list_dialog = 0x7f0d0361;
        public static final int vintest = 0x7f0d037a;

        private layout() {}

        public static final int diag_frame_info_tree_view = 0x7f0d2d00;
        public static final int diag_item_activite_function_table_row = 0x7f0d2d01;
    }

    public static final class raw {
        public static final int error = 0x7f120004;
        public static final int readvin = 0x7f1200b1;
        public static final int readvin_success = 0x7f1200b2;
        public static final int waring = 0x7f1200bb;
        public static final int warning = 0x7f1200bc;

        private raw() {}
    }

    public static final class string {

        private string() {}

        public static final int app_name;
        public static final int diag_ECUAID;
        public static final int diag_Historical_records_title_txt;
        public static final int diag_adas_cali_rcw;
        public static final int diag_adas_cali_ldw;
        public static final int diag_adas_cali_bsd;
        public static final int diag_adas_cali_avm;
        public static final int diag_adas_cali_acc;
        public static final int diag_adas_cali_nvs;
        public static final int diag_adas_cali_other;
        public static final int diag_adas_type_1;
        public static final int diag_adas_type_0;
        public static final int diag_adas_type_3;
        public static final int diag_adas_type_2;
        public static final int diag_download;
        public static final int diag_download_repair_fail;
        public static final int diag_custom_diaglog_message;
        public static final int diag_custom_diaglog_title;
        public static final int diag_app_cancel;
        public static final int diag_app_soft_download;
        public static final int diag_connect_dpu_device_with_wifi_tip_message;
        public static final int diag_connect_dpu_device_with_usb_tip_message;
        public static final int diag_connect_dpu_device_with_serialport_tip_message;
        public static final int diag_connect_bluetooth_tip_message;
        public static final int diag_connector_reset_fail_process_tips;
        public static final int diag_connector_reset_processing_tips;
        public static final int diag_connector_disconnect_tips_message;
        public static final int diag_connector_disconnect_remain_diagnose_action;
        public static final int diag_connector_disconnect_exit_action;
        public static final int diag_connector_damage;
        public static final int diag_connector_not_communicate;
        public static final int diag_diagnoseservice_error;
        public static final int diag_bluetooth_connected_state_check_message;
        public static final int diag_dialog_title_default;
        public static final int diag_app_dialog_title_default;
        public static final int diag_connect_auto_change_serialport_to_usb_tip_message;
        public static final int diag_connect_auto_change_usb_to_serialport_tip_message;
        public static final int diag_connect_auto_change_usb_to_bluetooth_tip_message;
        public static final int diag_connect_auto_change_bluetooth_to_usb_tip_message;
        public static final int diag_connect_auto_change_usb_to_wifi_tip_message;
        public static final int diag_connect_auto_change_wifi_to_usb_tip_message;
        public static final int diag_diagnostic;
        public static final int diag_detail;
        public static final int diag_back_root;
        public static final int diag_dialog_diagnose_exit;
        public static final int diag_diagnose_consult_handbook;
        public static final int diag_dialog_exit_function;
        public static final int diag_dialog_input_no_null;
        public static final int diag_back_upper;
        public static final int diag_dialog_title_help;
        public static final int diag_data_record;
        public static final int diag_data_stream_value_is_null_or_empty;
        public static final int diag_datastream_record_rec_fail_for_copy;
        public static final int diag_datastream_record_write_basicinfo_err;
        public static final int diag_datastream_record_create_err;
        public static final int diag_datastream_record_create_file_err;
        public static final int diag_datastream_record_rec_success;
        public static final int diag_datastream_record_rec_short_fail;
        public static final int diag_download_upgrade_reset_connector_fail;
        public static final int diag_downloadbin_exit_hit;
        public static final int diag_download_upgrade_fail;
        public static final int diag_downloadbin_upgrade_success_hit;
        public static final int diag_downloadbin_file_not_support_truck_with_usb_mode_message;
        public static final int diag_diagnose_car_scanning;
        public static final int diag_common_title_tips;
        public static final int diag_common_loading_tips;
        public static final int diag_common_confirm;
        public static final int diag_common_network_error;
        public static final int diag_common_network_unavailable;
        public static final int diag_common_select;
        public static final int diag_common_unselect;
        public static final int diag_common_unselect_any;
        public static final int diag_complete_scanning;
        public static final int diag_btn_canlce;
        public static final int diag_btn_clear;
        public static final int diag_btn_clear_code;
        public static final int diag_btn_confirm;
        public static final int diag_btn_custom;
        public static final int diag_btn_dect_plan;
        public static final int diag_btn_del;
        public static final int diag_btn_freeze;
        public static final int diag_btn_gateway_scan;
        public static final int diag_btn_graph;
        public static final int diag_btn_record;
        public static final int diag_btn_recording_datastream;
        public static final int diag_btn_report;
        public static final int diag_btn_rescan;
        public static final int diag_btn_select_scan;
        public static final int diag_btn_set_max_min;
        public static final int diag_btn_smart_scan;
        public static final int diag_btn_stop_reportrecord;
        public static final int diag_btn_sys_mul_cha_scan;
        public static final int diag_btn_sys_scan;
        public static final int diag_btn_system_scan_continue;
        public static final int diag_btn_value;
        public static final int diag_cancel;
        public static final int diag_catalytic_converter;
        public static final int diag_default_error;
        public static final int diag_down_progress_txt;
        public static final int diag_down_state_1;
        public static final int diag_down_state_2;
        public static final int diag_down_state_3;
        public static final int diag_down_state_7;
        public static final int diag_dtcs;
        public static final int diag_ep_close;
        public static final int srl_header_pulling = 2131956545;
        public static final int srl_header_refreshing = 2131956546;
        public static final int srl_header_loading = 2131956544;
        public static final int srl_header_release = 2131956547;
        public static final int srl_header_finish = 2131956543;
        public static final int srl_header_failed = 2131956542;
        public static final int srl_header_secondary = 2131956548;
        public static final int srl_footer_release = 2131956541;
        public static final int srl_footer_refreshing = 2131956540;

        static {
            diag_ECUAID = 2131952995;
            diag_adas_cali_rcw = 2131953019;
            diag_adas_cali_ldw = 2131953016;
            diag_adas_cali_bsd = 2131953015;
            diag_adas_cali_avm = 2131953014;
            diag_adas_cali_acc = 2131953013;
            diag_adas_cali_nvs = 2131953017;
            diag_adas_cali_other = 2131953018;
            diag_adas_type_1 = 2131953025;
            diag_adas_type_0 = 2131953024;
            diag_adas_type_3 = 2131953027;
            diag_adas_type_2 = 2131953026;
            diag_download = 2131953145;
            diag_download_repair_fail = 2131953146;
            diag_custom_diaglog_message = 2131953103;
            diag_custom_diaglog_title = 2131953104;
            diag_app_cancel = 2131953032;
            diag_app_soft_download = 2131953034;
            diag_connect_dpu_device_with_wifi_tip_message = 2131953095;
            diag_connect_dpu_device_with_usb_tip_message = 2131953094;
            diag_connect_dpu_device_with_serialport_tip_message = 2131953093;
            diag_connect_bluetooth_tip_message = 2131953092;
            diag_connector_reset_fail_process_tips = 2131953101;
            diag_connector_reset_processing_tips = 2131953102;
            diag_connector_disconnect_tips_message = 2131953099;
            diag_connector_disconnect_remain_diagnose_action = 2131953098;
            diag_connector_disconnect_exit_action = 2131953097;
            diag_text_dpu_link_manager = 2131953429;
            diag_diagnoseservice_error = 2131953126;
            diag_start_service_erro_tips = 2131953400;
            diag_bluetooth_connected_state_check_message = 2131953038;
            diag_text_link_mode_bluetooth_switch = 2131953431;
            diag_text_link_mode_wifi_bluetooth_select_tips = 2131953432;
            diag_dialog_title_default = 2131953133;
            diag_app_dialog_title_default = 2131953033;
            diag_connect_auto_change_serialport_to_usb_tip_message = 2131953087;
            diag_connect_auto_change_usb_to_serialport_tip_message = 2131953089;
            diag_connect_auto_change_usb_to_bluetooth_tip_message = 2131953088;
            diag_connect_auto_change_bluetooth_to_usb_tip_message = 2131953086;
            diag_connect_auto_change_usb_to_wifi_tip_message = 2131953090;
            diag_connect_auto_change_wifi_to_usb_tip_message = 2131953091;
            diag_wifi_connected_state_check_message = 2131953494;
            diag_serialport_connected_state_check_message = 2131953385;
            not_support_vehicle = 2131954723;
            diag_diagnostic = 2131953128;
            diag_detail = 2131953118;
            diag_sure = 2131953411;
            diag_tpms_init_failed_tips = 2131953458;
            diag_back_root = 2131953035;
            diag_dialog_diagnose_exit = 2131953130;
            diag_report_error_mileage = 2131953369;
            diag_tpms_battery_status_low = 2131953457;
            diag_unselect = 2131953475;
            diag_select_all = 2131953382;
            diag_miles = 2131953264;
            diag_translated = 2131953461;
            diag_km = 2131953253;
            diag_diagnose_consult_handbook = 2131953122;
            diag_dialog_exit_function = 2131953131;
            diag_dialog_input_no_null = 2131953132;
            diag_print_license_plate_number_txt = 2131953334;
            diag_print_start = 2131953337;
            diag_back_upper = 2131953036;
            diag_dialog_title_help = 2131953134;
            diag_refresh = 2131953350;
            diag_start_scan = 2131953399;
            diag_select_page = 2131953384;
            diag_quick_test = 2131953341;
            diag_fault_errcode = 2131953193;
            diag_metric = 2131953262;
            diag_data_record = 2131953107;
            diag_datastream_record_rec_fail_for_copy = 2131953113;
            diag_datastream_record_write_basicinfo_err = 2131953116;
            diag_datastream_record_create_err = 2131953111;
            diag_datastream_record_create_file_err = 2131953112;
            diag_datastream_record_rec_success = 2131953115;
            diag_datastream_record_rec_short_fail = 2131953114;
            diag_sample_datastream_title = 2131953375;
            diag_sample_ds_information_content = 2131953376;
            diag_sample_ds_no_file = 2131953377;
            diag_toast_sample_datastream_save_failure = 2131953452;
            diag_toast_sample_datastream_save_success = 2131953453;
            diag_monitor_button = 2131953273;
            diag_post_repair = 2131953329;
            diag_vinscan_download_tip = 2131953488;
            diag_load_data_failed = 2131953254;
            diag_download_upgrade_reset_connector_fail = 2131953148;
            diag_downloadbin_exit_hit = 2131953149;
            diag_download_upgrade_fail = 2131953147;
            diag_downloadbin_upgrade_success_hit = 2131953152;
            diag_skip = 2131953393;
            diag_soft_not_download = 2131953397;
            diag_soft_download_fail = 2131953395;
            diag_soft_download_success = 2131953396;
            diag_downloadbin_file_not_support_truck_with_usb_mode_message = 2131953150;
            diag_skip_soft_download_tip = 2131953394;
            diag_obd_check_report = 2131953288;
            diag_terminate_diag = 2131953425;
            diag_toast_need_select_before = 2131953449;
            diag_vin_select = 2131953487;
            diag_value_is_not_a_number = 2131953479;
            diag_mine_check_error = 2131953266;
            diag_failed_get_diagnose_log = 2131953189;
            diag_failed_get_diagnose_log_with_timeout = 2131953190;
            diag_tcar_full_system_scan_initializing = 2131953422;
            diag_tcar_full_system_scan_communicating = 2131953421;
            diag_stop_system_scanning = 2131953409;
            diag_mine_tv_diagnosis_playback = 2131953272;
            diag_obfcm_test = 2131953293;
            diag_diagnose_car_scanning = 2131953121;
            diag_help_null_data = 2131953235;
            diag_stop_scanning_loading = 2131953408;
            diag_common_title_tips = 2131953079;
            diag_common_loading_tips = 2131953075;
            diag_init_voice_service_failure = 2131953238;
            diag_stop_current_scanning = 2131953407;
            diag_progress_loading = 2131953338;
            app_name = 2131952545;
            diag_Historical_records_title_txt = 2131953006;
            diag_btn_canlce = 2131953042;
            diag_btn_clear = 2131953043;
            diag_btn_clear_code = 2131953044;
            diag_btn_confirm = 2131953046;
            diag_btn_custom = 2131953047;
            diag_btn_dect_plan = 2131953048;
            diag_btn_del = 2131953049;
            diag_btn_freeze = 2131953050;
            diag_btn_gateway_scan = 2131953051;
            diag_btn_graph = 2131953052;
            diag_btn_record = 2131953055;
            diag_btn_recording_datastream = 2131953056;
            diag_btn_report = 2131953057;
            diag_btn_rescan = 2131953058;
            diag_btn_select_scan = 2131953060;
            diag_btn_set_max_min = 2131953061;
            diag_btn_smart_scan = 2131953062;
            diag_btn_stop_reportrecord = 2131953063;
            diag_btn_sys_mul_cha_scan = 2131953064;
            diag_btn_sys_scan = 2131953065;
            diag_btn_system_scan_continue = 2131953066;
            diag_btn_value = 2131953067;
            diag_cancel = 2131953068;
            diag_catalytic_converter = 2131953069;
            diag_common_confirm = 2131953074;
            diag_common_network_error = 2131953076;
            diag_common_network_unavailable = 2131953077;
            diag_common_select = 2131953078;
            diag_common_unselect = 2131953080;
            diag_common_unselect_any = 2131953081;
            diag_complete_scanning = 2131953085;
            diag_connector_damage = 2131953096;
            diag_connector_not_communicate = 2131953100;
            diag_data_stream_value_is_null_or_empty = 2131953110;
            diag_default_error = 2131953117;
            diag_down_progress_txt = 2131953136;
            diag_down_state_1 = 2131953138;
            diag_down_state_2 = 2131953139;
            diag_down_state_3 = 2131953140;
            diag_down_state_7 = 2131953144;
            diag_dtcs = 2131953153;
            diag_duplicate_rename = 2131953154;
            diag_ecology_standard_range = 2131953155;
            diag_ecuaid_notdown = 2131953156;
            diag_egr_or_vvt = 2131953157;
            diag_ep_VehicleInfo = 2131953159;
            diag_ep_clear_dtc_info = 2131953165;
            diag_ep_close = 2131953166;
            diag_ep_dtc_status_curr = 2131953167;
            diag_ep_dtc_status_long = 2131953168;
            diag_ep_dtc_status_unknow = 2131953169;
            diag_ep_ecu_fail_note = 2131953171;
            diag_ep_fragment_title = 2131953172;
            diag_ep_ignition_0 = 2131953173;
            diag_ep_ignition_1 = 2131953174;
            diag_ep_iupr = 2131953176;
            diag_ep_open = 2131953179;
            diag_ep_ready_data = 2131953181;
            diag_ep_ready_status_not_ready = 2131953182;
            diag_ep_ready_status_ready = 2131953183;
            diag_ep_ready_status_unsuppert = 2131953184;
            diag_ep_unknow = 2131953185;
            diag_fca_login_failed_message_tip = 2131953200;
            diag_fca_login_message_tip = 2131953201;
            diag_fca_login_title = 2131953202;
            diag_fca_remote_tip2 = 2131953204;
            diag_fca_remote_tip3 = 2131953205;
            diag_fca_server_error_1 = 2131953207;
            diag_fca_server_error_10 = 2131953208;
            diag_fca_server_error_1000 = 2131953209;
            diag_fca_server_error_11 = 2131953210;
            diag_fca_server_error_12 = 2131953211;
            diag_fca_server_error_2 = 2131953212;
            diag_fca_server_error_3 = 2131953213;
            diag_fca_server_error_4 = 2131953214;
            diag_fca_server_error_5 = 2131953215;
            diag_fca_server_error_6 = 2131953216;
            diag_fca_server_error_7 = 2131953217;
            diag_fca_server_error_8 = 2131953218;
            diag_fca_server_error_9 = 2131953219;
            diag_fca_server_error_key = 2131953220;
            diag_fca_server_error_tip = 2131953221;
            diag_feedback_error_tips_658 = 2131953222;
            diag_fragment_title_activetest = 2131953225;
            diag_fragment_title_datastreamselect = 2131953226;
            diag_fragment_title_datastreamshow = 2131953227;
            diag_fragment_title_diagnosemenu = 2131953228;
            diag_fragment_title_faultcodeshow = 2131953229;
            diag_fragment_title_powerbalance = 2131953230;
            diag_graph_over_limit_with_number = 2131953233;
            diag_history_clear_history_record = 2131953236;
            diag_imperial = 2131953237;
            diag_input_ds_record_file_name = 2131953239;
            diag_input_file_name = 2131953240;
            diag_input_limit_char = 2131953242;
            diag_input_limit_sum = 2131953243;
            diag_input_vin_not_correct = 2131953245;
            diag_intelligent_identification_vehicles = 2131953246;
            diag_invalid_freeze = 2131953247;
            diag_invalid_rename = 2131953248;
            diag_item_ds_status_0_rate = 2131953250;
            diag_item_ds_status_high = 2131953251;
            diag_item_ds_status_statis = 2131953252;
            diag_login_error_content = 2131953255;
            diag_login_input_password = 2131953257;
            diag_login_input_username = 2131953258;
            diag_mine_file_not_exist = 2131953267;
            diag_mine_firmware_fix = 2131953268;
            diag_mine_reportfile_error = 2131953269;
            diag_mine_reportfile_large = 2131953270;
            diag_no = 2131953276;
            diag_no_camera = 2131953277;
            diag_no_dtc = 2131953278;
            diag_no_select_file = 2131953279;
            diag_no_this_carversion = 2131953280;
            diag_not_empty = 2131953281;
            diag_not_found_connector = 2131953282;
            diag_not_show_again = 2131953284;
            diag_not_supported = 2131953286;
            diag_online_use_on_trial = 2131953294;
            diag_onlinehelp_title = 2131953295;
            diag_onlineprograming_Immediately_login = 2131953296;
            diag_onlineprograming_tip_812_no_mall = 2131953297;
            diag_onlineprograming_tip_820_no_mall = 2131953298;
            diag_onlineprograming_tip_821_no_mall = 2131953299;
            diag_onlineprograming_tip_822_no_mall = 2131953300;
            diag_onlineprograming_tip_cc_sn_not_match = 2131953301;
            diag_onlineprograming_tip_clock_count_over = 2131953302;
            diag_onlineprograming_tip_ctr_ip = 2131953303;
            diag_onlineprograming_tip_down = 2131953304;
            diag_onlineprograming_tip_downfile = 2131953305;
            diag_onlineprograming_tip_downfile_and_login = 2131953306;
            diag_onlineprograming_tip_downing = 2131953307;
            diag_onlineprograming_tip_downsuccess = 2131953308;
            diag_onlineprograming_tip_filenull_downfail = 2131953310;
            diag_onlineprograming_tip_go_buy = 2131953311;
            diag_onlineprograming_tip_need_buy = 2131953312;
            diag_onlineprograming_tip_need_buy_no_mall = 2131953313;
            diag_onlineprograming_tip_network_downfail = 2131953314;
            diag_onlineprograming_tip_opertionsuccess = 2131953315;
            diag_onlineprograming_tip_requse_count_over = 2131953316;
            diag_onlineprograming_tip_retry = 2131953317;
            diag_onlineprogramming_login_error = 2131953318;
            diag_other_name = 2131953321;
            diag_oxygen_sensor = 2131953322;
            diag_oxygen_sensor_heater = 2131953323;
            diag_please_enter_technician_name = 2131953326;
            diag_please_input_key = 2131953327;
            diag_please_wait = 2131953328;
            diag_pre_repair = 2131953331;
            diag_region = 2131953351;
            diag_region_america = 2131953352;
            diag_region_ecur = 2131953353;
            diag_region_other = 2131953354;
            diag_setting_max_need_above_min_ = 2131953388;
            diag_status_equipped = 2131953402;
            diag_status_no_scanning = 2131953403;
            diag_status_not_equipped = 2131953404;
            diag_status_scanned = 2131953405;
            diag_status_scanning = 2131953406;
            diag_tcar_full_system_scan_system = 2131953423;
            diag_technician_name_alread_exists = 2131953424;
            diag_tip_null_info = 2131953436;
            diag_title_adas = 2131953437;
            diag_title_choice_sample_ds = 2131953439;
            diag_title_ds_status_msg = 2131953441;
            diag_title_sample_ds = 2131953443;
            diag_title_sample_ds_only_have_unit = 2131953444;
            diag_title_select_sample_ds = 2131953445;
            diag_title_topology = 2131953446;
            diag_toast_mustbe_stop_record = 2131953447;
            diag_toast_need_one_item = 2131953448;
            diag_toast_sample_datastream_data_error = 2131953450;
            diag_toast_sample_datastream_record_short = 2131953451;
            diag_translate = 2131953460;
            diag_translation_failure = 2131953462;
            diag_tv_datastream_support_zoom = 2131953464;
            diag_tv_datastream_title = 2131953465;
            diag_tv_datastream_unit = 2131953466;
            diag_tv_datastream_value = 2131953467;
            diag_tv_record_default = 2131953469;
            diag_tv_status_abnormal = 2131953472;
            diag_tv_status_normal = 2131953473;
            diag_unqualified = 2131953474;
            diag_upload_failed_try_reupload = 2131953477;
            diag_upload_success = 2131953478;
            diag_vin_cararray_fail = 2131953480;
            diag_vin_format_fail = 2131953482;
            diag_vin_input = 2131953483;
            diag_vin_length_fail = 2131953484;
            diag_voice_report_upload_finished = 2131953489;
            diag_voice_report_uploading = 2131953490;
            diag_voice_system_test_completed = 2131953491;
            diag_voice_system_test_not_support = 2131953492;
            diag_web_fail = 2131953493;
            diag_yes = 2131953495;
        }

        public static final int app_valid_vin_code = 0x7f1303f8;
        public static final int company_name = 0x7f130507;
        public static final int device_name = 0x7f13055d;
        public static final int diag_Historical_records_car_model_software_version_txt = 0x7f130564;
        public static final int diag_Historical_records_diagnostic_software_version_txt = 0x7f130565;
        public static final int diag_Historical_records_engine_txt = 0x7f130566;
        public static final int diag_Historical_records_make_hint = 0x7f130567;
        public static final int diag_Historical_records_make_txt = 0x7f130568;
        public static final int diag_Historical_records_mileage_txt = 0x7f130569;
        public static final int diag_Historical_records_model_hint = 0x7f13056a;
        public static final int diag_Historical_records_model_txt = 0x7f13056b;
        public static final int diag_Historical_records_order_no_txt = 0x7f13056c;
        public static final int diag_Historical_records_service_fee_txt = 0x7f13056d;
        public static final int diag_Historical_records_vin_txt = 0x7f13056f;
        public static final int diag_Historical_records_year_hint = 0x7f130570;
        public static final int diag_Historical_records_year_txt = 0x7f130571;
        public static final int diag_ScanWifi = 0x7f130572;
        public static final int diag_about_search = 0x7f130573;
        public static final int diag_adas = 0x7f130574;
        public static final int diag_adas_calibration_function = 0x7f13057c;
        public static final int diag_adas_health_report = 0x7f13057d;
        public static final int diag_adas_system_scan = 0x7f13057e;
        public static final int diag_adas_system_select = 0x7f13057f;
        public static final int diag_add = 0x7f130584;
        public static final int diag_address_line1 = 0x7f130585;
        public static final int diag_address_line2 = 0x7f130586;
        public static final int diag_all_fault_title = 0x7f130587;
        public static final int diag_binding_diagnoseservice = 0x7f13058d;
        public static final int diag_bluetooth_discovery_empty_tips = 0x7f13058f;
        public static final int diag_bluetooth_search_with_connected_state_message = 0x7f130590;
        public static final int diag_bottom_can_zoom = 0x7f130591;
        public static final int diag_btn_compares_results = 0x7f130595;
        public static final int diag_btn_help = 0x7f13059d;
        public static final int diag_btn_print = 0x7f13059e;
        public static final int diag_btn_save_report = 0x7f1305a3;
        public static final int diag_check_server_file_download_txt = 0x7f1305ae;
        public static final int diag_city = 0x7f1305af;
        public static final int diag_code_assist = 0x7f1305b0;
        public static final int diag_code_number = 0x7f1305b1;
        public static final int diag_communicate_failed = 0x7f1305ba;
        public static final int diag_communicate_success = 0x7f1305bb;
        public static final int diag_communication_failed_cause = 0x7f1305bc;
        public static final int diag_customer_info = 0x7f1305d1;
        public static final int diag_data_name = 0x7f1305d2;
        public static final int diag_data_stream = 0x7f1305d4;
        public static final int diag_data_stream_diagnosis_report = 0x7f1305d5;
        public static final int diag_diagloghistorydetail_remark = 0x7f1305df;
        public static final int diag_diagloghistorydetail_userOperatePath = 0x7f1305e0;
        public static final int diag_diagnose_readystate = 0x7f1305e3;
        public static final int diag_diagnose_report_add_information = 0x7f1305e4;
        public static final int diag_diagnose_report_plate_number = 0x7f1305e5;
        public static final int diag_diagnoseservice_error_box = 0x7f1305e7;
        public static final int diag_diagnostic_history = 0x7f1305e9;
        public static final int diag_did_not_purchase_this_car_software = 0x7f1305ef;
        public static final int diag_down_state_0 = 0x7f1305f1;
        public static final int diag_down_state_4 = 0x7f1305f5;
        public static final int diag_down_state_5 = 0x7f1305f6;
        public static final int diag_down_state_6 = 0x7f1305f7;
        public static final int diag_downloadbin_upgrade_hit = 0x7f1305ff;
        public static final int diag_duplicate_rename;
        public static final int diag_ecology_standard_range;
        public static final int diag_ecuaid_notdown;
        public static final int diag_egr_or_vvt;
        public static final int diag_end_diag = 0x7f130606;
        public static final int diag_ep_VehicleInfo;
        public static final int diag_ep_VehicleInfo_null = 0x7f130608;
        public static final int diag_ep_Vehicle_dtc_status = 0x7f130609;
        public static final int diag_ep_after_mil_odo = 0x7f13060a;
        public static final int diag_ep_after_pro_unit = 0x7f13060b;
        public static final int diag_ep_calid_cvn_info = 0x7f13060c;
        public static final int diag_ep_clear_dtc_info;
        public static final int diag_ep_dtc_status_curr;
        public static final int diag_ep_dtc_status_long;
        public static final int diag_ep_dtc_status_unknow;
        public static final int diag_ep_ecu_ctr_unit = 0x7f130612;
        public static final int diag_ep_ecu_fail_note;
        public static final int diag_ep_fragment_title;
        public static final int diag_ep_ignition_0;
        public static final int diag_ep_ignition_1;
        public static final int diag_ep_ignition_type = 0x7f130617;
        public static final int diag_ep_iupr;
        public static final int diag_ep_obd_type = 0x7f130619;
        public static final int diag_ep_odo = 0x7f13061a;
        public static final int diag_ep_open;
        public static final int diag_ep_other_ctr_unit = 0x7f13061c;
        public static final int diag_ep_ready_data;
        public static final int diag_ep_ready_status_not_ready;
        public static final int diag_ep_ready_status_ready;
        public static final int diag_ep_ready_status_unsuppert;
        public static final int diag_ep_unknow;
        public static final int diag_ep_vehicle_agreement_type = 0x7f130622;
        public static final int diag_exit_hint = 0x7f130623;
        public static final int diag_expand = 0x7f130624;
        public static final int diag_failed_get_diagnose_log;
        public static final int diag_failed_get_diagnose_log_with_timeout;
        public static final int diag_fault_code_and_info = 0x7f130627;
        public static final int diag_fault_code_data_analysis = 0x7f130628;
        public static final int diag_fault_errcode;
        public static final int diag_fault_lamp_status = 0x7f13062a;
        public static final int diag_fca_email_subject = 0x7f13062b;
        public static final int diag_fca_email_to_msg = 0x7f13062c;
        public static final int diag_fca_email_to_msg2 = 0x7f13062d;
        public static final int diag_fca_email_to_msg_common = 0x7f13062e;
        public static final int diag_fca_login = 0x7f13062f;
        public static final int diag_fca_login_failed_message_tip;
        public static final int diag_fca_login_message_tip;
        public static final int diag_fca_login_title;
        public static final int diag_fca_remote_tip = 0x7f130633;
        public static final int diag_fca_remote_tip2;
        public static final int diag_fca_remote_tip3;
        public static final int diag_fca_server_error_0 = 0x7f130636;
        public static final int diag_fca_server_error_1;
        public static final int diag_fca_server_error_10;
        public static final int diag_fca_server_error_1000;
        public static final int diag_fca_server_error_11;
        public static final int diag_fca_server_error_12;
        public static final int diag_fca_server_error_2;
        public static final int diag_fca_server_error_3;
        public static final int diag_fca_server_error_4;
        public static final int diag_fca_server_error_5;
        public static final int diag_fca_server_error_6;
        public static final int diag_fca_server_error_7;
        public static final int diag_fca_server_error_8;
        public static final int diag_fca_server_error_9;
        public static final int diag_fca_server_error_key;
        public static final int diag_fca_server_error_tip;
        public static final int diag_feedback_error_tips_658;
        public static final int diag_firmware_update = 0x7f130647;
        public static final int diag_fittings_search = 0x7f130648;
        public static final int diag_fragment_title_activetest;
        public static final int diag_fragment_title_datastreamselect;
        public static final int diag_fragment_title_datastreamshow;
        public static final int diag_fragment_title_diagnosemenu;
        public static final int diag_fragment_title_faultcodeshow;
        public static final int diag_fragment_title_powerbalance;
        public static final int diag_golo_detial_title_car = 0x7f13064f;
        public static final int diag_graph_over_limit = 0x7f130650;
        public static final int diag_graph_over_limit_with_number;
        public static final int diag_have_somthing = 0x7f130652;
        public static final int diag_help_null_data;
        public static final int diag_history_clear_history_record;
        public static final int diag_imperial;
        public static final int diag_init_voice_service_failure;
        public static final int diag_input_ds_record_file_name;
        public static final int diag_input_file_name;
        public static final int diag_input_license_plate = 0x7f130659;
        public static final int diag_input_limit_char;
        public static final int diag_input_limit_sum;
        public static final int diag_input_plate_number_tip = 0x7f13065c;
        public static final int diag_input_vin_not_correct;
        public static final int diag_intelligent_identification_vehicles;
        public static final int diag_invalid_freeze;
        public static final int diag_invalid_rename;
        public static final int diag_io_test = 0x7f130661;
        public static final int diag_item_ds_status_0_rate;
        public static final int diag_item_ds_status_high;
        public static final int diag_item_ds_status_statis;
        public static final int diag_km;
        public static final int diag_load_data_failed;
        public static final int diag_login_error_content;
        public static final int diag_login_forget_passward = 0x7f130668;
        public static final int diag_login_input_password;
        public static final int diag_login_input_username;
        public static final int diag_login_invalid = 0x7f13066b;
        public static final int diag_login_new_register = 0x7f13066c;
        public static final int diag_max = 0x7f13066d;
        public static final int diag_metric;
        public static final int diag_mil_info = 0x7f13066f;
        public static final int diag_miles;
        public static final int diag_min = 0x7f130671;
        public static final int diag_mine_check_error;
        public static final int diag_mine_file_not_exist;
        public static final int diag_mine_firmware_fix;
        public static final int diag_mine_reportfile_error;
        public static final int diag_mine_reportfile_large;
        public static final int diag_mine_tv_country = 0x7f130677;
        public static final int diag_mine_tv_diagnosis_playback;
        public static final int diag_monitor_button;
        public static final int diag_more = 0x7f13067a;
        public static final int diag_next_channel = 0x7f13067b;
        public static final int diag_no;
        public static final int diag_no_camera;
        public static final int diag_no_dtc;
        public static final int diag_no_select_file;
        public static final int diag_no_this_carversion;
        public static final int diag_not_empty;
        public static final int diag_not_found_connector;
        public static final int diag_not_readyinfo_tip = 0x7f130683;
        public static final int diag_not_show_again;
        public static final int diag_not_support_intelligent_identification = 0x7f130685;
        public static final int diag_not_supported;
        public static final int diag_nothing = 0x7f130687;
        public static final int diag_obd_check_report;
        public static final int diag_obd_comunication_result = 0x7f130689;
        public static final int diag_obd_falut_lamp_light = 0x7f13068a;
        public static final int diag_obd_fault_lamp = 0x7f13068b;
        public static final int diag_obd_plate_number = 0x7f13068c;
        public static final int diag_obfcm_test;
        public static final int diag_online_use_on_trial;
        public static final int diag_onlinehelp_title;
        public static final int diag_onlineprograming_Immediately_login;
        public static final int diag_onlineprograming_tip_812_no_mall;
        public static final int diag_onlineprograming_tip_820_no_mall;
        public static final int diag_onlineprograming_tip_821_no_mall;
        public static final int diag_onlineprograming_tip_822_no_mall;
        public static final int diag_onlineprograming_tip_cc_sn_not_match;
        public static final int diag_onlineprograming_tip_clock_count_over;
        public static final int diag_onlineprograming_tip_ctr_ip;
        public static final int diag_onlineprograming_tip_down;
        public static final int diag_onlineprograming_tip_downfile;
        public static final int diag_onlineprograming_tip_downfile_and_login;
        public static final int diag_onlineprograming_tip_downing;
        public static final int diag_onlineprograming_tip_downsuccess;
        public static final int diag_onlineprograming_tip_file_not_exist = 0x7f13069d;
        public static final int diag_onlineprograming_tip_filenull_downfail;
        public static final int diag_onlineprograming_tip_go_buy;
        public static final int diag_onlineprograming_tip_need_buy;
        public static final int diag_onlineprograming_tip_need_buy_no_mall;
        public static final int diag_onlineprograming_tip_network_downfail;
        public static final int diag_onlineprograming_tip_opertionsuccess;
        public static final int diag_onlineprograming_tip_requse_count_over;
        public static final int diag_onlineprograming_tip_retry;
        public static final int diag_onlineprogramming_login_error;
        public static final int diag_order_info = 0x7f1306a7;
        public static final int diag_other_info = 0x7f1306a8;
        public static final int diag_other_name;
        public static final int diag_oxygen_sensor;
        public static final int diag_oxygen_sensor_heater;
        public static final int diag_pack_up = 0x7f1306ac;
        public static final int diag_photograph = 0x7f1306ad;
        public static final int diag_please_enter_technician_name;
        public static final int diag_please_input_key;
        public static final int diag_please_wait;
        public static final int diag_post_repair;
        public static final int diag_pre_channel = 0x7f1306b2;
        public static final int diag_pre_repair;
        public static final int diag_print_automobile_fault_diagnosis_test_report = 0x7f1306b4;
        public static final int diag_print_garage_name_txt = 0x7f1306b5;
        public static final int diag_print_license_plate_number_txt;
        public static final int diag_print_phonenumber_txt = 0x7f1306b7;
        public static final int diag_print_save_txt = 0x7f1306b8;
        public static final int diag_print_start;
        public static final int diag_progress_loading;
        public static final int diag_qualified = 0x7f1306bb;
        public static final int diag_quick_enter = 0x7f1306bc;
        public static final int diag_quick_test;
        public static final int diag_readinfo_vin_failed_dialog_message = 0x7f1306c0;
        public static final int diag_ready_not_finished = 0x7f1306c1;
        public static final int diag_reconnect_diagnose_button = 0x7f1306c2;
        public static final int diag_reconnect_tips_message = 0x7f1306c3;
        public static final int diag_record_str = 0x7f1306c4;
        public static final int diag_refresh;
        public static final int diag_region;
        public static final int diag_region_america;
        public static final int diag_region_ecur;
        public static final int diag_region_other;
        public static final int diag_register_email_format = 0x7f1306cb;
        public static final int diag_register_hint_email = 0x7f1306cc;
        public static final int diag_register_hint_password = 0x7f1306cd;
        public static final int diag_register_hint_username = 0x7f1306ce;
        public static final int diag_register_hint_zipcode = 0x7f1306cf;
        public static final int diag_remote_dialog_title = 0x7f1306d0;
        public static final int diag_repair_repair_guide = 0x7f1306d1;
        public static final int diag_repair_type = 0x7f1306d2;
        public static final int diag_replay_play_frame = 0x7f1306d3;
        public static final int diag_replay_play_normal = 0x7f1306d4;
        public static final int diag_report_adas_title = 0x7f1306d5;
        public static final int diag_report_adili_title = 0x7f1306d6;
        public static final int diag_report_biggest_milage = 0x7f1306d7;
        public static final int diag_report_diagnose_time = 0x7f1306d8;
        public static final int diag_report_error_mileage;
        public static final int diag_report_file_name = 0x7f1306da;
        public static final int diag_report_null_diangnose_name = 0x7f1306db;
        public static final int diag_report_offer = 0x7f1306dc;
        public static final int diag_report_vehicle_info = 0x7f1306dd;
        public static final int diag_sample_datastream = 0x7f1306de;
        public static final int diag_sample_datastream_title;
        public static final int diag_sample_ds_information_content;
        public static final int diag_sample_ds_no_file;
        public static final int diag_save_adas_report = 0x7f1306e2;
        public static final int diag_scanned = 0x7f1306e3;
        public static final int diag_search_hint = 0x7f1306e4;
        public static final int diag_selectLocalPhotos = 0x7f1306e5;
        public static final int diag_select_all;
        public static final int diag_select_current_vci = 0x7f1306e7;
        public static final int diag_select_page;
        public static final int diag_serialport_connected_state_check_message;
        public static final int diag_set_max = 0x7f1306ea;
        public static final int diag_set_min = 0x7f1306eb;
        public static final int diag_setting_max_need_above_min_;
        public static final int diag_setting_max_need_befor_Maxest_ = 0x7f1306ed;
        public static final int diag_setting_min_need_above_minest_ = 0x7f1306ee;
        public static final int diag_setting_stream_limit = 0x7f1306ef;
        public static final int diag_show_again = 0x7f1306f0;
        public static final int diag_skip;
        public static final int diag_skip_soft_download_tip;
        public static final int diag_soft_download_fail;
        public static final int diag_soft_download_success;
        public static final int diag_soft_not_download;
        public static final int diag_start_diag_service_fail_process_tips = 0x7f1306f6;
        public static final int diag_start_scan;
        public static final int diag_start_service_erro_tips;
        public static final int diag_state = 0x7f1306f9;
        public static final int diag_status_equipped;
        public static final int diag_status_no_scanning;
        public static final int diag_status_not_equipped;
        public static final int diag_status_scanned;
        public static final int diag_status_scanning;
        public static final int diag_stop_current_scanning;
        public static final int diag_stop_scanning_loading;
        public static final int diag_stop_system_scanning;
        public static final int diag_sub_title_suggest_path_label = 0x7f130702;
        public static final int diag_sure;
        public static final int diag_sys_number = 0x7f130704;
        public static final int diag_system_enter = 0x7f130705;
        public static final int diag_system_list = 0x7f130706;
        public static final int diag_system_name = 0x7f130707;
        public static final int diag_system_table_description = 0x7f130708;
        public static final int diag_system_table_name = 0x7f130709;
        public static final int diag_system_table_status = 0x7f13070a;
        public static final int diag_system_topology = 0x7f13070b;
        public static final int diag_systems_found = 0x7f13070c;
        public static final int diag_tcar_full_system_scan_communicating;
        public static final int diag_tcar_full_system_scan_initializing;
        public static final int diag_tcar_full_system_scan_system;
        public static final int diag_technician_name_alread_exists;
        public static final int diag_terminate_diag;
        public static final int diag_tester_info = 0x7f130712;
        public static final int diag_text_by_company = 0x7f130713;
        public static final int diag_text_diagnostic_for = 0x7f130714;
        public static final int diag_text_dpu_link_manager;
        public static final int diag_text_fault_info = 0x7f130716;
        public static final int diag_text_link_mode_bluetooth_switch;
        public static final int diag_text_link_mode_wifi_bluetooth_select_tips;
        public static final int diag_text_other_cu = 0x7f130719;
        public static final int diag_text_postproc_cu = 0x7f13071a;
        public static final int diag_text_power_cu = 0x7f13071b;
        public static final int diag_tip_null_info;
        public static final int diag_title_adas;
        public static final int diag_title_check_result = 0x7f13071e;
        public static final int diag_title_choice_sample_ds;
        public static final int diag_title_diagnose = 0x7f130720;
        public static final int diag_title_ds_status_msg;
        public static final int diag_title_obd_info = 0x7f130722;
        public static final int diag_title_sample_ds;
        public static final int diag_title_sample_ds_only_have_unit;
        public static final int diag_title_select_sample_ds;
        public static final int diag_title_topology;
        public static final int diag_toast_mustbe_stop_record;
        public static final int diag_toast_need_one_item;
        public static final int diag_toast_need_select_before;
        public static final int diag_toast_sample_datastream_data_error;
        public static final int diag_toast_sample_datastream_record_short;
        public static final int diag_toast_sample_datastream_save_failure;
        public static final int diag_toast_sample_datastream_save_success;
        public static final int diag_tool_network_check = 0x7f13072e;
        public static final int diag_topology_tip = 0x7f13072f;
        public static final int diag_tpms_Battery_status = 0x7f130730;
        public static final int diag_tpms_battery_status_low;
        public static final int diag_tpms_init_failed_tips;
        public static final int diag_tpms_learning_process = 0x7f130733;
        public static final int diag_translate;
        public static final int diag_translated;
        public static final int diag_translation_failure;
        public static final int diag_tv_datastream_stand_range = 0x7f130737;
        public static final int diag_tv_datastream_support_zoom;
        public static final int diag_tv_datastream_title;
        public static final int diag_tv_datastream_unit;
        public static final int diag_tv_datastream_value;
        public static final int diag_tv_fault_title = 0x7f13073c;
        public static final int diag_tv_record_default;
        public static final int diag_tv_sample_ds_max_value = 0x7f13073e;
        public static final int diag_tv_sample_ds_min_value = 0x7f13073f;
        public static final int diag_tv_status_abnormal;
        public static final int diag_tv_status_normal;
        public static final int diag_unqualified;
        public static final int diag_unselect;
        public static final int diag_upload_failed = 0x7f130744;
        public static final int diag_upload_failed_try_reupload;
        public static final int diag_upload_success;
        public static final int diag_value_is_not_a_number;
        public static final int diag_vin_cararray_fail;
        public static final int diag_vin_code = 0x7f130749;
        public static final int diag_vin_format_fail;
        public static final int diag_vin_input;
        public static final int diag_vin_length_fail;
        public static final int diag_vin_read_carInfo = 0x7f13074d;
        public static final int diag_vin_read_finish = 0x7f13074e;
        public static final int diag_vin_select;
        public static final int diag_vinscan_download_tip;
        public static final int diag_voice_report_upload_finished;
        public static final int diag_voice_report_uploading;
        public static final int diag_voice_system_test_completed;
        public static final int diag_voice_system_test_not_support;
        public static final int diag_web_fail;
        public static final int diag_wifi_connected_state_check_message;
        public static final int diag_yes;
        public static final int not_support_vehicle;
        public static final int not_support_vehicle_gotrandition = 0x7f130c24;
        public static final int srl_footer_failed = 0x7f131337;
        public static final int srl_footer_finish = 0x7f131338;
        public static final int srl_footer_loading = 0x7f131339;
        public static final int srl_footer_nothing = 0x7f13133a;
        public static final int srl_footer_pulling = 0x7f13133b;
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160001;

        public static final int diag_keyboard_hex_input_ = 0x7f160002;

        public static final int diag_keyboard_layout = 0x7f160003;

        public static final int diag_keyboard_plate_for_diaglog = 0x7f160004;

        public static final int diag_keyboard_vin_for_diaglog = 0x7f160005;

        private xml() {}
    }

    public static final class styleable {
        /** Attributes that can be used with a EditSpinner.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #EditSpinner_EditSpinnerStyle EditSpinnerStyle}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_arrowImage es_arrowImage}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_arrowMargin es_arrowMargin}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_background es_background}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_dropdown_bg es_dropdown_bg}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_enable es_enable}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_entries es_entries}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_height es_height}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_hint es_hint}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_isFilterKey es_isFilterKey}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_isShowFilterData es_isShowFilterData}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_maxEms es_maxEms}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_maxLength es_maxLength}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_maxLine es_maxLine}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_popAnimStyle es_popAnimStyle}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_textColor es_textColor}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_textSize es_textSize}</code></td><td></td></tr>
            </table>
            @see #EditSpinner_EditSpinnerStyle
            @see #EditSpinner_es_arrowImage
            @see #EditSpinner_es_arrowMargin
            @see #EditSpinner_es_background
            @see #EditSpinner_es_dropdown_bg
            @see #EditSpinner_es_enable
            @see #EditSpinner_es_entries
            @see #EditSpinner_es_height
            @see #EditSpinner_es_hint
            @see #EditSpinner_es_isFilterKey
            @see #EditSpinner_es_isShowFilterData
            @see #EditSpinner_es_maxEms
            @see #EditSpinner_es_maxLength
            @see #EditSpinner_es_maxLine
            @see #EditSpinner_es_popAnimStyle
            @see #EditSpinner_es_textColor
            @see #EditSpinner_es_textSize
         */
        public static final int[] EditSpinner = {
            0x7f040003, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8,
            0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac,
            0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0,
            0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b4,
            0x7f0402b5
        };
        /** Value of {@link #EditSpinner_es_arrowImage} attributes */
        public static final int EditSpinner_es_arrowImage = 1;
        /** Value of {@link #EditSpinner_es_arrowMargin} attributes */
        public static final int EditSpinner_es_arrowMargin = 2;
        /** Value of {@link #EditSpinner_EditSpinnerStyle} attributes */
        public static final int EditSpinner_EditSpinnerStyle = 0;
        /** Value of {@link #EditSpinner_es_dropdown_bg} attributes */
        public static final int EditSpinner_es_dropdown_bg = 4;
        /** Value of {@link #EditSpinner_es_entries} attributes */
        public static final int EditSpinner_es_entries = 6;
        /** Value of {@link #EditSpinner_es_enable} attributes */
        public static final int EditSpinner_es_enable = 5;
        /** Value of {@link #EditSpinner_es_hint} attributes */
        public static final int EditSpinner_es_hint = 8;
        /** Value of {@link #EditSpinner_es_isShowFilterData} attributes */
        public static final int EditSpinner_es_isShowFilterData = 10;
        /** Value of {@link #EditSpinner_es_background} attributes */
        public static final int EditSpinner_es_background = 3;
        /** Value of {@link #EditSpinner_es_height} attributes */
        public static final int EditSpinner_es_height = 7;
        /** Value of {@link #EditSpinner_es_isFilterKey} attributes */
        public static final int EditSpinner_es_isFilterKey = 9;
        /** Value of {@link #EditSpinner_es_maxEms} attributes */
        public static final int EditSpinner_es_maxEms = 11;
        /** Value of {@link #EditSpinner_es_maxLength} attributes */
        public static final int EditSpinner_es_maxLength = 12;
        /** Value of {@link #EditSpinner_es_maxLine} attributes */
        public static final int EditSpinner_es_maxLine = 13;
        /** Value of {@link #EditSpinner_es_popAnimStyle} attributes */
        public static final int EditSpinner_es_popAnimStyle = 14;
        /** Value of {@link #EditSpinner_es_textColor} attributes */
        public static final int EditSpinner_es_textColor = 15;
        /** Value of {@link #EditSpinner_es_textSize} attributes */
        public static final int EditSpinner_es_textSize = 16;
        /** Attributes that can be used with a HorizontalTabGroup.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_background baseres_horizontal_tab_group_background}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background baseres_horizontal_tab_group_btn_normal_background}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background baseres_horizontal_tab_group_btn_selected_background}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color baseres_horizontal_tab_group_btn_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size baseres_horizontal_tab_group_btn_text_size}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color baseres_horizontal_tab_group_btn_text_unselect_color}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_height baseres_horizontal_tab_group_height}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_tab_height baseres_horizontal_tab_group_tab_height}</code></td><td></td></tr>
            </table>
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_background
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_height
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_tab_height
         */
        public static final int[] HorizontalTabGroup = {
            0x7f0400ad, 0x7f0400ae, 0x7f0400af, 0x7f0400b0,
            0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b5
        };
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background = 2;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_background} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_background = 0;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background = 1;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color = 3;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size = 4;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color = 5;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_height} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_height = 6;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_tab_height} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_tab_height = 7;
        /** Attributes that can be used with a MaterialSpinner.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_arrow_image ms_arrow_image}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_arrow_tint ms_arrow_tint}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_background_color ms_background_color}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_background_selector ms_background_selector}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_dropdown_bg ms_dropdown_bg}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_dropdown_height ms_dropdown_height}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_dropdown_max_height ms_dropdown_max_height}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_entries ms_entries}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_hide_arrow ms_hide_arrow}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_in_dialog ms_in_dialog}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_pop_anim_style ms_pop_anim_style}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_text_color ms_text_color}</code></td><td></td></tr>
            </table>
            @see #MaterialSpinner_ms_arrow_image
            @see #MaterialSpinner_ms_arrow_tint
            @see #MaterialSpinner_ms_background_color
            @see #MaterialSpinner_ms_background_selector
            @see #MaterialSpinner_ms_dropdown_bg
            @see #MaterialSpinner_ms_dropdown_height
            @see #MaterialSpinner_ms_dropdown_max_height
            @see #MaterialSpinner_ms_entries
            @see #MaterialSpinner_ms_hide_arrow
            @see #MaterialSpinner_ms_in_dialog
            @see #MaterialSpinner_ms_pop_anim_style
            @see #MaterialSpinner_ms_text_color
         */
        public static final int[] MaterialSpinner = {
            0x7f0404d8, 0x7f0404da, 0x7f0404db, 0x7f0404dc,
            0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e1,
            0x7f0404e2, 0x7f0404e3, 0x7f0404e7, 0x7f0404e8
        };
        /** Value of {@link #MaterialSpinner_ms_dropdown_height} attributes */
        public static final int MaterialSpinner_ms_dropdown_height = 5;
        /** Value of {@link #MaterialSpinner_ms_background_color} attributes */
        public static final int MaterialSpinner_ms_background_color = 2;
        /** Value of {@link #MaterialSpinner_ms_background_selector} attributes */
        public static final int MaterialSpinner_ms_background_selector = 3;
        /** Value of {@link #MaterialSpinner_ms_pop_anim_style} attributes */
        public static final int MaterialSpinner_ms_pop_anim_style = 10;
        /** Value of {@link #MaterialSpinner_ms_dropdown_bg} attributes */
        public static final int MaterialSpinner_ms_dropdown_bg = 4;
        /** Value of {@link #MaterialSpinner_ms_text_color} attributes */
        public static final int MaterialSpinner_ms_text_color = 11;
        /** Value of {@link #MaterialSpinner_ms_in_dialog} attributes */
        public static final int MaterialSpinner_ms_in_dialog = 9;
        /** Value of {@link #MaterialSpinner_ms_arrow_image} attributes */
        public static final int MaterialSpinner_ms_arrow_image = 0;
        /** Value of {@link #MaterialSpinner_ms_dropdown_max_height} attributes */
        public static final int MaterialSpinner_ms_dropdown_max_height = 6;
        /** Value of {@link #MaterialSpinner_ms_hide_arrow} attributes */
        public static final int MaterialSpinner_ms_hide_arrow = 8;
        /** Value of {@link #MaterialSpinner_ms_arrow_tint} attributes */
        public static final int MaterialSpinner_ms_arrow_tint = 1;
        /** Value of {@link #MaterialSpinner_ms_entries} attributes */
        public static final int MaterialSpinner_ms_entries = 7;
        /** Attributes that can be used with a ProgressbarGraduationAttributes.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_background graduation_background}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_color graduation_color}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_label_count graduation_label_count}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_label_textColor graduation_label_textColor}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_label_textSize graduation_label_textSize}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_max graduation_max}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_min graduation_min}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_progress graduation_progress}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_radius graduation_radius}</code></td><td></td></tr>
            </table>
            @see #ProgressbarGraduationAttributes_graduation_background
            @see #ProgressbarGraduationAttributes_graduation_color
            @see #ProgressbarGraduationAttributes_graduation_label_count
            @see #ProgressbarGraduationAttributes_graduation_label_textColor
            @see #ProgressbarGraduationAttributes_graduation_label_textSize
            @see #ProgressbarGraduationAttributes_graduation_max
            @see #ProgressbarGraduationAttributes_graduation_min
            @see #ProgressbarGraduationAttributes_graduation_progress
            @see #ProgressbarGraduationAttributes_graduation_radius
         */
        public static final int[] ProgressbarGraduationAttributes = {
            0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335,
            0x7f040336, 0x7f040337, 0x7f040338, 0x7f040339,
            0x7f04033a
        };
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_label_count} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_label_count = 2;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_min} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_min = 6;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_label_textColor} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_label_textColor = 3;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_color} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_color = 1;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_background} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_background = 0;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_max} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_max = 5;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_label_textSize} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_label_textSize = 4;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_radius} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_radius = 8;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_progress} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_progress = 7;
        /** Attributes that can be used with a downloadProgress_diag.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_background_color progress_btn_background_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_background_second_color progress_btn_background_second_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_border_width progress_btn_border_width}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_radius progress_btn_radius}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_text_color progress_btn_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_text_cover_color progress_btn_text_cover_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_text_size progress_btn_text_size}</code></td><td></td></tr>
            </table>
            @see #downloadProgress_diag_progress_btn_background_color
            @see #downloadProgress_diag_progress_btn_background_second_color
            @see #downloadProgress_diag_progress_btn_border_width
            @see #downloadProgress_diag_progress_btn_radius
            @see #downloadProgress_diag_progress_btn_text_color
            @see #downloadProgress_diag_progress_btn_text_cover_color
            @see #downloadProgress_diag_progress_btn_text_size
         */
        public static final int[] downloadProgress_diag = {
            0x7f04057d, 0x7f04057e, 0x7f040580, 0x7f040581,
            0x7f040582, 0x7f040583, 0x7f040584
        };
        /** Value of {@link #downloadProgress_diag_progress_btn_text_color} attributes */
        public static final int downloadProgress_diag_progress_btn_text_color = 4;
        /** Value of {@link #downloadProgress_diag_progress_btn_text_size} attributes */
        public static final int downloadProgress_diag_progress_btn_text_size = 6;
        /** Value of {@link #downloadProgress_diag_progress_btn_background_second_color} attributes */
        public static final int downloadProgress_diag_progress_btn_background_second_color = 1;
        /** Value of {@link #downloadProgress_diag_progress_btn_border_width} attributes */
        public static final int downloadProgress_diag_progress_btn_border_width = 2;
        /** Value of {@link #downloadProgress_diag_progress_btn_background_color} attributes */
        public static final int downloadProgress_diag_progress_btn_background_color = 0;
        /** Value of {@link #downloadProgress_diag_progress_btn_text_cover_color} attributes */
        public static final int downloadProgress_diag_progress_btn_text_cover_color = 5;
        /** Value of {@link #downloadProgress_diag_progress_btn_radius} attributes */
        public static final int downloadProgress_diag_progress_btn_radius = 3;
        /** Attributes that can be used with a ClearEditText.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #ClearEditText_cet_clearIcon cet_clearIcon}</code></td><td></td></tr>
            <tr><td><code>{@link #ClearEditText_cet_clearIconSize cet_clearIconSize}</code></td><td></td></tr>
            </table>
            @see #ClearEditText_cet_clearIcon
            @see #ClearEditText_cet_clearIconSize
         */
        public static final int[] ClearEditText = {
            0x7f040152, 0x7f040153
        };
        /** Value of {@link #ClearEditText_cet_clearIconSize} attributes */
        public static final int ClearEditText_cet_clearIconSize = 1;
        /** Value of {@link #ClearEditText_cet_clearIcon} attributes */
        public static final int ClearEditText_cet_clearIcon = 0;
        /** Attributes that can be used with a CustomTable.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #CustomTable_row_background row_background}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_divider_color row_divider_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_divider_size row_divider_size}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_padding_horizontal row_padding_horizontal}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_padding_vertical row_padding_vertical}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_selected_background row_selected_background}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_text_color row_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_text_size row_text_size}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_background title_background}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_divider_color title_divider_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_divider_size title_divider_size}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_padding_horizontal title_padding_horizontal}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_padding_vertical title_padding_vertical}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_text_color title_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_text_size title_text_size}</code></td><td></td></tr>
            </table>
            @see #CustomTable_row_background
            @see #CustomTable_row_divider_color
            @see #CustomTable_row_divider_size
            @see #CustomTable_row_padding_horizontal
            @see #CustomTable_row_padding_vertical
            @see #CustomTable_row_selected_background
            @see #CustomTable_row_text_color
            @see #CustomTable_row_text_size
            @see #CustomTable_title_background
            @see #CustomTable_title_divider_color
            @see #CustomTable_title_divider_size
            @see #CustomTable_title_padding_horizontal
            @see #CustomTable_title_padding_vertical
            @see #CustomTable_title_text_color
            @see #CustomTable_title_text_size
         */
        public static final int[] CustomTable = {
            0x7f0405e7, 0x7f0405e8, 0x7f0405e9, 0x7f0405ea,
            0x7f0405eb, 0x7f0405ec, 0x7f0405ed, 0x7f0405ee,
            0x7f0407be, 0x7f0407bf, 0x7f0407c0, 0x7f0407c1,
            0x7f0407c2, 0x7f0407c3, 0x7f0407c4
        };
        /** Value of {@link #CustomTable_row_divider_size} attributes */
        public static final int CustomTable_row_divider_size = 2;
        /** Value of {@link #CustomTable_title_background} attributes */
        public static final int CustomTable_title_background = 8;
        /** Value of {@link #CustomTable_row_padding_vertical} attributes */
        public static final int CustomTable_row_padding_vertical = 4;
        /** Value of {@link #CustomTable_row_background} attributes */
        public static final int CustomTable_row_background = 0;
        /** Value of {@link #CustomTable_title_text_color} attributes */
        public static final int CustomTable_title_text_color = 13;
        /** Value of {@link #CustomTable_row_divider_color} attributes */
        public static final int CustomTable_row_divider_color = 1;
        /** Value of {@link #CustomTable_row_text_color} attributes */
        public static final int CustomTable_row_text_color = 6;
        /** Value of {@link #CustomTable_title_divider_size} attributes */
        public static final int CustomTable_title_divider_size = 10;
        /** Value of {@link #CustomTable_title_padding_horizontal} attributes */
        public static final int CustomTable_title_padding_horizontal = 11;
        /** Value of {@link #CustomTable_row_text_size} attributes */
        public static final int CustomTable_row_text_size = 7;
        /** Value of {@link #CustomTable_row_padding_horizontal} attributes */
        public static final int CustomTable_row_padding_horizontal = 3;
        /** Value of {@link #CustomTable_row_selected_background} attributes */
        public static final int CustomTable_row_selected_background = 5;
        /** Value of {@link #CustomTable_title_text_size} attributes */
        public static final int CustomTable_title_text_size = 14;
        /** Value of {@link #CustomTable_title_divider_color} attributes */
        public static final int CustomTable_title_divider_color = 9;
        /** Value of {@link #CustomTable_title_padding_vertical} attributes */
        public static final int CustomTable_title_padding_vertical = 12;

        private styleable() {}
    }

    public static final class style {

        public static final int DialogStyle_Content=0x7f14014b;

        public static final int DialogStyle_Button=0x7f140149;

        public static final int DiagnoseNegativeButtonStyle=0x7f140141;

        public static final int DiagnosePopupMessageTextStyle=0x7f140142;

        public static final int DiagnosePopupTextTitleStyle=0x7f140144;

        public static final int DiagnosePositiveButtonStyle=0x7f140145;

        public static final int Clear=0x7f140139;

        public static final int EditSpinner=0x7f14014d;

        public static final int EditText=0x7f14014e;

        public static final int EditTextBase=0x7f14014f;

        public static final int EditTextStyle=0x7f140150;

        public static final int EditTextStyle_input_report=0x7f140151;

        public static final int InnerProgress=0x7f140186;

        public static final int ProgressBar_Mini=0x7f1401b7;

        public static final int ProgressBar_Mini_Blue=0x7f1401b8;

        public static final int ProgressBar_Mini_Blue_ex=0x7f1401b9;

        public static final int TabLayoutStyle_Common=0x7f140210;

        public static final int TableStyle_ColumnStyle=0x7f140213;

        public static final int TableStyle_HorizontalLine=0x7f140214;

        public static final int TableStyle_TitleStyle=0x7f140215;

        public static final int TableStyle_VerticalLine=0x7f140216;

        public static final int TextStyle_input_label_report=0x7f1402a6;

        public static final int TextStyle_input_report=0x7f1402a7;

        public static final int TextViewStyle=0x7f1402a8;

        public static final int TextViewStyle_ActivedTestButton=0x7f1402a9;

        public static final int Theme_DiagnoseBase=0x7f14033a;

        public static final int baseres_horizontal_tab_group_style=0x7f140584;

        public static final int textview=0x7f14061d;

        public static final int diag_item_list_data_stream_playback_choose_style=0x7f14058f;

        public static final int diag_item_list_data_stream_playback_choose_system_text_style=0x7f140590;

        public static final int diag_item_list_data_stream_select_checkbox_style=0x7f140591;

        public static final int diag_item_list_data_stream_select_style=0x7f140592;

        public static final int diag_item_list_data_stream_select_with_child_child_style=0x7f140593;

        public static final int diag_item_list_data_stream_select_with_child_child_title_text_style=0x7f140594;

        public static final int diag_item_list_data_stream_select_with_child_parent_style=0x7f140595;

        public static final int diag_item_list_data_stream_select_with_child_parent_title_text_style=0x7f140596;

        public static final int diag_item_list_data_stream_show_list_max_text_style=0x7f140597;

        public static final int diag_item_list_data_stream_show_list_min_text_style=0x7f140598;

        public static final int diag_item_list_data_stream_show_list_standard_text_style=0x7f140599;

        public static final int diag_item_list_data_stream_show_list_style=0x7f14059a;

        public static final int diag_item_list_data_stream_show_list_title_text_style=0x7f14059b;

        public static final int diag_item_list_data_stream_show_list_value_text_style=0x7f14059c;

        public static final int diag_item_list_data_stream_show_table_max_text_style=0x7f14059d;

        public static final int diag_item_list_data_stream_show_table_min_text_style=0x7f14059e;

        public static final int diag_item_list_data_stream_show_table_standard_label_text_style=0x7f14059f;

        public static final int diag_item_list_data_stream_show_table_standard_text_style=0x7f1405a0;

        public static final int diag_item_list_data_stream_show_table_style=0x7f1405a1;

        public static final int diag_item_list_data_stream_show_table_title_text_style=0x7f1405a2;

        public static final int diag_item_list_data_stream_show_table_value_text_style=0x7f1405a3;

        public static final int diag_item_list_data_stream_show_with_child_child_list_max_text_style=0x7f1405a4;

        public static final int diag_item_list_data_stream_show_with_child_child_list_min_text_style=0x7f1405a5;

        public static final int diag_item_list_data_stream_show_with_child_child_list_standard_label_text_style=0x7f1405a6;

        public static final int diag_item_list_data_stream_show_with_child_child_list_standard_text_style=0x7f1405a7;

        public static final int diag_item_list_data_stream_show_with_child_child_list_style=0x7f1405a8;

        public static final int diag_item_list_data_stream_show_with_child_child_list_title_text_style=0x7f1405a9;

        public static final int diag_item_list_data_stream_show_with_child_child_list_value_text_style=0x7f1405aa;

        public static final int diag_item_list_data_stream_show_with_child_child_table_max_text_style=0x7f1405ab;

        public static final int diag_item_list_data_stream_show_with_child_child_table_min_text_style=0x7f1405ac;

        public static final int diag_item_list_data_stream_show_with_child_child_table_standard_text_style=0x7f1405ad;

        public static final int diag_item_list_data_stream_show_with_child_child_table_style=0x7f1405ae;

        public static final int diag_item_list_data_stream_show_with_child_child_table_title_text_style=0x7f1405af;

        public static final int diag_item_list_data_stream_show_with_child_child_table_value_text_style=0x7f1405b0;

        public static final int diag_item_list_data_stream_show_with_child_parent_option_image_style=0x7f1405b1;

        public static final int diag_item_list_data_stream_show_with_child_parent_style=0x7f1405b2;

        public static final int diag_item_list_data_stream_show_with_child_parent_title_text_style=0x7f1405b3;

        public static final int diag_item_list_diagnostic_plan_child_content_text_style=0x7f1405b4;

        public static final int diag_item_list_diagnostic_plan_child_help_text_style=0x7f1405b5;

        public static final int diag_item_list_diagnostic_plan_child_status_text_style=0x7f1405b6;

        public static final int diag_item_list_diagnostic_plan_child_style=0x7f1405b7;

        public static final int diag_item_list_diagnostic_plan_child_title_text_style=0x7f1405b8;

        public static final int diag_item_list_diagnostic_plan_parent_system_text=0x7f1405b9;

        public static final int diag_item_list_fault_code_body_style=0x7f1405ba;

        public static final int diag_item_list_fault_code_footer_style=0x7f1405bb;

        public static final int diag_item_list_fault_code_more_text_style=0x7f1405bc;

        public static final int diag_item_list_fault_code_option_btn_style=0x7f1405bd;

        public static final int diag_item_list_fault_code_state_text_style=0x7f1405be;

        public static final int diag_item_list_fault_code_style=0x7f1405bf;

        public static final int diag_item_list_fault_code_title_text_style=0x7f1405c0;

        public static final int diag_item_list_fault_code_value_text_style=0x7f1405c1;

        public static final int diag_item_list_menu_list_style=0x7f1405c2;

        public static final int diag_item_list_menu_list_title_text_style=0x7f1405c3;

        public static final int diag_item_list_modify_sample_data_stream_max_text_style=0x7f1405c4;

        public static final int diag_item_list_modify_sample_data_stream_min_text_style=0x7f1405c5;

        public static final int diag_item_list_modify_sample_data_stream_style=0x7f1405c6;

        public static final int diag_item_list_modify_sample_data_stream_system_text_style=0x7f1405c7;

        public static final int diag_item_list_modify_sample_data_stream_unit_text_style=0x7f1405c8;

        public static final int diag_item_list_quick_scan_state_icon_text_style=0x7f1405c9;

        public static final int diag_item_list_quick_scan_state_text_style=0x7f1405ca;

        public static final int diag_item_list_quick_scan_style=0x7f1405cb;

        public static final int diag_item_list_quick_scan_system_text_style=0x7f1405cc;

        public static final int diag_item_list_system_status_code_child_error_code_text_style=0x7f1405cd;

        public static final int diag_item_list_system_status_code_child_search_image_style=0x7f1405ce;

        public static final int diag_item_list_system_status_code_child_state_text_style=0x7f1405cf;

        public static final int diag_item_list_system_status_code_child_style=0x7f1405d0;

        public static final int diag_item_list_system_status_code_child_system_text_style=0x7f1405d1;

        public static final int diag_item_list_system_status_code_parent_state_icon_text_style=0x7f1405d2;

        public static final int diag_item_list_system_status_code_parent_state_text_style=0x7f1405d3;

        public static final int diag_item_list_system_status_code_parent_style=0x7f1405d4;

        public static final int diag_item_list_system_status_code_parent_system_text_style=0x7f1405d5;

        public static final int diag_page_adas_sys_list_top_view_bottom_style=0x7f1405d6;

        public static final int diag_page_adas_sys_list_top_view_expand_checkbox_style=0x7f1405d7;

        public static final int diag_page_adas_sys_list_top_view_function_text_style=0x7f1405d8;

        public static final int diag_page_adas_sys_list_top_view_left_bar_style=0x7f1405d9;

        public static final int diag_page_adas_sys_list_top_view_progress_style=0x7f1405da;

        public static final int diag_page_adas_sys_list_top_view_radio_button_style=0x7f1405db;

        public static final int diag_page_adas_sys_list_top_view_radio_group_style=0x7f1405dc;

        public static final int diag_page_adas_sys_list_top_view_style=0x7f1405dd;

        public static final int diag_page_data_stream_graph_bottom_bar_style=0x7f1405de;

        public static final int diag_page_data_stream_graph_car_info_text_style=0x7f1405df;

        public static final int diag_page_data_stream_graph_expand_image_style=0x7f1405e0;

        public static final int diag_page_data_stream_graph_graph_container_style=0x7f1405e1;

        public static final int diag_page_data_stream_graph_min_or_max_text_style=0x7f1405e2;

        public static final int diag_page_data_stream_graph_path_text_style=0x7f1405e3;

        public static final int diag_page_data_stream_graph_room_tip_text_style=0x7f1405e4;

        public static final int diag_page_data_stream_graph_standard_text_style=0x7f1405e5;

        public static final int diag_page_data_stream_graph_style=0x7f1405e6;

        public static final int diag_page_data_stream_graph_title_text_style=0x7f1405e7;

        public static final int diag_page_data_stream_graph_top_bar_style=0x7f1405e8;

        public static final int diag_page_data_stream_graph_value_text_style=0x7f1405e9;

        public static final int diag_page_data_stream_playback_choose_recycler_style=0x7f1405ea;

        public static final int diag_page_data_stream_playback_choose_style=0x7f1405eb;

        public static final int diag_page_data_stream_select_recycler_style=0x7f1405ec;

        public static final int diag_page_data_stream_select_search_style=0x7f1405ed;

        public static final int diag_page_data_stream_select_style=0x7f1405ee;

        public static final int diag_page_data_stream_select_with_child_recycler_style=0x7f1405ef;

        public static final int diag_page_data_stream_select_with_child_style=0x7f1405f0;

        public static final int diag_page_data_stream_show_channel_text_style=0x7f1405f1;

        public static final int diag_page_data_stream_show_page_indicator_text_style=0x7f1405f2;

        public static final int diag_page_data_stream_show_recycler_style=0x7f1405f3;

        public static final int diag_page_data_stream_show_style=0x7f1405f4;

        public static final int diag_page_data_stream_show_with_child_recycler_style=0x7f1405f5;

        public static final int diag_page_data_stream_show_with_child_style=0x7f1405f6;

        public static final int diag_page_data_stream_show_with_child_table_header_text_style=0x7f1405f7;

        public static final int diag_page_diagnostic_plan_style=0x7f1405f8;

        public static final int diag_page_fault_code_recycler_style=0x7f1405f9;

        public static final int diag_page_menu_list_recycler_style=0x7f1405fa;

        public static final int diag_page_modify_sample_data_stream_bottom_bar_style=0x7f1405fb;

        public static final int diag_page_modify_sample_data_stream_car_info_text_style=0x7f1405fc;

        public static final int diag_page_modify_sample_data_stream_header_style=0x7f1405fd;

        public static final int diag_page_modify_sample_data_stream_header_text_style=0x7f1405fe;

        public static final int diag_page_modify_sample_data_stream_path_text_style=0x7f1405ff;

        public static final int diag_page_modify_sample_data_stream_save_text_style=0x7f140600;

        public static final int diag_page_modify_sample_data_stream_style=0x7f140601;

        public static final int diag_page_quick_scan_progress_style=0x7f140602;

        public static final int diag_page_quick_scan_recycler_style=0x7f140603;

        public static final int diag_page_quick_scan_time_text_style=0x7f140604;

        public static final int diag_page_quick_scan_top_bar_option_container_style=0x7f140605;

        public static final int diag_page_quick_scan_top_bar_option_process_text_style=0x7f140606;

        public static final int diag_page_quick_scan_top_bar_option_stop_image_style=0x7f140607;

        public static final int diag_page_quick_scan_top_bar_style=0x7f140608;

        public static final int diag_page_sys_list_top_view_progress_style=0x7f140609;

        public static final int diag_page_sys_list_top_view_style=0x7f14060a;

        public static final int diag_page_sys_list_top_view_top_bar_checkbox_style=0x7f14060b;

        public static final int diag_page_sys_list_top_view_top_bar_radio_button_style=0x7f14060c;

        public static final int diag_page_sys_list_top_view_top_bar_radio_group_style=0x7f14060d;

        public static final int diag_page_sys_list_top_view_top_bar_style=0x7f14060e;

        public static final int diag_page_system_status_code_expand_text_style=0x7f14060f;

        public static final int diag_page_system_status_code_recycler_style=0x7f140610;

        public static final int diag_page_system_status_code_status_text_style=0x7f140611;

        public static final int diag_page_system_status_code_style=0x7f140612;

        public static final int diagnose_theme=0x7f140613;

        public static final int BaseDialogStyle_Title_Text=0x7f140126;

        public static final int BtnEnhancedDiagnosticsStyle=0x7f14012d;

        public static final int FullScreenDialogStyle=0x7f140182;

        public static final int TableStyle=0x7f140212;

        private style() {}
    }

    public static final class anim {
        public static final int anim_fade_in = 0x7f012d00;
        public static final int anim_fade_out = 0x7f012d01;

        private anim() {}
    }

    public static final class attr {
        public static final int CustomTable = 0x7f042d00;
        public static final int baseres_horizontal_tab_group_style = 0x7f042d01;

        private attr() {}
    }

    public static final class color {
        public static final int black = 0x7f060051;
        public static final int color_242424 = 0x7f062d00;
        public static final int color_AEAEAE = 0x7f062d01;
        public static final int color_E51C23 = 0x7f062d02;
        public static final int color_F0F1F2 = 0x7f062d03;
        public static final int color_FCE5E7 = 0x7f062d04;
        public static final int color_FF333333 = 0x7f062d05;
        public static final int color_FFD4DEFF = 0x7f062d06;
        public static final int color_bg_table_title = 0x7f062d07;
        public static final int color_blue = 0x7f0600f9;
        public static final int color_scan_failed = 0x7f062d08;
        public static final int color_scan_normal = 0x7f062d09;
        public static final int datastream_show_value = 0x7f062d0a;
        public static final int diag_data_stream_show_text_value_normal = 0x7f062d0b;
        public static final int diag_data_stream_show_text_value_warning = 0x7f062d0c;
        public static final int green = 0x7f06017d;
        public static final int light_gray = 0x7f060182;
        public static final int select_color_common_tab = 0x7f062d0d;
        public static final int theme_color = 0x7f062d0e;
        public static final int transparent = 0x7f0604bc;
        public static final int white = 0x7f0604e3;
        public static final int windows_bg = 0x7f062d0f;

        private color() {}
    }

    public static final class dimen {
        public static final int diag_check_box_size = 0x7f072d00;
        public static final int diag_data_stream_show_text_unit = 0x7f072d01;
        public static final int diag_data_stream_show_text_value = 0x7f072d02;
        public static final int diag_edit_text_padding_horizontal = 0x7f072d03;
        public static final int diag_edit_text_padding_vertical = 0x7f072d04;
        public static final int diag_item_mini_height = 0x7f072d05;
        public static final int diag_item_status_icon_size = 0x7f072d06;
        public static final int diag_item_text_padding = 0x7f072d07;
        public static final int diag_keyboard_bottom = 0x7f072d08;
        public static final int diag_keyboard_delete_padding_horizontal = 0x7f072d09;
        public static final int diag_keyboard_delete_padding_vertical = 0x7f072d0a;
        public static final int diag_keyboard_height = 0x7f072d0b;
        public static final int diag_keyboard_left = 0x7f072d0c;
        public static final int diag_keyboard_option_text_size = 0x7f072d0d;
        public static final int diag_keyboard_right = 0x7f072d0e;
        public static final int diag_keyboard_text_size = 0x7f072d0f;
        public static final int diag_keyboard_top = 0x7f072d10;
        public static final int diag_measure_type_switch_button_padding_horizontal = 0x7f072d11;
        public static final int diag_table_row_text_size = 0x7f072d12;
        public static final int dialog_connect_width_scale = 0x7f072d13;
        public static final int dialog_width_scale = 0x7f0700fa;
        public static final int dp_10 = 0x7f070100;
        public static final int dp_2 = 0x7f070115;
        public static final int dp_38 = 0x7f072d14;

        private dimen() {}
    }
}
