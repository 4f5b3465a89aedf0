package com.evtavo.thinkim.ui.activity

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.thinkim.ui.widget.StickyHeadContainer

/**
 * Keeps StickyHeadContainer in step with a list whose group headers have view type headerViewType:
 * shows the header of the group on top and slides it up as the next header arrives.
 */
class StickyItemDecoration(
    private val stickyHeadContainer: StickyHeadContainer,
    private val headerViewType: Int
) : RecyclerView.ItemDecoration() {

    private var listener: StickyHeadContainer.OnStickyChangeListener? = null

    fun setOnStickyChangeListener(listener: StickyHeadContainer.OnStickyChangeListener) {
        this.listener = listener
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter ?: return
        if (parent.childCount == 0) {
            listener?.onInVisible()
            return
        }
        val firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (firstPosition == RecyclerView.NO_POSITION) return
        // the header of the group the first visible item belongs to
        var headerPosition = -1
        for (pos in firstPosition downTo 0) {
            if (adapter.getItemViewType(pos) == headerViewType) {
                headerPosition = pos
                break
            }
        }
        if (headerPosition < 0) {
            listener?.onInVisible()
            return
        }
        stickyHeadContainer.notifyDataChange(headerPosition)
        // the next header on screen pushes the sticky one up
        var offset = 0
        val headHeight = stickyHeadContainer.height
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos > firstPosition && pos != RecyclerView.NO_POSITION &&
                adapter.getItemViewType(pos) == headerViewType
            ) {
                if (child.top in 1 until headHeight) {
                    offset = child.top - headHeight
                }
                break
            }
        }
        listener?.onScrollable(offset)
    }
}
