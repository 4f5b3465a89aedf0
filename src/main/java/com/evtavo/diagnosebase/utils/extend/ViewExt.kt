/*
 * Converts dp to pixels by display density, rounding half up: 10dp at density 1.5 gives 15.
 */
package com.evtavo.diagnosebase.utils.extend

import android.view.View

fun View.dp2px(dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
