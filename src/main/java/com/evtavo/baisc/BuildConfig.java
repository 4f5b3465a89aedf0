package com.evtavo.baisc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "usDf_51";
  public static final int DEVICE_TYPE = 1;
  public static final String FLAVOR_product = "df_51";
  public static final String AIT_DOMAIN = "http://ai-us.partnerlab.example/";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_NAME = "DollarFix";
  public static final String LAUNCH_URL = "https://base-us.vehiclebase.example";
  public static final String THINKCLOUD_URL = "http://apicloud.appcloud.example";
  public static final String THINK_MAIN_URL = "https://api.mainapi.example";
  public static final String THINKTOO_AWS = "http://aws.mainsite.example/";
  public static final String THINKTOO_H5 = "https://h5.appcloud.example/";
  public static final String THINK_BBS_URL = "https://api.forum.example/";
  public static final String THINK_CLOUD = "https://apicloud.appcloud.example/";
  public static final String THINK_DEBUG_BBS_URL = "http://192.168.50.251:9999/";
  public static final String THINK_DEBUG_ORDER_URL = "http://pre-order.staging.example/";
  public static final String THINK_DEBUG_USER_URL = "http://pre-user.staging.example/";
  public static final String THINK_DEVICE_INFO = "https://system.appcloud-cn.example/";
  public static final String THINK_GOLO = "http://system-us.appcloud.example/";
  public static final String THINK_H5_URL = "https://api.appcloud.example/";
  public static final String THINK_LEARN_CAR = "https://appcloud.example/";
  public static final String THINK_LEARN_STUDY = "http://learning.appcloud.example/";
  public static final String THINK_LINK = "http://link.api.corpsite.example/";
  public static final String THINK_ORDER_URL = "https://order.corpsite.example/";
  public static final String THINK_SYSTEM = "http://system.appcloud.example/";
  public static final String THINK_USER_URL = "http://user.corpsite.example/";
  public static final String UPLOAD_IMG_BASE = "https://files-cn.vehiclebase.example/";
  public static final String WEB_SOCKET_URL = "wss://im.corpsite.example/wss";
  public static final String I_EVTAVO = "http://mainsite.example";
  public static final String FLAVOR_area = "us";
  public static final int TOOLBAR_TYPE = 1;
  public static final String THINK_DO_MAIN = "http://mainsite.example/";
  public static final String LIBRARY_PACKAGE_NAME = "com.evtavo.baisc";
}
