// Replaces KeyValueX (KunMinX, com.kunminx.architecture.data.config.keyvalue) for this build: one stored
// Boolean value of a config group, kept in the group's SharedPreferences (MMKV's native library does not load here).
package com.kunminx.architecture.data.config.keyvalue;

import android.content.Context;
import android.content.SharedPreferences;

import com.kunminx.architecture.data.config.utils.AppUtils;

public class KeyValueBoolean {

    private final String group;
    private final String key;

    public KeyValueBoolean(String group, String key) {
        this.group = group;
        this.key = key;
    }

    private SharedPreferences sp() {
        return AppUtils.getApp().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /** The stored value, or false when none is stored. */
    public Boolean get() {
        return sp().getBoolean(key, false);
    }

    /** Stores the value; null removes it. */
    public void set(Boolean value) {
        if (value == null) sp().edit().remove(key).apply();
        else sp().edit().putBoolean(key, value).apply();
    }
}
