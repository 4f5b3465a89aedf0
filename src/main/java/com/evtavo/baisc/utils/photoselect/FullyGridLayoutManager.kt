/*
 * Grid layout manager that auto-measures and refuses vertical scrolling.
 */
package com.evtavo.baisc.utils.photoselect

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 随内容撑开高度、自身不滚动的网格布局(用于嵌在滚动页面中的图片选择列表)
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun isAutoMeasureEnabled(): Boolean = true

    /**
     * Horizontal scrolling stays as inherited, so only a vertical grid loses its own scrolling.
     */
    override fun canScrollVertically(): Boolean = false
}
