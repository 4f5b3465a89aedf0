/*
 * Shows short toasts from a context with either text or a string resource, and long ones through
 * the Utils.getApp application; null or empty text shows nothing.
 */
package com.evtavo.baisc.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Toast 提示
 */
object ToastUtil {

    fun show(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, @StringRes res: Int) {
        if (context == null) return
        // An empty resource string is then dropped as well.
        show(context, context.getString(res))
    }

    fun showLong(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show()
    }
}
