/*
 * Child report row with min, max and a test result that starts unknown, plus a monitorId string.
 */
package com.belrelix.dollarfix.elm327.report.onboardmonitortest

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.onboardmonitortest
 */
class OnboardMonitorSonItem : BaseItem() {
    var min: String? = null
    var max: String? = null
    // Test result: 1 passed, 0 failed, -1 unknown
    var normal: Int = -1
    var monitorId: String? = null
}
