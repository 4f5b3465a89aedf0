/*
 * Sets the app icon's unread badge number on certain device brands, choosing a mechanism by
 * Build.BRAND. setBadgeCount is the entry point: it drops negative counts and routes each matched
 * brand to its own helper, and brands without a case get nothing. Helpers that need the app's
 * launcher activity find it through getLauncherComponentName, which reads the package's launch
 * intent. Every helper catches Exception and prints it, so a failing update is never thrown to the
 * caller as an Exception.
 */
package com.evtavo.thinkim.core.im.utils

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

/**
 * Badge Utils
 */
object BadgeUtils {
    /**
     * 根据不同远点设置角标
     *
     * @param count
     * count
     * @Context context
     */
    fun setBadgeCount(count: Int, context: Context, notification: Notification? = null) {
        // Zero still passes through to the helpers; only negative values stop here.
        if (count < 0) {
            return
        }
        // Lowercasing makes the match case-insensitive, so a brand reported in mixed case still
        // reaches its lowercase branch. The Boolean results of the helpers are discarded here.
        when (Build.BRAND.lowercase()) {
            "huawei", "honor" -> setHuaweiBadge(count, context)
            "xiaomi" -> setXiaomiBadge(count, notification)
            "samsung" -> setSamsungBadge(count, context)
        }
    }

    /**
     * set the xiaomi phone badge number
     *
     * @param num
     */
    private fun setXiaomiBadge(num: Int, notification: Notification?) {
        // With a null notification nothing happens, because the count is attached by reflection to
        // that notification object itself.
        if (notification != null) {
            try {
                // getDeclaredField sees only fields declared on the Notification class itself. If
                // the field is absent, NoSuchFieldException goes to the catch below.
                val field = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field.get(notification)
                val setMessageCount = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.java)
                setMessageCount.invoke(extraNotification, num)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @param num 要显示的数字
     * @param context 上下文
     * @return true表示设置成功
     */
    private fun setHuaweiBadge(num: Int, context: Context): Boolean {
        try {
            val launchClassName = getLauncherClassName(context)
            // An empty name means the package has no launch intent or no component (see
            // getLauncherClassName). In that case no call is made and false is returned.
            if (TextUtils.isEmpty(launchClassName)) {
                return false
            }
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", launchClassName)
            bundle.putInt("badgenumber", num)
            context.contentResolver
                .call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),"change_badge", null, bundle)
            // True only means the provider call returned without throwing. Its returned Bundle is
            // not checked here.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * @param num
     * new badgeNumber
     * @Context context
     * @return success
     */
    private fun setSamsungBadge(num: Int, context: Context): Boolean {
        try {
            val launchClassName = getLauncherClassName(context)
            if (TextUtils.isEmpty(launchClassName)) {
                return false
            }
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", num)
            intent.putExtra("badge_count_package_name", context.packageName)
            intent.putExtra("badge_count_class_name", launchClassName)
            // sendBroadcast gives no acknowledgement, so true only means the intent was sent
            // without an exception.
            context.sendBroadcast(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return false
    }

    /**
     * @param count
     * @param context
     * @return
     */
    private fun setZukBadge(count: Int, context: Context): Boolean {
        return try {

            val extra = Bundle()
            extra.putStringArrayList("app_shortcut_custom_id", ArrayList<String>())
            extra.putInt("app_badge_count", count)
            val uri = Uri.parse("content://com.android.badge/badge")
            val bundle = context.contentResolver.call(uri, "setAppBadgeCount", null, extra)
            // Unlike setHuaweiBadge, success here means the provider returned a non-null Bundle.
            bundle != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * @param num
     * @param context
     * @return
     */
    private fun setHTCBadge(num: Int, context: Context): Boolean {
        try {
            // The elvis operator returns false before any broadcast when the app has no launch
            // component.
            val launcherComponentName = getLauncherComponentName(context) ?: return false
            val intent = Intent("com.htc.launcher.action.SET_NOTIFICATION")
            // Two broadcasts are sent. The first carries the component flattened to its short
            // package/.Class form, and the second carries only the package name with the count.
            intent.putExtra("com.htc.launcher.extra.COMPONENT", launcherComponentName.flattenToShortString())
            intent.putExtra("com.htc.launcher.extra.COUNT", num)
            context.sendBroadcast(intent)
            val intent2 = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
            intent2.putExtra("packagename", launcherComponentName.packageName)
            intent2.putExtra("count", num)
            context.sendBroadcast(intent2)
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun getLauncherClassName(context: Context): String {
        // Maps a missing launch intent or component to an empty string, so callers test it with
        // TextUtils.isEmpty rather than for null.
        return getLauncherComponentName(context)?.className ?: ""
    }

    private fun getLauncherComponentName(context: Context): ComponentName? {
        // getLaunchIntentForPackage returns null when the package has no launcher entry activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        return launchIntent?.component
    }

}
