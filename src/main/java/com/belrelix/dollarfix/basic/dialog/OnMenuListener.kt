package com.belrelix.dollarfix.basic.dialog

import com.lxj.xpopup.core.BasePopupView

/**
 * Carries a tag naming the chosen entry; the popup may be null.
 */
interface OnMenuListener {
    fun onClick(tag: String, v: BasePopupView?)
}
