/*
 * Draws a progress track as a row of two child views: a fill view whose width follows progress,
 * and a circle that rides on the fill's end. onMeasure records the width the parent offers.
 * setProgress turns progress/maxProgress into a fill width within that width, so a call before the
 * first measure leaves the fill at its 9 px minimum. All sizes are raw pixels.
 */
package com.evtavo.diagnosebase.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.evtavo.tt.diagnosebases.R

class SimpleProgressBar : LinearLayout {
    private val progressView: View = View(context)
    private val circleView: View = View(context)
    private var finalWidth = 0
    private var progress = 0f
    private var maxProgress = 100f

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setBackgroundResource(R.drawable.diag_simple_progress_bar_bg)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        progressView.setBackgroundResource(R.drawable.diag_bg_simple_progress_bg)
        circleView.setBackgroundResource(R.drawable.diag_ic_simple_progress_circle)
        addView(progressView)
        // addView gave the child default LinearLayout params, so this cast only holds after the
        // add.
        val progressViewLayoutParams = progressView.layoutParams as LayoutParams
        progressViewLayoutParams.width = 9
        progressViewLayoutParams.height = 6
        progressViewLayoutParams.leftMargin = 6
        progressViewLayoutParams.bottomMargin = 1
        addView(circleView)
        val circleViewLayoutParams = circleView.layoutParams as LayoutParams
        circleViewLayoutParams.width = 18
        circleViewLayoutParams.height = 18
        // The negative margin pulls the 18 px circle back over the last 15 px of the fill, so the
        // circle overlaps the fill's end.
        circleViewLayoutParams.leftMargin = -15
        circleViewLayoutParams.rightMargin = 6
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        finalWidth = measureWidth(widthMeasureSpec)
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // Every spec mode returns the offered size unchanged.
        return specSize
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        val layoutParams = progressView.layoutParams as LayoutParams
        // 18 px is held back for the circle. For example, a 218 px bar gives maxW 200, so progress
        // 50 of 100 sets the width to 50*200/100+9 = 109.
        val maxW = (finalWidth - 18).coerceAtLeast(0)
        // The layout params change here, then a new layout is requested.
        layoutParams.width = (progress * maxW / maxProgress).toInt() + 9
        progressView.requestLayout()
    }
}
