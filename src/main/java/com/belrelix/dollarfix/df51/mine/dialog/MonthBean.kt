/*
 * Plain pair of a month's display text and number, both held as strings.
 */
package com.belrelix.dollarfix.df51.mine.dialog

data class MonthBean(
    var monthText: String = "",
    var monthNum: String = ""
)
