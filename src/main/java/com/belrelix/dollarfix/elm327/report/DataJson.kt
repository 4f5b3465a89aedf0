package com.belrelix.dollarfix.elm327.report

/**
 * Package: com.belrelix.dollarfix.elm327.report
 */
class DataJson(private var data: Data)
