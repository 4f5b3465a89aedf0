/*
 * Shows a background panel with one narrow block that sweeps from the left edge toward the right
 * edge, again and again. The block is a 20dp child view, and a linear animator moves it by setting
 * its left margin to a fraction of the measured width minus the block width. The constructor
 * starts the animator, detaching cancels it, and attaching starts it again if it is not already
 * running. onMeasure updates the width the animator reads, so the sweep follows size changes.
 */
package com.evtavo.diagnosebase.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.evtavo.diagnosebase.utils.extend.dp2px
import com.evtavo.tt.diagnosebases.R

class ScanView : RelativeLayout {
    /**
     * Stays 0 until the first measure, so updates before that give a margin of at most zero.
     */
    private var finalWidth = 0
    private val duration: Long = 6000
    private val blockWidth = dp2px(20f)
    private var animator: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.diag_bg_scan_view)
        val scanBlock = View(context)
        addView(scanBlock)
        // addView gave the block the RelativeLayout's default params, which is why this cast
        // works. The changes below take effect at the next layout.
        val layoutParams = scanBlock.layoutParams as LayoutParams
        layoutParams.apply {
            width = blockWidth
            height = LayoutParams.MATCH_PARENT
            addRule(ALIGN_PARENT_START)
        }
        scanBlock.setBackgroundResource(R.drawable.diag_ic_scan_view_block)
        animator = ValueAnimator().apply {
            setFloatValues(0f, 1f)
            interpolator = LinearInterpolator()
            duration = this@ScanView.duration
            // Each repeat runs from 0 to 1 again, so the block jumps back to the left edge rather
            // than sweeping back.
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val value = it.animatedValue as Float
                val layoutParams = scanBlock.layoutParams as ViewGroup.MarginLayoutParams
                // For example, with finalWidth 300px, a 60px block and value 0.5, the margin is
                // (300-60)*0.5 = 120px. At value 1 the block's right edge meets the view's right
                // edge.
                layoutParams.leftMargin = ((finalWidth - blockWidth) * value).toInt()
                scanBlock.requestLayout()
            }
            // Starts in the constructor and repeats indefinitely; it is cancelled on detach and
            // started again on attach.
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check avoids restarting an animator that the constructor already started
        // before the first attach.
        animator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the width given by the parent's spec, not the measured width, as the span the
        // block travels across.
        finalWidth = MeasureSpec.getSize(widthMeasureSpec)
    }
}
