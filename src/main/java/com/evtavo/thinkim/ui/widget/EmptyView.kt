/*
 * Lays out a centred vertical column of an image and a tip text for lists with nothing to show.
 * The tip starts as the no-data string, and the image stays empty until setErrorImag is called.
 * Clicks pass through a gate, so setNeedClickLoadState can turn reload clicks off or on at any
 * time without setting the listener again.
 */
package com.evtavo.thinkim.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evtavo.thinkim.R

/**
 * Shown by lists with no data: a picture and, if wanted, a tip text; clicks can ask for a reload.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ivError = ImageView(context)
    private val tvTip = TextView(context)
    private var needClickLoadState = true

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ivError, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        tvTip.setText(R.string.no_data)
        tvTip.gravity = Gravity.CENTER
        addView(tvTip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNeedTextTip(need: Boolean) {
        tvTip.visibility = if (need) VISIBLE else GONE
    }

    fun setErrorImag(resId: Int) {
        ivError.setImageResource(resId)
    }

    /** Whether a click on the view asks for a reload; when false clicks are ignored. */
    fun setNeedClickLoadState(need: Boolean) {
        needClickLoadState = need
        isClickable = need
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The flag is read at click time, not now. A null listener still installs the wrapper,
        // which then does nothing.
        super.setOnClickListener { v -> if (needClickLoadState) l?.onClick(v) }
        // The super call makes the view clickable, so this restores the state the flag asks for.
        isClickable = needClickLoadState
    }
}
