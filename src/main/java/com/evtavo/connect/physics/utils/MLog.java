/*
 * Every level passes the message through String.valueOf before android.util.Log, so a null message
 * logs as "null" and does not throw; the one-argument forms use the tag MLog.
 */
package com.evtavo.connect.physics.utils;

import android.util.Log;

/**
 * Log wrapper of the link layer: messages go to logcat only while {@link #isDebug} is on.
 */
public class MLog {
    private static final String DEFAULT_TAG = "MLog";

    /**
     * Public and mutable, so any caller can silence d, e, i and v at run time; printE ignores it
     * and always logs.
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void printE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
