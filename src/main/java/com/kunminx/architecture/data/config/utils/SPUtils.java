/*
 * Caches one SPUtils per preferences file name and gives out that shared instance. getInstance
 * with no argument uses the default file. Writes go through put, which edits the wrapped
 * SharedPreferences.
 */
package com.kunminx.architecture.data.config.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具类
 * The default file is "spUtils", the one that com.blankj.utilcode.util.SPUtils.getInstance() reads,
 * so values put here are seen there.
 */
public final class SPUtils {

    /**
     * Filled only inside the synchronized getInstance, so two threads asking for the same name
     * share one instance.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = AppUtils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }
}
