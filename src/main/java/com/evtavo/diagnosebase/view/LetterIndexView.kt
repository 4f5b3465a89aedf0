/*
 * Splits its height evenly among 27 labels, draws each one centred in its slot, and maps a touch's
 * y back to a slot. onTouchEvent always returns true, so the view keeps getting MOVE and UP events
 * for the same gesture.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical strip of the letters A to Z (and #); touching it reports the letter under the finger,
 * and lifting the finger reports a cancel.
 */
class LetterIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnTouchingLetterChangedListener? = null

    fun setTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            canvas.drawText(letter, width / 2f, itemHeight * (index + 1) - itemHeight / 4, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // y 100 on height 540 gives 100/540*27 = 5, the letter F. Touches above or below
                // the view are clamped to A or #.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                listener?.onHit(letters[index])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onCancel()
        }
        return true
    }
}
