/*
 * Handles confirmation of a Bluetooth-disconnect popup: it posts a disconnect action, then
 * dismisses the popup and the scene's bottom loading dialog.
 */
package com.belrelix.dollarfix.df51

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.lxj.xpopup.core.BasePopupView

internal class BtDisconnectOnAction(private val scene: MainScene) : OnActionListener() {

    override fun onOk(v: BasePopupView) {
        BTDisconnectAction().post()
        v.dismiss()
        scene.bottomLoadDialog?.dismiss()
    }
}
