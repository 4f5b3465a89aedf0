package com.belrelix.common_res_module;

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

    public static final int bg_def_ad = 2131230953;

    public static final int how_to_connect1 = 2131231525;

    public static final int how_to_connect4 = 2131231528;

    public static final int ic_device_defalut = 2131231575;

    public static final int ic_echo = 2131231598;

    public static final int ic_echo_max = 2131231599;

    public static final int icon_dnd_logo = 2131232012;

    public static final int splash = 2131232829;

    public static final int splash_background2 = 2131232830;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755022;
  }

  public static final class string {
    private string() {}

    public static final int account_cancellation_agreement_content = 2131952411;

    public static final int delete_account_tip_15_days = 2131952963;

    public static final int name_echo = 2131954670;

    public static final int supports_devices_hint = 2131956562;
  }

  public static final class style {
    private style() {}

    public static final int Theme_DollerFix = 2132017979;
  }
}
