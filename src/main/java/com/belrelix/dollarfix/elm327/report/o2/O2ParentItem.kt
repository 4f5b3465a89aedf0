/*
 * Report row that groups child rows in sub, which stays null until a list is assigned.
 */
package com.belrelix.dollarfix.elm327.report.o2

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.o2
 */
class O2ParentItem : BaseItem() {
    var sub: ArrayList<BaseItem>? = null
}
