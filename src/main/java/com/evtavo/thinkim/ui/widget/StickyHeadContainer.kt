/*
 * Keeps the sticky group header in a frame and moves it. Position changes are deduplicated, so
 * DataCallback fires only when the top group really changes. reset clears both the remembered
 * position and any push offset.
 */
package com.evtavo.thinkim.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the sticky header drawn over a grouped list; StickyItemDecoration tells it which group is on
 * top (DataCallback) and how far the next header pushes it up (scrollChild).
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var dataCallback: DataCallback? = null
    /**
     * -1 means no header has been shown yet, so any real adapter position differs from it and
     * triggers the callback.
     */
    private var dataPosition = -1

    interface DataCallback {
        fun onDataChange(pos: Int)
    }

    interface OnStickyChangeListener {
        fun onScrollable(offset: Int)
        fun onInVisible()
    }

    fun setDataCallback(callback: DataCallback) {
        dataCallback = callback
    }

    /** Called by the decoration with the adapter position of the header now on top. */
    fun notifyDataChange(pos: Int) {
        if (pos != dataPosition) {
            dataPosition = pos
            dataCallback?.onDataChange(pos)
        }
    }

    /** Moves the header up by offset (a negative value) while the next header pushes it away. */
    fun scrollChild(offset: Int) {
        // Every child gets the same translation, so several views in the container move as one; an
        // offset of 0 puts them back.
        for (i in 0 until childCount) {
            getChildAt(i).translationY = offset.toFloat()
        }
    }

    fun reset() {
        dataPosition = -1
        scrollChild(0)
    }
}
