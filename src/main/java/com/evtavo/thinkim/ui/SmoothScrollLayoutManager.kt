/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed speed scaled by screen density.
 * smoothScrollToPosition builds a LinearSmoothScroller aimed at the requested position and hands
 * it to startSmoothScroll; layout and every other behaviour are inherited.
 */
package com.evtavo.thinkim.ui

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 功能描述： 平滑滚动的布局管理器
 */
class SmoothScrollLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val context = recyclerView?.context
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds needed to scroll one pixel, so denser screens scroll more pixels
                // per millisecond. At 480 dpi this is 10/480 ≈ 0.021 ms, so 1000 px take about 21
                // ms.
                return 10f / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
