/*
 * Converts dp and sp to pixels with the display's density or scaled density. dp2px rounds to the
 * nearest pixel: 10dp at density 1.5 gives 15.
 */
package com.evtavo.baisc.utils

import android.content.Context

/**
 * dp、sp 与 px 换算
 */
object DisplayUtil {

    fun dp2px(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Float {
        return spValue * context.resources.displayMetrics.scaledDensity
    }
}
