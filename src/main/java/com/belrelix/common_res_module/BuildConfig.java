package com.belrelix.common_res_module;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.belrelix.common_res_module";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "usDf_51";
  public static final String FLAVOR_area = "us";
  public static final String FLAVOR_product = "df_51";
  public static final String BUY_NOW_URL = "https://static.shop.example/dnd_app/disseminate";
}
