/*
 * A bottom sheet with a close icon and a reconnect button. Reconnect dismisses the sheet and then
 * runs the optional callback. When content is added, it registers a ViewFitUtil callback on the
 * container's first child, and it removes that callback in onDestroy, so each show pairs one add
 * with one remove.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class BTDisconnectedDialog(context: Context,private val callback: (() -> Unit)? = null) : BottomPopupView(context) {

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId() = R.layout.dialog_bt_disconnected

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity,fitCallback)
    }
    override fun addInnerContent() {
        super.addInnerContent()
        // This is read after the super call, which places the inflated content into
        // bottomPopupContainer.
        fitCallback = object : ViewFitUtil.FitCallback(bottomPopupContainer.getChildAt(0)) {}
        ViewFitUtil.Helper.addCallback(activity,fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // With no callback, the tap does nothing and the sheet stays open.
        findViewById<View>(R.id.reconnect).setOnClickListener {
            if (callback != null){
                dismiss()
                callback.invoke()
            }
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
