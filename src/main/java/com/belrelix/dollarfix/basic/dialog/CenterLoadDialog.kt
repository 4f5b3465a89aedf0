/*
 * Shows a centered loading popup with a Lottie animation and an optional message. updateMsg can
 * change the message while the popup is showing. With no message, the text is hidden and the
 * animation gets margins instead.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class CenterLoadDialog(context: Context) : CenterPopupView(context) {
    private var msg: String? = null

    fun setMsg(resId: Int): CenterLoadDialog {
        msg = context.getString(resId)
        return this
    }

    fun setMsg(msg: String?): CenterLoadDialog {
        this.msg = msg
        return this
    }
    /**
     * Stores the message for a later onCreate and, when the view already exists, updates it at
     * once; the safe call covers the case where the layout is not yet inflated.
     */
    fun updateMsg(msg: String) {
        this.msg = msg
        val txt = findViewById<TextView>(R.id.msg)
        txt?.text = msg
    }
    fun updateMsg(resId: Int) {
        val msg = context.getString(resId)
        updateMsg(msg)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_center_load_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val tvMsg = findViewById<TextView>(R.id.msg)
        val pb = findViewById<LottieAnimationView>(R.id.pb)
        // With a null message, the dp_40x dimension is applied as left, right and bottom margins
        // on the animation. The cast requires the animation's parent to be a RelativeLayout.
        if (msg == null) {
            tvMsg?.visibility = View.GONE
            pb?.apply {
                val params: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
                val dimen =
                    this@CenterLoadDialog.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_40x)
                params.leftMargin = dimen
                params.rightMargin = dimen
                params.bottomMargin = dimen
                layoutParams = params
            }
        }else tvMsg.text = msg
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
