/*
 * Child report row that adds min and max as text and a numeric test result that starts as unknown.
 */
package com.belrelix.dollarfix.elm327.report.o2

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.o2
 */
class O2SonItem : BaseItem() {
    var min: String? = null
    var max: String? = null
    // Test result: 1 passed, 0 failed, -1 unknown
    var normal: Int = -1
}
