/*
 * Builds ISO command strings: fixed commands are constants, and each lambda appends its argument
 * unchecked to a prefix.
 */
package com.tc.obd327.instruction

/**
 * ISO Commands
 */
object ISO {
    @JvmField
    val performFastBusInitialization = "AT FI"
    @Deprecated("")
    @JvmField
    val setISOBaudRate = { value: Int -> "AT IB$value" }
    @JvmField
    val setISOInitAddress = { hh: String -> "AT IIA $hh" }
    @JvmField
    val displayISOKeyword = "AT KW"
    /**
     * The value follows KW with no space, so keywordCheck(1) gives "AT KW1".
     */
    @JvmField
    val keywordCheck = { value: Int -> "AT KW$value" }
    @JvmField
    val perform5BaudBusInitialization = "AT SI"
    @JvmField
    val setWakeupInterval = { hh: String -> "AT SW $hh" }
    @JvmField
    val setWakeupMsg = { msg: String -> "AT WM $msg" }
}
