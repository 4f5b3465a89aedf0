/*
 * Builds AT PP command text with xx and value inserted verbatim, so setPPValue("0C", "68") gives
 * "AT PP 0C SV 68".
 */
package com.tc.obd327.instruction

object PP {
    @JvmField
    val disablePP: (String) -> String = { xx -> "AT PP $xx OFF" }

    @JvmField
    val enablePP: (String) -> String = { xx -> "AT PP $xx ON" }

    @JvmField
    val setPPValue: (String, String) -> String = { xx, value -> "AT PP $xx SV $value" }

    @JvmField
    val printPPSummary = "AT PPS"
}
