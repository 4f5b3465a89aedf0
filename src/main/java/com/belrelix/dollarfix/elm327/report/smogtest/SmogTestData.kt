package com.belrelix.dollarfix.elm327.report.smogtest

import com.belrelix.dollarfix.elm327.report.Data

/**
 * Package: com.belrelix.dollarfix.elm327.report.smogtest
 */
class SmogTestData(private var smogTest: SmogTest) : Data()
