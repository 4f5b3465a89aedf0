package com.belrelix.dollarfix.df51.home;

public final class R {
    private R() {
    }

    public static final class id {

        public static final int bottombar = 2131361985;
        public static final int tab_layout = 2131363844;
        public static final int vp = 2131364621;

        public static final int smart_bar = 2131363741;
        public static final int view = 2131364574;
        public static final int refreshlayout = 2131363459;

        public static final int rv = 2131363592;
        public static final int rv_center = 2131363605;

        public static final int ll = 2131362909;
        public static final int ll_function = 2131362970;
        public static final int tv_function = 2131364155;

        public static final int ll_dash_board = 2131362943;
        public static final int ll_model = 2131363006;
        public static final int tv_model = 2131364248;
        public static final int iv_icon = 2131362739;

        public static final int ll_fc = 2131362962;
        public static final int tv_fc = 2131364137;

        public static final int tv_dtctype = 2131364112;
        public static final int divider = 2131362260;

        public static final int expand = 2131362441;
        public static final int tv_desc = 2131364087;
        public static final int expand_img = 2131362443;

        public static final int tv_subfunction = 2131364398;

        public static final int ll_chart_gpt = 2131362933;
        public static final int tv_tips = 2131364429;
        public static final int iv_close = 2131362685;

        public static final int clear = 2131362140;
        public static final int clear_dtcsucc = 2131362141;
        public static final int v_wave = 2131364555;
        public static final int warming = 2131364625;
        public static final int tv_cancel = 2131364028;

        public static final int ll_read_codes = 2131363023;
        public static final int ll_system = 2131363054;
        public static final int tv_system = 2131364408;
        public static final int selectAll = 2131363711;

        public static final int r = 2131363419;
        public static final int ll_empty = 2131362957;

        public static final int cl = 2131362130;

        public static final int ll_dislike = 2131362950;
        public static final int tv_dislike = 2131364101;
        public static final int img_dislike = 2131362597;
        public static final int ll_like = 2131362993;
        public static final int tv_like = 2131364208;
        public static final int img_like = 2131362602;

        public static final int type_ll = 2131364509;
        public static final int tv_dtc_name = 2131364109;
        public static final int type_t = 2131364511;

        public static final int icon_bg = 2131362565;
        public static final int iv_dtcicon = 2131362711;
        public static final int tv_dtc_desc = 2131364108;

        public static final int report = 2131363461;

        public static final int permissions = 2131363351;
        public static final int openPermissions = 2131363316;
        public static final int permissionWarmmsg = 2131363350;

        public static final int rl_model = 2131363518;
        public static final int rl_make = 2131363514;
        public static final int rl_year = 2131363575;
        public static final int tv_all_model = 2131363997;

        public static final int ll_tag = 2131363055;

        public static final int rl_oil_price = 2131363526;
        public static final int tv_oil_price = 2131364281;
        public static final int fuel_unit = 2131362511;
        public static final int rl_voltage = 2131363574;
        public static final int tv_voltage = 2131364503;
        public static final int voltage_unit = 2131364618;

        public static final int et_search = 2131362366;
        public static final int iv_clear = 2131362684;
        public static final int tv_model_selection = 2131364250;
        public static final int rl_vehicle_coverage = 2131363571;
        public static final int rl_smog_test = 2131363547;
        public static final int tv_diagnose = 2131364095;
        public static final int tv_last_test = 2131364201;
        public static final int tv_last_value = 2131364202;

        public static final int tv_name = 2131364261;
        public static final int iv_delete = 2131362701;

        public static final int tv_edit = 2131364122;
        public static final int recyclerView = 2131363455;

        public static final int combine = 2131362155;
        public static final int estimate = 2131362330;
        public static final int description_et = 2131362223;
        public static final int description_length_t = 2131362224;

        public static final int tv_sn_name = 2131364375;
        public static final int iv_search = 2131362796;
        public static final int tv_get_result = 2131364156;
        public static final int fl_history = 2131362490;
        public static final int tv_id = 2131364181;

        public static final int ll_maintenance = 2131362999;
        public static final int ll_car_report = 2131362931;
        public static final int ll_data_stream = 2131362944;
        public static final int tv_fuel = 2131364154;
        public static final int iv_connect_status = 2131362693;
        public static final int tv_connect_status = 2131364061;

        public static final int name = 2131363242;
        public static final int icon_name = 2131362568;
        public static final int icon_null = 2131362569;

        public static final int rescan = 2131363464;

        public static final int rvDscfg = 2131363598;
        public static final int rvDsSonCfg = 2131363597;
        public static final int cfg_ok = 2131362110;

        public static final int tv_vin = 2131364497;

        public static final int iv_typehelp = 2131362828;

        public static final int rvDs = 2131363596;
        public static final int tv_support = 2131364402;

        public static final int devices_found_exist = 2131362234;
        public static final int devices_found_fail = 2131362235;
        public static final int datastream_loadsucc = 2131362205;

        public static final int anim_devicefound = 2131361919;

        public static final int tv_tip_share_result = 2131364428;
        public static final int iv_check = 2131362679;
        public static final int tv_more_information = 2131364254;
        public static final int tv_login_now = 2131364215;
        public static final int iv_ad = 2131362664;
        public static final int tv_vehicle = 2131364486;
        public static final int lt_car = 2131363096;
        public static final int tv_car_name = 2131364031;
        public static final int iv_flash_light = 2131362726;
        public static final int tv_automatic = 2131364010;
        public static final int iv_gradient = 2131362729;
        public static final int tv_df_diagnose = 2131364093;

        public static final int cb = 2131362095;
        public static final int tv_make = 2131364221;
        public static final int ll_make_year = 2131363001;
        public static final int ll_make = 2131363000;
        public static final int ll_year = 2131363076;
        public static final int tv_year = 2131364505;
        public static final int tv_create = 2131364066;

        public static final int tv_device_address = 2131364090;
        public static final int tv_device_name = 2131364091;

        public static final int tv_query_title = 2131364324;
        public static final int tv_reset_search = 2131364347;
        public static final int tv_search = 2131364356;
        public static final int tv_smog_title = 2131364373;

        public static final int dtcReason = 2131362284;
        public static final int dtcSuggest = 2131362285;
        public static final int dtcTitle = 2131362286;
        public static final int dtcTypeIcon = 2131362287;
        public static final int dtcTypeTxt = 2131362288;
        public static final int feedback_t = 2131362462;
        public static final int icon = 2131362563;
        public static final int iv_add_device = 2131362666;
        public static final int left_title = 2131362884;
        public static final int obdscan_clearsucc = 2131363298;
        public static final int obdscan_loadsucc = 2131363299;
        public static final int reset_recyclerView = 2131363466;
        public static final int rl_my_device = 2131363520;
        public static final int rvDevicesFound = 2131363595;
        public static final int rvDtcs = 2131363599;
        public static final int rvDtcsSon = 2131363600;
        public static final int tv = 2131363957;
        public static final int tv_add = 2131363980;
        public static final int tv_description = 2131364088;
        public static final int tv_devices = 2131364092;
        public static final int tv_make_year = 2131364224;
        public static final int type_rv = 2131364510;
        public static final int version_code = 2131364564;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_data_stream = 2131558967;
        public static final int layout_data_stream_cfg = 2131558968;
        public static final int fragment_model_selection = 2131558798;
        public static final int activity_no_result = 2131558457;
        public static final int adapter_function_support = 2131558462;
        public static final int diaglog_make_layout = 2131558724;

        public static final int fragment_vin_scan = 2131558799;
        public static final int layout_data_stream_loadsucc = 2131558969;
        public static final int layout_tab_home = 2131559045;
        public static final int home_center_item = 2131558804;
        public static final int dialog_permission = 2131558756;
        public static final int item_devices_found = 2131558849;
        public static final int activity_functional_support = 2131558453;

        public static final int dialog_dtc_submit = 2131558746;
        public static final int layout_devices_found_fail = 2131558972;
        public static final int item_drop_down_dialog_list = 2131558850;
        public static final int item_obd_scan_son = 2131558907;
        public static final int activity_vehicle_coverage = 2131558461;
        public static final int layout_devices_found = 2131558970;

        public static final int dialog_vehicle_list = 2131558770;
        public static final int item_sel_reset = 2131558918;
        public static final int item_obd_scan = 2131558906;
        public static final int layout_obd_scan_loadsucc = 2131559022;
        public static final int layout_elm_dtcdetail = 2131558979;
        public static final int item_data_stream_cfg = 2131558846;
        public static final int layout_devices_found_exist = 2131558971;
        public static final int layout_obd_scan_clearsucc = 2131559021;
        public static final int item_vehicle = 2131558931;
        public static final int layout_obd_combine_select = 2131559018;
        public static final int activity_ad_blue_reset = 2131558445;
        public static final int item_combine = 2131558828;
        public static final int layout_obd_scan = 2131559020;
        public static final int item_data_stream_cfg_son = 2131558847;
        public static final int adapter_string = 2131558463;
        public static final int activity_reset_search = 2131558458;
        public static final int dialog_create_vehicle = 2131558739;
        public static final int item_userinfo_tags = 2131558930;
        public static final int scene_how_to_connect = 2131559220;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int how_to_connect3 = 2131231527;
        public static final int shape_98_6dp_bg = 2131232654;
        public static final int baseres_keyboard_input_normal = 2131230894;

        public static final int how_to_connect2 = 2131231526;
        public static final int shape_corner_top_bg_white_14dp = 2131232712;
        public static final int shape_raduse_bg_f2f2_6dp = 2131232790;
        public static final int shape_flash_light_off = 2131232745;
        public static final int shape_flash_light_on = 2131232746;
        public static final int shape_33_6dp_bg = 2131232651;
        public static final int shape_topic_tag_bg = 2131232808;
        public static final int ic_vehicle_coverage_delete = 2131231958;
        public static final int mine_my_devices_icon_level = 2131232248;

        private drawable() {
        }
    }

    public static final class style {
        public static final int TabLayoutTextStyle = 2132017681;

        private style() {
        }
    }
}
