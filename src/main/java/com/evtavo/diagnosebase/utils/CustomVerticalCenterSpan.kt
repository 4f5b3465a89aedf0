/*
 * Measures and draws its range with a resized copy of the paint, so the shared paint and the
 * line's font metrics stay unchanged.
 */
package com.evtavo.diagnosebase.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws its text at textSize pixels, centred vertically on the line, moved up by offsetY pixels.
 */
class CustomVerticalCenterSpan(private val textSize: Int, private val offsetY: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = Paint(paint).apply { textSize = this@CustomVerticalCenterSpan.textSize.toFloat() }
        return p.measureText(text?.subSequence(start, end).toString()).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val p = Paint(paint).apply { textSize = this@CustomVerticalCenterSpan.textSize.toFloat() }
        val fm = p.fontMetricsInt
        // Moves the baseline so the text's middle meets the line's middle. With top 0, bottom 60,
        // y 45, ascent -28 and descent 8, the baseline is 45 - (35 - 30) = 40, minus offsetY.
        val baseline = y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2) - offsetY
        canvas.drawText(text?.subSequence(start, end).toString(), x, baseline.toFloat(), p)
    }
}
