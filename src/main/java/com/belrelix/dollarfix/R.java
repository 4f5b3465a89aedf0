package com.belrelix.dollarfix;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131099729;

    public static final int purple_200 = 2131100775;

    public static final int purple_500 = 2131100776;

    public static final int purple_700 = 2131100777;

    public static final int teal_200 = 2131100800;

    public static final int teal_700 = 2131100801;

    public static final int white = 2131100899;
  }

  public static final class drawable {
    private drawable() {}

    public static final int splash_background2 = 2131232830;

    public static final int tab_customer_level = 2131232839;

    public static final int tab_home_diag_level = 2131232843;

    public static final int tab_home_level = 2131232845;

    public static final int tab_mine_level = 2131232846;

    public static final int tab_service_level = 2131232847;
  }

  public static final class id {
    private id() {}

    public static final int service_view = 0x7f0a2900;

    public static final int ic_warm = 2131362562;

    public static final int iv_comment = 2131362687;

    public static final int iv_customer = 2131362697;

    public static final int iv_diag_home = 2131362702;

    public static final int iv_follow = 2131362727;

    public static final int iv_home = 2131362736;

    public static final int iv_like = 2131362755;

    public static final int iv_mine = 2131362765;

    public static final int iv_search = 2131362796;

    public static final int iv_server = 2131362805;

    public static final int ll = 2131362909;

    public static final int rl_comment = 2131363492;

    public static final int rl_follow = 2131363506;

    public static final int rl_like = 2131363513;

    public static final int rl_publish = 2131363533;

    public static final int rl_server = 2131363546;

    public static final int rl_tab_customer = 2131363553;

    public static final int rl_tab_diag_home = 2131363554;

    public static final int rl_tab_home = 2131363555;

    public static final int rl_tab_mine = 2131363556;

    public static final int rv_message = 2131363639;

    public static final int tv = 2131363957;

    public static final int tv_customer = 2131364080;

    public static final int tv_diag_home = 2131364094;

    public static final int tv_home = 2131364173;

    public static final int tv_mine = 2131364245;

    public static final int tv_unread_comment = 2131364465;

    public static final int tv_unread_follow = 2131364466;

    public static final int tv_unread_like = 2131364467;

    public static final int tv_unread_server_number = 2131364469;

    public static final int vp = 2131364621;
  }

  public static final class layout {
    private layout() {}

    public static final int layout_df51_main = 2131558973;

    public static final int layout_main = 2131558998;

    public static final int layout_tab_customer = 2131559042;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher1 = 2131755023;

    public static final int ic_launcher1_round = 2131755024;

    public static final int ic_splash_scene = 2131755036;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131952545;

    public static final int basic_if_connect_message = 2131952704;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131952863;

    public static final int diag_connect_dpu_device_with_serialport_tip_message = 2131953093;

    public static final int diag_connect_dpu_device_with_usb_tip_message = 2131953094;

    public static final int diag_connect_dpu_device_with_wifi_tip_message = 2131953095;

    public static final int diag_connector_reset_fail_process_tips = 2131953101;

    public static final int diag_connector_reset_processing_tips = 2131953102;

    public static final int diag_diagnoseservice_error_box = 2131953127;

    public static final int diag_download_upgrade_reset_connector_fail = 2131953148;

    public static final int diag_downloadbin_upgrade_hit = 2131953151;

    public static final int diag_firmware_update = 2131953223;

    public static final int diag_select_current_vci = 2131953383;

    public static final int diag_text_by_company = 2131953427;

    public static final int diag_text_dpu_link_manager = 2131953429;

    public static final int diag_text_link_mode_wifi_bluetooth_select_tips = 2131953432;

    public static final int gcm_defaultSenderId = 2131953800;

    public static final int google_api_key = 2131953806;

    public static final int google_app_id = 2131953807;

    public static final int google_crash_reporting_api_key = 2131953808;

    public static final int google_storage_bucket = 2131953809;

    public static final int project_id = 2131956325;
  }

  public static final class style {
    private style() {}

    public static final int Theme_DollerFix = 2132017979;

    public static final int Theme_DollerFix_Starting = 2132017980;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;

    public static final int file_paths = 2132148230;
  }
}
