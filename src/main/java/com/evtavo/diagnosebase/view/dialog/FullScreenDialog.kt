/*
 * Provides a full-screen dialog whose base layout is inflated at construction, so owners can add
 * content before it is shown. onCreate hides the status bar, installs that layout and applies the
 * stored shadow and touch settings. Touches the dialog leaves unhandled go to the top activity.
 */
package com.evtavo.diagnosebase.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.evtavo.tt.diagnosebases.R

/**
 * 全屏对话框
 */
class FullScreenDialog constructor(context: Context,var onBack :()->Unit): Dialog(context, R.style.FullScreenDialogStyle) {

    val dialogView: View = LayoutInflater.from(context).inflate(R.layout.diag_dialog_base, null)
    private var hasShadowBg = true
    private var isDismissOnTouchOutside = true
    var bindView: View? = null
        private set

    /**
     * bindView is null until onCreate, so an earlier call only stores the flag, and onCreate
     * applies it again.
     */
    fun hasShadowBg(hasShadowBg: Boolean) {
        this.hasShadowBg = hasShadowBg
        if (hasShadowBg) {
            bindView?.setBackgroundColor(Color.parseColor("#66000000"))
        } else {
            bindView?.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    fun dismissOnTouchOutside(isDismissOnTouchOutside: Boolean) {
        this.isDismissOnTouchOutside = isDismissOnTouchOutside
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            BarUtils.setStatusBarVisibility(it, false)
        }
        setContentView(dialogView)
        val layout = findViewById<RelativeLayout>(R.id.dialog_content)

        hasShadowBg(hasShadowBg)
        // A touch reaching the content layout itself either dismisses the dialog and is consumed,
        // or, when outside dismissal is off, gets the layout's normal handling.
        layout.setOnTouchListener { _, event ->
            if (isDismissOnTouchOutside) {
                dismiss()
                true
            } else {
                layout.onTouchEvent(event)
            }
        }
        bindView = layout
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event) || passThrough(event)
    }

    private fun passThrough(ev: MotionEvent): Boolean {
        return ActivityUtils.getTopActivity()?.dispatchTouchEvent(ev) ?: false
    }

    override fun onBackPressed() {
        // On a non-cancelable dialog the base call leaves it open, but onBack still runs.
        super.onBackPressed()
        onBack.invoke()
    }
}
