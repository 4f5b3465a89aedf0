package com.belrelix.dollarfix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tcar.bbs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "usDf_51";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0-01021530P";
  public static final String FLAVOR_product = "df_51";
  public static final String FLAVOR_area = "us";
}
