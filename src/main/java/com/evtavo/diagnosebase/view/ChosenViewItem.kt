/*
 * A vertical LinearLayout rebuilt on every setChoseView call, with one white 14sp TextView per
 * entry.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows the frame information of a fault code as a list, one entry per line of the value (entries
 * may also be separated by ';').
 */
class ChosenViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setChoseView(value: String?) {
        // Clears earlier rows, so each call replaces the list instead of adding to it.
        removeAllViews()
        // Trimming and dropping blanks means "P0100;  P0101\n\n" yields two rows; null leaves the
        // view empty.
        value?.split('\n', ';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            val tv = TextView(context)
            tv.setTextColor(Color.WHITE)
            tv.textSize = 14F
            tv.text = entry
            addView(tv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
