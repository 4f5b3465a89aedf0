/*
 * Holds the two-digit hex PID strings 00 to 0B, each value matching its name's suffix.
 */
package com.belrelix.dollarfix.elm327.constant

object M09Pid {
    val p00= "00"
    val p01= "01"
    val p02= "02"

    val p03= "03"
    val p04= "04"
    val p05= "05"

    val p06= "06"
    val p07= "07"
    val p08= "08"

    val p09= "09"
    val p0A= "0A"
    val p0B= "0B"
}
