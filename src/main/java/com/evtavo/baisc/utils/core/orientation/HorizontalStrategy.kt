package com.evtavo.baisc.utils.core.orientation

import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

/**
 * 水平方向策略类
 */
class HorizontalStrategy:IOrientationStrategy {
    /**
     * Uses the RecyclerView's horizontal scroll range as the full content length, in the same
     * units as the offset and extent below.
     */
    override fun computeRecyclerViewTotalLength(recyclerView: RecyclerView):Int {
        return recyclerView.computeHorizontalScrollRange()
    }

    override fun computeRecyclerViewCurrentLength(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollOffset()
    }

    override fun computeRecyclerViewExtent(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollExtent()
    }
    /**
     * 横向 计算滑块样式
     *
     * @param maxLength <p>上次滑动的最大长度</p>
     * @param currentLength <p>当前滚动的实时位置</p>
     * @param width <p>进度条的宽</p>
     * @param height <p>进度条的高</p>
     * @return 返回滑块的大小
     */
    override fun createSlider(
        maxLength: Int,
        currentLength: Int,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF {
        // Left edge is the scrolled fraction of the bar width; with width 200, currentLength 300
        // and maxLength 1200 the slider starts at 50. A maxLength of 0 pins it at 0 instead of
        // dividing by zero.
        val left = if (maxLength==0) 0f else  width * (1f * currentLength / maxLength)
        var currentRecyclerViewMaxLength = 0f
        // A null bindView throws at the !! and is swallowed, leaving the view width at 0, so the
        // slider collapses to zero length.
        try {
            currentRecyclerViewMaxLength = bindView!!.getWidth().toFloat()
        } catch (e: Exception) {
        }
        // Slider length is the visible fraction of the content, clamped to 1 so it never exceeds
        // the bar; view width 400 over maxLength 1200 gives a third of the bar.
        var length: Float = if (maxLength==0) 1f else (1f * currentRecyclerViewMaxLength / maxLength)
        if (length >= 1) length = 1f
        val right = left + width * length
        return RectF(left, 0f, right, height.toFloat())
    }

    /**
     * 横向 计算滑块样式固定长度
     *
     * @param sliderLength <p>滑块的长度，<=1 表示长度占进度条百分比</p>
     * @param width <p>进度条的宽</p>
     * @param height <p>进度条的高</p>
     * @return 返回滑块的大小
     */
    override fun createFixedSlider(
        sliderLength: Float,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF {
        var sliderLength = sliderLength
        // Values up to 1 are a fraction of the bar width, so 0.25 on a 200-wide bar becomes 50;
        // larger values are taken as pixels.
        if (sliderLength <= 1) {
            sliderLength = width * sliderLength
        }
        var left = 0f
        val totalLength = (
                if (bindView != null) computeRecyclerViewTotalLength(bindView) else 0).toFloat()
        // With no bindView or an empty scroll range the slider stays at the left edge.
        if (totalLength != 0f) {
            val currentLength = (
                    if (bindView != null) computeRecyclerViewCurrentLength(bindView) else 0).toFloat()
            val extend = (
                    if (bindView != null) computeRecyclerViewExtent(bindView) else 0).toFloat()
            // Offset runs from 0 to range minus extent, so this maps scroll progress onto the free
            // track; offset 400, range 1000, extent 200, width 200, slider 50 gives left 75. If
            // range equals extent the slider stays at the left edge.
            left = if (totalLength == extend) 0f else currentLength / (totalLength - extend) * (width - sliderLength)
        }
        return RectF(left, 0f, left + sliderLength, height.toFloat())
    }

    /**
     * 滚动布局是否可滚动
     * @param bindView 需要监听的布局View
     * @return true：可滚动 false：不可滚动
     */
    override fun canScroll(bindView: RecyclerView?): Boolean{
        // True if the list can scroll either way; a null bindView counts as not scrollable.
        return (bindView?.canScrollHorizontally(1)?:false)
                .or(bindView?.canScrollHorizontally(-1)?:false)
    }
}
