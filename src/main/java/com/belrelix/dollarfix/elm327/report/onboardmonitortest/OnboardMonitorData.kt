/*
 * Wraps a list of report items as onboard monitor test report data, built on the common Data base.
 */
package com.belrelix.dollarfix.elm327.report.onboardmonitortest

import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.Data

/**
 * Package: com.belrelix.dollarfix.elm327.report.onboardmonitortest
 */
class OnboardMonitorData(onboardMonitorParentItems: ArrayList<BaseItem>) : Data() {
    /**
     * Keeps the caller's list itself, so items added to it later also appear here.
     */
    private var onboardMonitorTest: ArrayList<BaseItem> = onboardMonitorParentItems
}
