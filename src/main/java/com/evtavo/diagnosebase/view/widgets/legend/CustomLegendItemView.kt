/*
 * Builds a legend row in code, with the value text above a dot-and-title line in a weighted left
 * column and the range text on the right. onDraw strokes a rounded border in the current color
 * around the whole row. setColor stores that color and also applies it to the value text and the
 * dot. setData shows the last bean and widens min and max from 0 by each numeric value. The range
 * text shows the unit after both ends.
 */
package com.evtavo.diagnosebase.view.widgets.legend

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.utils.extend.isNumber

class CustomLegendItemView : LinearLayout {
    private val valueTextView: TextView
    private val titleTextView: TextView
    private var regionTextView: TextView
    private var dotView: DotView
    /**
     * Read by onDraw for the border; only setColor changes it.
     */
    private var color = Color.RED
    var max = 0f
    var min = 0f
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundRect: RectF = RectF()

    /**
     * Runs after the super constructor call, so context is available here.
     */
    init {
        with(backgroundPaint) {
            strokeWidth = 2f
            style = Paint.Style.STROKE
            // Inside with, color resolves to the paint's own property, not the field above; onDraw
            // sets it from the field anyway.
            color = Color.RED
        }
        setPadding(5, 5, 5, 5)
        valueTextView = TextView(context)
        with(valueTextView) {
            // Sizes are raw pixels, so they do not scale with screen density or font settings.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        }

        titleTextView = TextView(context)
        with(titleTextView) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f)
            setTextColor(Color.BLACK)
        }

        regionTextView = TextView(context)
        with(regionTextView) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f)
            setTextColor(Color.BLACK)
        }
        // A background drawable, even a transparent one, keeps this layout drawing, so onDraw is
        // called to paint the border.
        setBackgroundColor(0x00000000)

        dotView = DotView(context)
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL

        val llValue = LinearLayout(context)
        llValue.orientation = VERTICAL
        llValue.addView(valueTextView)

        val llTitle = LinearLayout(context)
        llTitle.orientation = HORIZONTAL
        llTitle.gravity = Gravity.CENTER_VERTICAL
        llTitle.addView(dotView)
        llTitle.addView(titleTextView)
        with((dotView.layoutParams as LinearLayout.LayoutParams)) {
            width = 10
            height = 10
            setMarginEnd(3)
        }

        llValue.addView(llTitle)
        this.addView(llValue)

        // Width 0 with weight 1 lets the value column take all the width left after
        // regionTextView.
        with((llValue.layoutParams as LinearLayout.LayoutParams)) {
            width = 0
            weight = 1f
        }

        this.addView(regionTextView)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundPaint.color = color
        // The 2 px stroke is centred on the edge, so a 1 px inset keeps it within 0..2 and inside
        // the view bounds.
        backgroundRect.left = 1f
        backgroundRect.top = 1f
        backgroundRect.right = (measuredWidth - 1).toFloat()
        backgroundRect.bottom = (measuredHeight - 1).toFloat()
        canvas.drawRoundRect(backgroundRect, 6f, 6f, backgroundPaint)
    }

    fun setColor(color: Int) {
        this.color = color
        setBackgroundColor(0x00000000)
        valueTextView.setTextColor(color)
        dotView.setColor(color)
        invalidate()
    }

    fun setData(times: Int, data: ArrayList<BasicDataStreamBean>) {
        val last = data.last()
        val unit = last.unit
        valueTextView.text = last.value + unit
        titleTextView.text = last.title

        // Spaces are stripped before both the number check and each parse.
        if (isNumber(last.value.replace(" ",""))) {
            if (last.value.replace(" ","").toFloat() > max) {
                max = last.value.replace(" ","").toFloat()
            }

            if (last.value.replace(" ","").toFloat() < min) {
                min = last.value.replace(" ","").toFloat()
            }
        }
        // With min 0, max 12.5 and unit "V" this reads 0.0V-12.5V.
        val regionText = "$min$unit-$max$unit"
        regionTextView.text = regionText
    }
}
