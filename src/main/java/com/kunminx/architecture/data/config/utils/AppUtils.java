/*
 * Finds the running Application once through reflection on ActivityThread and caches it in a
 * static field, so later calls return the same object without reflection. If the lookup fails or
 * yields null, the caller gets a NullPointerException and nothing is cached.
 */
package com.kunminx.architecture.data.config.utils;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

/**
 * 获取app上下文类
 */
public final class AppUtils {
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    public static Application getApp() {
        if (sApplication != null) return sApplication;
        // The assignment happens only when the lookup returns, because a failed lookup throws
        // first, so a failure is retried on the next call.
        return sApplication = getApplicationByReflect();
    }

    private static Application getApplicationByReflect() {
        try {
            @SuppressLint("PrivateApi") Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so invoke receives null as its target.
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Each reflective failure is printed and then ends in the same NullPointerException as a
        // null application, so callers handle one exception type.
        throw new NullPointerException("u should init first");
    }
}
