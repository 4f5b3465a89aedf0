package com.evtavo.tt.diagnosebases;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
