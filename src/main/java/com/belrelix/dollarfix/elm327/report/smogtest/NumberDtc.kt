package com.belrelix.dollarfix.elm327.report.smogtest

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.smogtest
 */
class NumberDtc : BaseItem()
