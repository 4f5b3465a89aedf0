/*
 * Per-axis contract of SmartScrollBar: canScroll gates the slider, and the total and current
 * lengths feed createSlider. createFixedSlider serves a configured slider length, and both return
 * the RectF to draw for the given view size.
 */
package com.evtavo.baisc.utils.core.orientation

import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动条方向策略：按方向计算 RecyclerView 的滚动长度和滑块位置
 */
interface IOrientationStrategy {

    fun computeRecyclerViewTotalLength(recyclerView: RecyclerView): Int

    fun computeRecyclerViewCurrentLength(recyclerView: RecyclerView): Int

    fun computeRecyclerViewExtent(recyclerView: RecyclerView): Int

    fun createSlider(maxLength: Int, currentLength: Int, width: Int, height: Int, bindView: RecyclerView?): RectF

    fun createFixedSlider(sliderLength: Float, width: Int, height: Int, bindView: RecyclerView?): RectF

    fun canScroll(bindView: RecyclerView?): Boolean
}
