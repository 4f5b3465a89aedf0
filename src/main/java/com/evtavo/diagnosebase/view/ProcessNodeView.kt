/*
 * Draws a thin line through the centre of the view and a filled dot of the same colour on top of
 * it at the centre. The line uses a three-stop gradient, so depending on style it fades in from
 * transparent, fades out toward transparent, or stays solid. An orientation of 0 draws the line
 * horizontally and any other value draws it vertically. The values come from the five-argument
 * constructor or setParams, and setParams does not request a redraw itself, so new values appear
 * the next time the view draws.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ProcessNodeView : View {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * Field initializers run during the delegated this(context) call, so the assignments in this
     * body replace the defaults.
     */
    constructor(context: Context, style: Int, dotRadius: Int, color: Int, orientation :Int) : this(context) {
        this.style = style
        this.dotRadius = dotRadius
        this.color = color
        this.orientation = orientation
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * The default of -1 matches neither STRONGER nor WEAKER, so onDraw falls through to a solid
     * line.
     */
    private var style: Int = -1
    private var dotRadius: Int = 8
    private var color:Int = Color.RED
    private var orientation = 0

    fun setParams(style: Int, dotRadius: Int, color:Int, orientation :Int) {
        this.style = style
        this.dotRadius = dotRadius
        this.color = color
        this.orientation = orientation
    }

    override fun onDraw(canvas: Canvas) {
        val width = this.width
        val height = this.height
        var paint = Paint().apply {
            this.strokeWidth = 4f
        }
        // With null positions the three colours are spaced evenly, at 0, 0.5 and 1 along the line.
        // For STRONGER the first half fades from transparent to full colour, and for WEAKER the
        // second half fades out.
        val colors = IntArray(3)
        if(style == STRONGER) {
            colors[0] = getColorWithAlpha(0f, color)
            colors[1] = color
            colors[2] = color
        } else if(style == WEAKER) {
            colors[0] = color
            colors[1] = color
            colors[2] = getColorWithAlpha(0f, color)
        } else {
            colors[0] = color
            colors[1] = color
            colors[2] = color
        }
        if(orientation == 0) {
            paint.shader = LinearGradient(0f, height / 2f, width.toFloat(), height / 2f, colors, null, Shader.TileMode.MIRROR)
            canvas.drawLine(0f, (height/2).toFloat(), width.toFloat(), (height/2).toFloat(), paint)

        } else {
            paint.shader = LinearGradient(width / 2f, 0f, width / 2f, height.toFloat(), colors, null, Shader.TileMode.MIRROR)
            canvas.drawLine((width/2).toFloat(), 0f, (width/2).toFloat(), height.toFloat(), paint)
        }

        // This second paint has no shader and keeps Paint's default fill style, so the dot is
        // solid colour whatever the line's gradient is.
        paint = Paint().apply {
            isAntiAlias = true
            this.color = this@ProcessNodeView.color
            this.strokeWidth = 4f
        }
        canvas.drawCircle((width/2).toFloat(), (height/2).toFloat(), dotRadius.toFloat(), paint)
    }

    companion object {
        /**
         * Clamps alpha*255 to 0..255 and puts it in the top byte, keeping the RGB of baseColor.
         * For example, alpha 0.5 gives 127, so 0xFFFF0000 becomes 0x7FFF0000.
         */
        fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
            val a = (alpha * 255).toInt().coerceAtLeast(0).coerceAtMost(255)
            return a shl 24 or (baseColor and 0x00ffffff)
        }

        /**
         * onDraw compares style against these values each time it draws.
         */
        @JvmField
        public var NONE = -1
        @JvmField
        public var STRONGER = 1
        @JvmField
        public var WEAKER = 0

        /**
         * onDraw checks orientation against the literal 0, so any value other than HORIZONTAL
         * draws vertically.
         */
        @JvmField
        var HORIZONTAL = 0
        @JvmField
        var VERTICAL = 1
    }
}
