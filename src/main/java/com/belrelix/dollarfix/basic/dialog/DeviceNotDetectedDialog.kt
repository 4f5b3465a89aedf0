/*
 * Shows a bottom sheet saying no device was detected, with a close icon and an add-now action.
 * addInnerContent registers a ViewFitUtil fit callback for the sheet's content against the
 * activity, and onDestroy removes that same stored callback, so the two calls stay paired. The
 * add-now action dismisses the sheet and then runs the optional callback.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class DeviceNotDetectedDialog(context: Context, private val callback: (() -> Unit)? = null) : BottomPopupView(context) {

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_notdetected
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // Child 0 is the content view that super.addInnerContent has just placed into the bottom
        // container.
        val child = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(child, false, false, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.addItNow).setOnClickListener {
            // When callback is null, tapping add-now does nothing, not even dismissing.
            callback?.let {
                dismiss()
                it.invoke()
            }
        }
        BaseScene.setDefaultNavigatorBarColor(context,hostWindow)
    }

}
