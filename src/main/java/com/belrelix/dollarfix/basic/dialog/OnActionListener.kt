/*
 * Popup listener with empty default cancel and ok handlers to override.
 */
package com.belrelix.dollarfix.basic.dialog

import com.lxj.xpopup.core.BasePopupView

abstract class OnActionListener {
    open fun onCancel() {}
    open fun onOk(v: BasePopupView) {}
}
