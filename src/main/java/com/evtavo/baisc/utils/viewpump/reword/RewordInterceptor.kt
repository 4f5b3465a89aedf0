/*
 * Re-reads the android:text and android:hint resource ids from a TextView's inflation attributes,
 * resolves them through view.resources and returns the same view. Other views pass through
 * unchanged.
 */
package com.evtavo.baisc.utils.viewpump.reword

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.evtavo.baisc.utils.viewpump.ViewPump

/**
 * Sets the text (and hint) of an inflated TextView again from its string resource, so that the
 * text comes through the view's (patched) resources.
 */
object RewordInterceptor : ViewPump.Interceptor {

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun intercept(view: View, attrs: AttributeSet?): View {
        if (view is TextView && attrs != null) {
            // 0 comes back for a literal string or an absent attribute, so only resource
            // references are re-applied.
            val textId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
            if (textId != 0) view.text = view.resources.getText(textId)
            val hintId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            if (hintId != 0) view.hint = view.resources.getText(hintId)
        }
        return view
    }
}
