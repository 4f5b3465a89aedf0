/*
 * Shows a centered popup built the same way as the bottom variant. `InfoGlobalUtil` is reset, set
 * to the center-dialog style, configured by the caller's callback and then built. No fit callback
 * is registered here.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

class InfoGlobalCenterDialog(
    context: Context,
    private val callback: (infoGlobalUtil: InfoGlobalUtil) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.layout_info_global

    override fun onCreate() {
        super.onCreate()
        callback?.let {
            val util = InfoGlobalUtil(context, rootView)
            util.reset().setObjectStyle(InfoGlobalUtil.ObjectStyle.CenterDialog)
            it.invoke(util)
            util.build()
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
