/*
 * Shows text messages through one shared Toast whose custom layout is inflated once, on first
 * access to the object, using the application context from Utils. Every showToast overload writes
 * into the same TextView and shows the same Toast, so a new call replaces the text of the message
 * on screen. Overloads that take a duration set it on the shared Toast. That duration then stays
 * in effect for later calls that pass none.
 */
package com.evtavo.baisc.widget

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.evtavo.baisc.R
import me.jessyan.autosize.utils.AutoSizeUtils

object CustomToast {
    private const val TOAST_WIDTH = 1200f
    private const val TOAST_HEIGHT = 80f

    private var inflater: LayoutInflater? = null
    private var layout: View? = null
    private var toast: Toast? = null
    private var messageTv: TextView? = null

    /**
     * Runs once, on first access, so Utils must already hold the application before any showToast
     * call.
     */
    init {
        inflater = LayoutInflater.from(Utils.getApp())
        layout = inflater?.inflate(R.layout.base_custom_toast_layout, null)
        toast = Toast(Utils.getApp())
        toast?.duration = Toast.LENGTH_LONG
        // Places the toast at the top of the screen, centered horizontally, with no offsets.
        toast?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 0)
        toast?.view = layout
        toast?.view?.minimumWidth = AutoSizeUtils.pt2px(Utils.getApp(), TOAST_WIDTH)
        toast?.view?.minimumHeight = AutoSizeUtils.pt2px(Utils.getApp(), TOAST_HEIGHT)
        // The layout must contain ll_container with LinearLayout params, since a non-nullable cast
        // of a missing view's params throws here.
        val params = layout?.findViewById<LinearLayout>(R.id.ll_container)?.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER_HORIZONTAL
        messageTv = layout?.findViewById(R.id.tv_message)
    }

    fun showToast(message: String) {
        messageTv?.text = message
        toast?.show()
    }

    fun showToast(@StringRes messageRes: Int) {
        messageTv?.text = Utils.getApp().getString(messageRes)
        toast?.show()
    }

    @SuppressLint("ShowToast")
    fun showToast(message: String, duration: Int) {
        messageTv?.text = message
        // This duration stays on the shared Toast and is reused by the overloads without a
        // duration.
        toast?.duration = duration
        toast?.show()
    }

    @SuppressLint("ShowToast")
    fun showToast(@StringRes messageRes: Int, duration: Int) {
        messageTv?.text = Utils.getApp().getString(messageRes)
        toast?.duration = duration
        toast?.show()
    }
}
