/*
 * Base clickable toolbar button: a RelativeLayout that applies a shared background drawable when
 * constructed, so subclasses inherit it.
 */
package com.evtavo.baisc.base.core.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.evtavo.baseres.R

open class ToolbarButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    init {
        setBackgroundResource(R.drawable.baseres_toolbar_bg_select_mucar)
    }
}
