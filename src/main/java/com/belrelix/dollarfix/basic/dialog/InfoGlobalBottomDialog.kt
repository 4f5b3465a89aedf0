/*
 * Shows a bottom popup whose content is built by `InfoGlobalUtil` on the popup's root view. The
 * util is reset and given the bottom-dialog style first. The caller's callback then configures it,
 * and `build` runs last, so the caller's settings sit on top of the defaults. The fit callback is
 * registered in `addInnerContent` and removed in `onDestroy`, as in the other bottom sheets here.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

class InfoGlobalBottomDialog(
    context: Context,
    private val callback: (infoGlobalUtil: InfoGlobalUtil) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.layout_info_global

    private var fitCallback: ViewFitUtil.FitCallback? = null
    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val contentView = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(contentView, false, false, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        callback?.let {
            val util = InfoGlobalUtil(context, rootView)
            // The reset and the style have to come before the callback, or the reset would discard
            // what the caller set.
            util.reset().setObjectStyle(InfoGlobalUtil.ObjectStyle.BottomDialog)
            it.invoke(util)
            util.build()
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
