/*
 * Wraps a FullScreenDialog so subclasses build their bottom-anchored content lazily: the first
 * show runs onCreateView, and later shows only redisplay the dialog.
 */
package com.evtavo.diagnosebase.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

open class BottomDialog(val context: Context, onBack: () -> Unit) {
    private var isCreated = false
    private val dialog = FullScreenDialog(context, onBack)

    /**
     * Overrides must call super, otherwise isCreated stays false and the view is rebuilt on every
     * show.
     */
    open fun onCreateView() {
        isCreated = true
    }

    fun setContentView(layoutId: Int) {
        LayoutInflater.from(context).inflate(layoutId, dialog.dialogView as ViewGroup)
        (dialog.dialogView as RelativeLayout).gravity = Gravity.BOTTOM
        dialog.setCancelable(false)
    }

    fun show() {
        if (!isCreated) {
            onCreateView()
        }
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun hasShadowBg(hasShadowBg: Boolean) {
        dialog.hasShadowBg(hasShadowBg)
    }

    fun dismissOnTouchOutside(isDismissOnTouchOutside: Boolean) {
        dialog.dismissOnTouchOutside(isDismissOnTouchOutside)
    }

    fun <T : View> findViewById(id: Int): T {
       return dialog.dialogView.findViewById<T>(id)
    }
}
