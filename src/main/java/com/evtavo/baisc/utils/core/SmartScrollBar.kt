/*
 * Draws a rounded track over the whole view. Once bindScrollView attaches a RecyclerView, it also
 * draws a rounded slider whose rectangle comes from the IOrientationStrategy chosen by the
 * smart_orientation attribute. The view keeps no scroll position of its own: each scroll of the
 * bound list only invalidates it, and onDraw asks the strategy afresh whether the list can scroll
 * and where the slider goes.
 */
package com.evtavo.baisc.utils.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.baisc.R
import com.evtavo.baisc.utils.core.orientation.HorizontalStrategy
import com.evtavo.baisc.utils.core.orientation.IOrientationStrategy
import com.evtavo.baisc.utils.core.orientation.VerticalStrategy

/**
 * 跟随 RecyclerView 滚动的滚动条
 */
class SmartScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundRect = RectF()
    private var backgroundCorner = 0f
    private var sliderCorner = 0f
    // 滑块长度，<=0 时按可见比例计算，<=1 为进度条的比例，>1 为像素
    private var sliderLength = 0f
    private var strategy: IOrientationStrategy = HorizontalStrategy()
    private var bindView: RecyclerView? = null

    /**
     * One shared instance, so bindScrollView can remove it from a previously bound list.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmartScrollBar)
        backgroundCorner = a.getDimension(R.styleable.SmartScrollBar_smart_background_corner, 0f)
        sliderCorner = a.getDimension(R.styleable.SmartScrollBar_smart_slider_corner, 0f)
        sliderLength = a.getFloat(R.styleable.SmartScrollBar_smart_slider_length, 0f)
        sliderPaint.color = a.getColor(R.styleable.SmartScrollBar_smart_slider_color, Color.DKGRAY)
        // 1 selects the vertical strategy; any other value keeps the horizontal default.
        if (a.getInt(R.styleable.SmartScrollBar_smart_orientation, 0) == 1) {
            strategy = VerticalStrategy()
        }
        a.recycle()
        // The track colour is fixed and not taken from an attribute.
        backgroundPaint.color = Color.LTGRAY
    }

    /**
     * 绑定需要跟随的 RecyclerView
     */
    fun bindScrollView(recyclerView: RecyclerView) {
        // Detaching first stops an old list's scrolling from redrawing this bar.
        bindView?.removeOnScrollListener(scrollListener)
        bindView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, backgroundCorner, backgroundCorner, backgroundPaint)
        // Without a bound list, or when the strategy says it cannot scroll, only the track is
        // drawn.
        val view = bindView ?: return
        if (!strategy.canScroll(view)) return
        // Any positive value, for example 0.3, takes the fixed path. 0, the default, derives the
        // slider from the list's total and current lengths.
        val slider = if (sliderLength > 0) {
            strategy.createFixedSlider(sliderLength, width, height, view)
        } else {
            strategy.createSlider(
                strategy.computeRecyclerViewTotalLength(view),
                strategy.computeRecyclerViewCurrentLength(view),
                width, height, view
            )
        }
        canvas.drawRoundRect(slider, sliderCorner, sliderCorner, sliderPaint)
    }
}
