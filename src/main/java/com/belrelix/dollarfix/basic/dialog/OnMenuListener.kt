package com.belrelix.dollarfix.basic.dialog

import com.lxj.xpopup.core.BasePopupView

/**
 * Carries a tag naming the chosen entry and the popup it was chosen in.
 */
interface OnMenuListener {
    fun onClick(tag: String, v: BasePopupView)
}
