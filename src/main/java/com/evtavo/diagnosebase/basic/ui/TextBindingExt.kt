/*
 * Supplies data-binding adapters that put a drawable at the left or right of a TextView. Each
 * adapter reads the current compound drawables, replaces one slot with a drawable sized to its
 * intrinsic bounds, and writes all four slots back.
 */
package com.evtavo.diagnosebase.basic.ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object TextBindingExt {

    /**
     * JvmStatic exposes this as a static method, which the generated binding code calls.
     */
    @JvmStatic
    @BindingAdapter("tc_drawable_left")
    fun setTcDrawableLeft(tv: TextView, drawableStart: Drawable?) {
        // The drawable gets its intrinsic size as bounds so it shows, as setDrawableEndCompat
        // does; the other three sides are carried over unchanged.
        val drawables = tv.compoundDrawables
        drawables[0] = drawableStart?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        tv.setCompoundDrawables(drawableStart, drawables[1], drawables[2], drawables[3])
    }

    @JvmStatic
    @BindingAdapter("drawableEndCompat")
    fun setDrawableEndCompat(tv: TextView, drawableId: Int) {
        val drawables = tv.compoundDrawables
        // A zero id clears the right slot; otherwise the resource is loaded, and a null result
        // also clears it.
        if (drawableId != 0) {
            val drawable = ContextCompat.getDrawable(tv.context, drawableId)
            drawables[2] = drawable?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else {
            drawables[2] = null
        }

        // setCompoundDrawables does not size the drawables itself, which is why each new drawable
        // gets setBounds first.
        tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
