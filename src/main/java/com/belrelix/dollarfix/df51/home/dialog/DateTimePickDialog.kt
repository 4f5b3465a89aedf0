/*
 * A bottom popup that wraps a DateTimePicker. Its range runs from a fixed lower bound to endTime,
 * or to the current time when endTime is zero or negative. Confirm passes the picked time in
 * milliseconds to the optional result listener and then dismisses. The close icon only dismisses.
 * Either way, the optional dismiss listener is called from onDismiss.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.loper7.date_time_picker.DateTimePicker
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R

class DateTimePickDialog(
    context: Context,
    var endTime: Long = 0,
    private var onResultListener: OnResultListener? = null
) : BottomPopupView(context) {

    private var onDismissListener: OnDismissListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_time_pick
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val dateTimePicker: DateTimePicker = findViewById(R.id.datetimepicker)
        val displayType = intArrayOf(0, 1, 2)
        dateTimePicker.setGlobal(0)
        dateTimePicker.setDisplayType(displayType)
        dateTimePicker.setMinMillisecond(820512060000L)
        // The fallback reads the clock once, in onCreate. With the default endTime of 0, times
        // after the popup was created cannot be picked.
        dateTimePicker.setMaxMillisecond(if (endTime > 0) endTime else System.currentTimeMillis())
        dateTimePicker.setWrapSelectorWheel(false)
        dateTimePicker.setTextColor(
            ContextCompat.getColor(
                context,
                com.evtavo.baseres.R.color.text_color_e6e6e6
            )
        )
        dateTimePicker.setThemeColor(
            ContextCompat.getColor(
                context,
                com.evtavo.baseres.R.color.text_color_b3b3b3
            )
        )
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The result comes before dismiss, so the listener gets the value before the dismiss
            // listener runs. A null result listener means the value is dropped.
            onResultListener?.onResult(dateTimePicker.getMillisecond())
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs after confirm as well as after close, so a dismiss listener cannot tell
        // whether a date was chosen.
        if (onDismissListener != null)
            onDismissListener?.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun dismiss() {
        super.dismiss()
    }

    interface OnResultListener {
        fun onResult(date: Long)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }
}
