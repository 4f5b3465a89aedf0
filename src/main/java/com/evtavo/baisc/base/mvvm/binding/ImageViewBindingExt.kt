/*
 * Lets layouts bind android:src to an integer drawable resource ID, applied through
 * setImageResource.
 */
package com.evtavo.baisc.base.mvvm.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

object ImageViewBindingExt {
    @BindingAdapter(value = [ "android:src"], requireAll = false)
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

}
