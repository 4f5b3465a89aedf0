// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: the library's R,
// pointing at the resource added to the app's table (res/values/net_strings.xml).
package com.drake.net;

public final class R {
  public static final class string {
    public static final int no_error_message = com.tcar.bbs.R.string.no_error_message;
  }
}
