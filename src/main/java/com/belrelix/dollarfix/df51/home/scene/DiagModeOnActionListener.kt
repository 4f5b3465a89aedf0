/*
 * Dialog callbacks for the home scene: OK closes the popup and opens the add-vehicle scene, and
 * cancel goes straight into diagnosis.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.lxj.xpopup.core.BasePopupView

class DiagModeOnActionListener(private val scene: TabHomeScene) : OnActionListener() {
    override fun onOk(view: BasePopupView) {
        view.dismiss()
        scene.pushScene("m.ADD_VEHICLE")
    }

    override fun onCancel() {
        super.onCancel()
        scene.startDiag()
    }
}
