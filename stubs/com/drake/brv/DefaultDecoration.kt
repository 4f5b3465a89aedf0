// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: the divider that RecyclerView.divider {} adds.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** HORIZONTAL puts the divider between rows, VERTICAL between columns, GRID both. */
    var orientation = DividerOrientation.HORIZONTAL

    /** Divider before the first row (or column). */
    var startVisible = false

    /** Divider after the last row (or column). */
    var endVisible = false

    /** Dividers on the outer edges as well. */
    var includeVisible = false
        set(value) {
            field = value
            startVisible = value
            endVisible = value
        }

    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0

    @JvmName("setOrientationOf")
    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    @JvmName("setEndVisibleOf")
    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    /** Divider thickness in px, or in dp when [dp]. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    fun setDrawable(@DrawableRes drawableRes: Int) {
        val d = ContextCompat.getDrawable(context, drawableRes) ?: return
        drawable = d
        val intrinsic = if (orientation == DividerOrientation.VERTICAL) d.intrinsicWidth else d.intrinsicHeight
        if (intrinsic > 0) size = intrinsic
    }

    fun setColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
    }

    /** Insets of the divider line along its length, in px or dp. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        val density = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * density).roundToInt()
        marginEnd = (end * density).roundToInt()
    }

    /**
     * Only a GridLayoutManager's span count is read, and a row is taken as position / spans. Span
     * sizes, staggered grids, horizontal scrolling and reverse layouts therefore get no special
     * handling in this stub, whereas BRV's decoration works out each item's edges from the layout
     * manager.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val spans = spanCount(parent)
        val column = position % spans
        val row = position / spans
        val lastRow = (count - 1) / spans
        if (orientation != DividerOrientation.VERTICAL) {
            if (row == 0 && startVisible) outRect.top = size
            if (row < lastRow || endVisible) outRect.bottom = size
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            // Equal gaps between columns; the edges take part only when includeVisible.
            if (includeVisible) {
                outRect.left = size - column * size / spans
                outRect.right = (column + 1) * size / spans
            } else {
                outRect.left = column * size / spans
                outRect.right = size - (column + 1) * size / spans
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation != DividerOrientation.VERTICAL) {
                val left = child.left - params.leftMargin + marginStart
                val right = child.right + params.rightMargin - marginEnd
                val top = child.bottom + params.bottomMargin
                val position = parent.getChildAdapterPosition(child)
                val count = parent.adapter?.itemCount ?: 0
                val spans = spanCount(parent)
                if (position != RecyclerView.NO_POSITION && (position / spans < (count - 1) / spans || endVisible)) {
                    d.setBounds(left, top, right, top + size)
                    d.draw(canvas)
                }
                if (startVisible && position != RecyclerView.NO_POSITION && position / spans == 0) {
                    val bottom = child.top - params.topMargin
                    d.setBounds(left, bottom - size, right, bottom)
                    d.draw(canvas)
                }
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                val top = child.top - params.topMargin + marginStart
                val bottom = child.bottom + params.bottomMargin - marginEnd
                val left = child.right + params.rightMargin
                d.setBounds(left, top, left + size, bottom)
                d.draw(canvas)
            }
        }
    }
}
