/*
 * Sorts IMValueBean rows under a title into ready, not-ready and not-supported lists. list wraps
 * those same list instances with their type codes, so adding to readys also shows in list[0].
 */
package com.belrelix.dollarfix.elm327.bean

class IMReadyBean(
    type: Int,
    val title: String): IMBBase(type) {
    val readys = mutableListOf<IMValueBean>()
    val notReadys = mutableListOf<IMValueBean>()
    val notSupporteds = mutableListOf<IMValueBean>()
    val list = mutableListOf<IMReadyWBean>(
        IMReadyWBean(readyType, readys),
        IMReadyWBean(notReadyType, notReadys),
        IMReadyWBean(notSupportType, notSupporteds)
    )
}
