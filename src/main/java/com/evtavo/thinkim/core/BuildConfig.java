package com.evtavo.thinkim.core;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.evtavo.thinkim.core";
  public static final String BUILD_TYPE = "release";
}
