package com.tc.obd327.instruction

object Voltage {
    /**
     * The two parts are joined with no space, so "12" and "34" give "AT CV 1234".
     */
    @Deprecated("")
    @JvmField
    val calibrateVoltage: (String, String) -> String = { ddh, ddl -> "AT CV $ddh$ddl" }

    @Deprecated("")
    @JvmField
    val readVoltage = "AT RV"
}
