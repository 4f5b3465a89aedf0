/*
 * Collects the parts of a smog test result, each of them optional.
 */
package com.belrelix.dollarfix.elm327.report.smogtest

/**
 * Package: com.belrelix.dollarfix.elm327.report.smogtest
 */
class SmogTest {
    /**
     * All three parts start null and are filled independently.
     */
    var numberDtc: NumberDtc? = null
    var mil: Mil? = null
    var testData: List<TestData>? = null
}
