// Replaces KeyValueX (KunMinX, com.kunminx.architecture.data.config.keyvalue) for this build: one stored
// String value of a config group, kept in the group's SharedPreferences (MMKV's native library does not load here).
package com.kunminx.architecture.data.config.keyvalue;

import android.content.Context;
import android.content.SharedPreferences;

import com.kunminx.architecture.data.config.utils.AppUtils;

public class KeyValueString {

    private final String group;
    private final String key;

    public KeyValueString(String group, String key) {
        this.group = group;
        this.key = key;
    }

    private SharedPreferences sp() {
        return AppUtils.getApp().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when none is stored. */
    public String get() {
        return sp().getString(key, "");
    }

    /** Stores the value; null removes it. */
    public void set(String value) {
        if (value == null) sp().edit().remove(key).apply();
        else sp().edit().putString(key, value).apply();
    }
}
