/*
 * Keeps one deprecated AT command, exposed to Java as a static field.
 */
package com.tc.obd327.instruction

object Other {
    @Deprecated("")
    @JvmField
    val readSleepInputLevel = "AT IGN"
}
