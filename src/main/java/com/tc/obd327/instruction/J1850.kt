/*
 * Both lambdas append their string unchanged to "AT IFR", giving identical output.
 */
package com.tc.obd327.instruction

/**
 *     J1850 Commands
 */
object J1850 {
    @JvmField
    val ifrsMode = { mode: String -> "AT IFR$mode" }
    @JvmField
    val ifrValue = { value: String -> "AT IFR$value" }
}
