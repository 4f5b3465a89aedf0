/*
 * Report row built in one step: the constructor copies id, title and value into the inherited
 * fields and adds description, reason and suggestion, while unit stays null.
 */
package com.belrelix.dollarfix.elm327.report.obdscan

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.obdscan
 */
class OBDScanItem(
    id: String?,
    title: String?,
    value: String?,
    var description: String?,
    var reason: String?,
    var suggestion: String?
) : BaseItem() {
    init {
        this.id = id
        this.title = title
        this.value = value
    }
}
