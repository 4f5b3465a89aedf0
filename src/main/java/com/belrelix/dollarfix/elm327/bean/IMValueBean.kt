/*
 * Single IM row with a title, optional value text and a typeExt that defaults to -1.
 */
package com.belrelix.dollarfix.elm327.bean

class IMValueBean(
    type: Int,
    val title: String,
    val value: String? = null,
    val typeExt: Int = -1): IMBBase(type) {
}
