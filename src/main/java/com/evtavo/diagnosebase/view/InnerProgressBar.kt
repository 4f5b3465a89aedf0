/*
 * Draws the current progress as white text such as "45%", centred over the normal ProgressBar
 * drawing.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

class InnerProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Allocated once and reused on every onDraw call.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = Rect()

    init {
        mPaint.color = Color.WHITE
        mPaint.textAlign = Paint.Align.CENTER
        // Paint text size is in raw pixels, so 22 is not scaled by screen density.
        mPaint.textSize = 22f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "$progress%"
        mPaint.getTextBounds(text, 0, text.length, mRect)

        val x = width / 2f
        // The baseline is moved down by half the measured text height so the text sits vertically
        // centred; for example, a height of 40 and text bounds 16 px tall give y = 20 + 8 = 28.
        val y = height / 2f + mRect.height() / 2f
        canvas.drawText(text, x, y, mPaint)

    }

}
