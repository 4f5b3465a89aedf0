/*
 * A report item that can hold child items.
 */
package com.belrelix.dollarfix.elm327.report.freezeframe

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.freezeframe
 */
class ParentItem : BaseItem() {
    /**
     * Stays null until set, so readers must handle null.
     */
    var sub: ArrayList<BaseItem>? = null
}
