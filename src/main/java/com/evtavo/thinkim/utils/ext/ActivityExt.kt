/*
 * Watches the activity's decor view on every global layout pass and reports big jumps in its
 * visible height, as when the soft keyboard opens or closes; the stored baseline height changes
 * only when a jump exceeds 200 pixels.
 */
package com.evtavo.thinkim.utils.ext

import android.app.Activity
import android.graphics.Rect

// Activity观察者扩展 常用于观察输入框相关变化

fun Activity.observeKeyboardChange(onChange: (shouldShow: Boolean, newHeight: Int) -> Unit) {
    val decorView = window.decorView
    val visibleDisplayFrame = Rect()
    var mFirstHeight = 0
    decorView.viewTreeObserver.addOnGlobalLayoutListener {
        decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        val newHeight = visibleDisplayFrame.height()
        // The first layout only records the baseline and fires no callback.
        if (mFirstHeight == 0) {
            mFirstHeight = newHeight
        } else {
            val heightDifference = mFirstHeight - newHeight
            // Example: baseline 1800 and new height 1000 give a difference of 800, so
            // onChange(true, 1000) fires.
            if (heightDifference > 200) {
                mFirstHeight = newHeight
                onChange(true, mFirstHeight)
            } else if (heightDifference < -200) {
                mFirstHeight = newHeight
                onChange(false, mFirstHeight)
            }
        }
    }
}
