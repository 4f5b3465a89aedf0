/*
 * Resizes a radio button's left compound drawable to the drawableWidth and drawableHeight
 * attributes. By the time init runs, the super constructor has already applied the drawables from
 * XML. init reads the left one, and setDrawableLeft reinstalls it with new bounds while keeping
 * the other three.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.drawable.DrawableCompat

import com.evtavo.baisc.R

class SettingRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        if (attrs != null) {
            val params = context.obtainStyledAttributes(attrs, R.styleable.SettingRadioButton)
            drawableWidth =
                params.getDimensionPixelSize(R.styleable.SettingRadioButton_drawableWidth, 0)
            drawableHeight =
                params.getDimensionPixelSize(R.styleable.SettingRadioButton_drawableHeight, 0)

            // 获取设置的drawableLeft
            val drawable = compoundDrawables[0]
             drawable?.let {
                 setDrawableLeft(it)
             }
            params.recycle()
        }
    }

    private fun setDrawableLeft(drawable: Drawable) {
        val wrap = DrawableCompat.wrap(drawable)
        // A missing or zero dimension falls back to the intrinsic one. For example, a width of 24
        // alone gives bounds 0,0,24,intrinsicHeight, so the aspect ratio is not kept.
        if (drawableWidth > 0 && drawableHeight > 0) {
            wrap.setBounds(0, 0, drawableWidth, drawableHeight)
        } else if (drawableWidth > 0) {
            wrap.setBounds(0, 0, drawableWidth, wrap.intrinsicHeight)
        } else if (drawableHeight > 0) {
            wrap.setBounds(0, 0, wrap.intrinsicWidth, drawableHeight)
        } else {
            wrap.setBounds(0, 0, wrap.intrinsicWidth, wrap.intrinsicHeight)
        }
        val drawables = compoundDrawables
        // setCompoundDrawables keeps the bounds set above, which the intrinsic-bounds variant
        // would replace.
        setCompoundDrawables(wrap, drawables[1], drawables[2], drawables[3])
    }
}
