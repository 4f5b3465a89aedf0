/*
 * On the popup's OK action, asks the login scene for a code for the stored email, then dismisses
 * the popup.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.lxj.xpopup.core.BasePopupView

internal class LoginSceneOkAction(
    private val scene: LoginScene,
    private val emailStr: String,
) : OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.getCode(emailStr, scene)
        v.dismiss()
    }
}
