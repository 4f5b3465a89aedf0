/*
 * Report row whose sub holds child rows of any BaseItem type; sub is null until assigned.
 */
package com.belrelix.dollarfix.elm327.report.onboardmonitortest

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.onboardmonitortest
 */
class OnboardMonitorParentItem : BaseItem() {
    var sub: ArrayList<BaseItem>? = null
}
