/*
 * Holds a number and a data string, both mutable and empty by default.
 */
package com.belrelix.dollarfix.df51.mine.scene

data class MineDataBean(
        var number: String = "",
        var data: String = ""
)
