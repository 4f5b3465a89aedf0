/*
 * Centered popup sized as fractions of the screen. A fraction outside 0 to 1 falls back to the
 * full screen size.
 */
package com.evtavo.baisc.base.mvvm.xpopup

import android.content.Context
import androidx.annotation.NonNull

open class ScaleCenterPopupWindow(
    @NonNull context: Context,
    @NonNull private val widthPercent: Float,
    @NonNull private val heightPercent: Float) : CenterPopupWindow(context) {
    override fun getPopupWidth(): Int {
        var widthPercent = widthPercent
        // E.g. 1.5 becomes 1, giving full width. 0.8 on a 1080 px screen gives 864.
        if (widthPercent > 1 || widthPercent < 0) {
            widthPercent = 1F
        }
        return (context.resources.displayMetrics.widthPixels * widthPercent).toInt()
    }

    override fun getPopupHeight(): Int {
        var heightPercent = heightPercent
        // Same clamp as the width: an out-of-range fraction gives full height.
        if (heightPercent > 1 || heightPercent < 0) {
            heightPercent = 1F
        }
        return (context.resources.displayMetrics.heightPixels * heightPercent).toInt()
    }
}
