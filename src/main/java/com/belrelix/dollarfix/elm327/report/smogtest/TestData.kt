/*
 * Groups a titled set of test items by readiness state.
 */
package com.belrelix.dollarfix.elm327.report.smogtest

/**
 * Package: com.belrelix.dollarfix.elm327.report.smogtest
 */
class TestData {
    var title: String? = null
    /**
     * Each list is null until set, and nothing here stops one item from appearing in several
     * lists.
     */
    var ready: ArrayList<TestDataItem>? = null
    var notReady: ArrayList<TestDataItem>? = null
    var noSupport: ArrayList<TestDataItem>? = null
}
