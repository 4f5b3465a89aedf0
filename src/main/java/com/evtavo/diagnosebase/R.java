package com.evtavo.diagnosebase;

public final class R {

  private R() {}

  public static final class attr {
    public static final int diagnoseDialogBackground = 2130969159;

    public static final int diagnoseDialogButtonBackground = 2130969160;

    public static final int diagnoseDialogButtonStyle = 2130969161;

    public static final int diagnoseDialogTitleBackground = 2130969162;

    public static final int dialogBottomButtonContainerStyle = 2130969163;

    public static final int dialogStyleButtonGrey = 2130969166;

    public static final int dialogStyleMessageText = 2130969167;

    public static final int dialogStyleTitleText = 2130969168;

    public static final int negative_button_style = 2130969842;

    public static final int positive_button_style = 2130969971;

    public static final int setting_common_button_margin_bottom = 2130970128;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099729;

    public static final int carver = 2131099748;

    public static final int color_FF000000 = 2131099817;

    public static final int color_FF666666 = 2131099837;

    public static final int color_FFFFFFFF = 2131099888;

    public static final int diver_line = 2131100012;

    public static final int edit_color_hint = 2131100013;

    public static final int french_gray = 2131100026;

    public static final int gray = 2131100027;

    public static final int grayb0 = 2131100028;

    public static final int grey_white = 2131100030;

    public static final int light_gray = 2131100034;

    public static final int liver = 2131100039;

    public static final int oragne_red = 2131100686;

    public static final int red = 2131100778;

    public static final int silvery_gray = 2131100789;

    public static final int translucent_bg = 2131100859;

    public static final int transparent = 2131100860;

    public static final int txt_black = 2131100862;

    public static final int white = 2131100899;

    public static final int yellow = 2131100901;

    private color() {}
  }

  public static final class dimen {
    public static final int dialog_width_scale = 2131165434;

    private dimen() {}
  }

  public static final class drawable {
    public static final int baseres_btn_cancel_disable = 2131230869;

    public static final int baseres_btn_cancel_normal = 2131230870;

    public static final int baseres_btn_cancel_press = 2131230871;

    public static final int baseres_btn_sure_disable = 2131230872;

    public static final int baseres_btn_sure_normal = 2131230873;

    public static final int baseres_btn_sure_press = 2131230874;

    public static final int baseres_selector_btn_cancel = 2131230910;

    public static final int baseres_selector_btn_sure = 2131230911;

    public static final int diag_check_select = 2131231226;

    public static final int diag_dialog_bg = 2131231235;

    public static final int dialog_btn_print_normal = 2131231395;

    public static final int dialog_btn_print_pressed = 2131231396;

    public static final int dialog_btn_translate_norma = 2131231397;

    public static final int dialog_btn_translate_pressed = 2131231398;

    public static final int dialog_edit_background = 2131231399;

    public static final int notic_diagservice_icon_tran = 2131232343;

    public static final int selector_dialog_btn_print = 2131232641;

    public static final int selector_dialog_btn_translate = 2131232642;

    public static final int shape_cir_bg = 2131232689;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_print = 2131362025;

    public static final int content = 2131362165;

    public static final int end_diagnose_btn = 2131362322;

    public static final int fl_content = 2131362488;

    public static final int iv_translate = 2131362827;

    public static final int ll_btn_group = 2131362928;

    public static final int ll_webview = 2131363075;

    public static final int message = 2131363139;

    public static final int negativeButton = 2131363255;

    public static final int neutralButton = 2131363256;

    public static final int positiveButton = 2131363380;

    public static final int sv_content = 2131363833;

    public static final int title = 2131363907;

    public static final int webView = 2131364627;

    private id() {}
  }

  public static final class integer {
    public static final int datastream_page_num = 2131427358;

    public static final int dialog_message_maxline = 2131427370;

    private integer() {}
  }

  public static final class layout {
    public static final int diag_dialog_diagnose = 2131558532;

    public static final int diag_dialog_diagnose_with_webview = 2131558533;

    public static final int diag_dialog_loading = 2131558538;

    public static final int diag_dialog_loading_home = 2131558539;

    private layout() {}
  }

  public static final class string {
    public static final int diag_redownload_software_hint = 2131953349;

    public static final int diagnose_service_text = 2131953502;

    public static final int dialog_log_file_not_found = 2131953510;

    public static final int dialog_log_file_size_overflow = 2131953511;

    public static final int dialog_log_io_exception = 2131953512;

    public static final int dialog_no_picture = 2131953513;

    public static final int dialog_wait_content = 2131953514;

    public static final int dialog_wait_title = 2131953515;

    public static final int double_forced_exit_load = 2131953525;

    public static final int exit_hint = 2131953598;

    public static final int exit_wait_content = 2131953600;

    public static final int feedback = 2131953779;

    public static final int menu = 2131954091;

    public static final int no = 2131954693;

    public static final int pic_not_exist = 2131956236;

    public static final int retry = 2131956458;

    public static final int service = 2131956495;

    public static final int service_status = 2131956500;

    public static final int tv_paired = 2131956709;

    public static final int tv_unconnect = 2131956710;

    public static final int tv_unpair = 2131956711;

    public static final int yes = 2131956812;

    private string() {}
  }

  public static final class style {
    public static final int CenterDialogStyle = 2132017463;

    public static final int CommonCheckBoxStyle = 2132017467;

    public static final int DiagnoseMessageDialogTheme = 2132017472;

    public static final int DiagnoseNegativeButtonStyle = 2132017473;

    public static final int DiagnosePopupMessageTextStyle = 2132017474;

    public static final int DiagnosePopupTextSubtitleStyle = 2132017475;

    public static final int DiagnosePopupTextTitleStyle = 2132017476;

    public static final int DiagnosePositiveButtonStyle = 2132017477;

    public static final int DialogBottomButtonContainerStyle = 2132017478;

    public static final int DialogStyleMessageText = 2132017479;

    public static final int DialogStyleTitleText = 2132017480;

    public static final int DialogStyle_Button_grey = 2132017482;

    public static final int RightDialogStyle = 2132017595;

    private style() {}
  }
}
