/*
 * Draws a filled circle centred at (radius, radius), with a radius of half the measured width. It
 * is red until setColor repaints it.
 */
package com.evtavo.diagnosebase.view.widgets.legend

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DotView : View {
    private var paint: Paint
    private var radius = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.RED
        paint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 10 px width gives radius 5, filling a 10 by 10 box; a shorter height clips the circle.
        radius = MeasureSpec.getSize(widthMeasureSpec) / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(radius, radius, radius, paint)
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }
}
