/*
 * Common contract for tip dialogs: setters for text, button visibility and callbacks, plus
 * getPopup to hand the view to XPopup for showing.
 */
package com.evtavo.baisc.ui.pop

import com.lxj.xpopup.core.BasePopupView

interface ITipPopup {
    fun setConfirmClick(confirmAction: (() -> Unit)?)
    fun setCancelClick(cancelAction: (() -> Unit)?)
    fun setNegativeButtonVisible(isVisible: Boolean)
    fun setPositiveButtonVisible(isVisible: Boolean)
    fun setTip(tip: String)
    fun setTitle(title: String)
    fun setNegativeButtonText(negativeText: String?)
    fun setPositiveButtonText(positiveText: String?)
    fun getPopup(): BasePopupView
}
