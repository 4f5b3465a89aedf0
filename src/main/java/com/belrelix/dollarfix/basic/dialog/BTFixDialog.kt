/*
 * A bottom sheet whose reconnect button dismisses it and then invokes the optional callback, while
 * the close icon only dismisses. A ViewFitUtil callback bound to the container's first child is
 * added in addInnerContent and removed in onDestroy, which keeps registrations balanced per
 * instance.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class BTFixDialog(context: Context,private val callback: (() -> Unit)? = null) : BottomPopupView(context) {

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId() = R.layout.dialog_bt_fix

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity,fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // The child exists only after super.addInnerContent has put the content into the
        // container.
        fitCallback = object : ViewFitUtil.FitCallback(bottomPopupContainer.getChildAt(0)) {}
        ViewFitUtil.Helper.addCallback(activity,fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // A null callback makes reconnect a no-op, and the sheet is not dismissed.
        findViewById<View>(R.id.reconnect).setOnClickListener {
            if (callback != null){
                dismiss()
                callback.invoke()
            }
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
