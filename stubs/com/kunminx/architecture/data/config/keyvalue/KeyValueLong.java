// Replaces KeyValueX (KunMinX, com.kunminx.architecture.data.config.keyvalue) for this build: one stored
// Long value of a config group, kept in the group's SharedPreferences (MMKV's native library does not load here).
package com.kunminx.architecture.data.config.keyvalue;

import android.content.Context;
import android.content.SharedPreferences;

import com.kunminx.architecture.data.config.utils.AppUtils;

public class KeyValueLong {

    private final String group;
    private final String key;

    public KeyValueLong(String group, String key) {
        this.group = group;
        this.key = key;
    }

    private SharedPreferences sp() {
        return AppUtils.getApp().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /** The stored value, or 0L when none is stored. */
    public Long get() {
        return sp().getLong(key, 0L);
    }

    /** Stores the value; null removes it. */
    public void set(Long value) {
        if (value == null) sp().edit().remove(key).apply();
        else sp().edit().putLong(key, value).apply();
    }
}
