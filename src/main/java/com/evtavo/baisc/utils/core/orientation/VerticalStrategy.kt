package com.evtavo.baisc.utils.core.orientation

import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

/**
 * 垂直方向策略类
 */
class VerticalStrategy:IOrientationStrategy {
    /**
     * Vertical counterpart of the horizontal range; offset and extent below share its units.
     */
    override fun computeRecyclerViewTotalLength(recyclerView: RecyclerView):Int {
        return recyclerView.computeVerticalScrollRange()
    }

    override fun computeRecyclerViewCurrentLength(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollOffset()
    }

    override fun computeRecyclerViewExtent(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollExtent()
    }
    /**
     * 垂直方向 计算滑块样式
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
        // Top edge is the scrolled fraction of the bar height; height 300, currentLength 600,
        // maxLength 1800 puts it at 100. A maxLength of 0 pins it at 0.
        val top = if (maxLength==0) 0f else height * (1f * currentLength / maxLength)
        var currentRecyclerViewMaxLength = 0f
        // A null bindView throws at the !! and is swallowed, leaving the view height 0 and the
        // slider zero length.
        try {
            currentRecyclerViewMaxLength = bindView!!.getHeight().toFloat()
        } catch (e: Exception) {
        }
        // Slider length is the visible fraction of the content, capped at the full bar; view
        // height 600 over maxLength 1800 gives a third of the bar.
        var length: Float = if (maxLength==0) 1f else (1f * currentRecyclerViewMaxLength / maxLength)
        if (length >= 1) length = 1f
        val bottom = top + height * length
        return RectF(0f, top, width.toFloat(), bottom)
    }
    /**
     * 垂直方向 计算滑块样式固定长度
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
        // Values up to 1 are a fraction of the bar height, so 0.2 on a 300-high bar becomes 60;
        // larger values are pixels.
        if (sliderLength <= 1) {
            sliderLength = height * sliderLength
        }
        var top = 0f
        val totalLength = (
                if (bindView != null) computeRecyclerViewTotalLength(bindView) else 0).toFloat()
        // With no bindView or an empty scroll range the slider stays at the top.
        if (totalLength != 0f) {
            val currentLength = (
                    if (bindView != null) computeRecyclerViewCurrentLength(bindView) else 0).toFloat()
            val extend = (
                    if (bindView != null) computeRecyclerViewExtent(bindView) else 0).toFloat()
            // Maps offset over range minus extent onto the free track; offset 300, range 900,
            // extent 300, height 300, slider 60 gives top 120. Equal range and extent keeps the
            // slider at the top.
            if (totalLength != extend) {
                top = currentLength / (totalLength - extend) * (height - sliderLength)
            }
        }
        return RectF(0f, top, width.toFloat(), top + sliderLength)
    }

    /**
     * 滚动布局是否可滚动
     * @param bindView 需要监听的布局View
     * @return true：可滚动 false：不可滚动
     */
    override fun canScroll(bindView: RecyclerView?): Boolean{
        // True if the list can scroll up or down; a null bindView counts as not scrollable.
        return (bindView?.canScrollVertically(1)?:false)
            .or(bindView?.canScrollVertically(-1)?:false)
    }
}
