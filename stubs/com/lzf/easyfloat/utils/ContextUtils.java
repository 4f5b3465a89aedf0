// Replaces EasyFloat 2.0.4 (com.lzf.easyfloat.utils.ContextUtils): the application context,
// reachable without passing one around.
package com.lzf.easyfloat.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
