/*
 * Looks up the class and its getBoolean(String, boolean) method by name on every call and invokes
 * it statically; any failure, such as the class being absent off-device, is logged and def is
 * returned.
 */
package com.evtavo.connect.physics.utils;

import java.lang.reflect.Method;

/**
 * Reads android.os.SystemProperties, a hidden API, through reflection.
 */
public class SystemPropertiesInvoke {
    private static final String TAG = "SystemPropertiesInvoke";

    public static boolean getBoolean(String key, boolean def) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getBoolean = systemProperties.getMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBoolean.invoke(null, key, def);
        } catch (Exception e) {
            MLog.e(TAG, "getBoolean " + key + ": " + e);
            return def;
        }
    }
}
