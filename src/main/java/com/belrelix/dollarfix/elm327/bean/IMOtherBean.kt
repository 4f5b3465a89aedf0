/*
 * IM entry with an optional title whose others list collects IMValueBean rows.
 */
package com.belrelix.dollarfix.elm327.bean

class IMOtherBean(
    type: Int,
    val title: String? = null):IMBBase(type) {
    val others = mutableListOf<IMValueBean>()
}
