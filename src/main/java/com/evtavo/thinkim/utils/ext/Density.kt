/*
 * Converts between dp and pixels using the app-wide display density, rounding by adding 0.5 before
 * truncating, and reads screen size in pixels from the same display metrics.
 */
package com.evtavo.thinkim.utils.ext

import com.evtavo.thinkim.core.im.base.AppHelper

/**
 * Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun dp2px(dp: Float) =
    (dp * AppHelper.instance.resources.displayMetrics.density + 0.5f).toInt()

fun px2dp(px: Float): Int {
    val density = AppHelper.instance.resources.displayMetrics.density
    return (px / density + 0.5f).toInt()
}

/**
 * 获取 屏幕 宽像素
 */
fun getScreenWidth(): Int {
    return AppHelper.instance.resources.displayMetrics.widthPixels
}

/**
 * 获取 屏幕 高像素
 */
fun getScreenHeight(): Int {
    return AppHelper.instance.resources.displayMetrics.heightPixels
}

/**
 * 获得手机分辨率 px
 */
fun screenPixel(): String {
    val displayMetrics = AppHelper.instance.resources.displayMetrics
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    return "${width}X${height}"
}
