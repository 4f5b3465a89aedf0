/*
 * Lets layouts set a start drawable through tc_drawable_left, sizing it to its intrinsic size when
 * it has no bounds yet.
 */
package com.evtavo.baisc.base.mvvm.binding

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.databinding.BindingAdapter

object TextBindingExt {
    @BindingAdapter(value = ["tc_drawable_left"], requireAll = false)
    @JvmStatic
    fun setTcDrawableLeft(tv: TextView, drawableStart: Drawable) {
        if (drawableStart.bounds.isEmpty) {
            drawableStart.setBounds(0, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
        }
        // setCompoundDrawables draws using the current bounds and clears the top, right and bottom
        // drawables.
        tv.setCompoundDrawables(drawableStart, null, null, null)
    }

}
