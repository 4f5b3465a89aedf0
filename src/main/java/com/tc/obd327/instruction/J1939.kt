/*
 * Builds J1939 command strings; lambdas append arguments to fixed prefixes without checking them.
 */
package com.tc.obd327.instruction

/**
 * J1939 Commands
 */
object J1939 {
    @JvmField
    val monitorDM1Msg = "AT DM1"
    @JvmField
    val setDataFormat = { format: String -> "AT J$format" }
    @JvmField
    val headerFormat = { value: Int -> "AT JHF$value" }
    @Deprecated("")
    @JvmField
    val setATSTTimeoutMultiplier = { value: Int -> "AT JTM$value" }
    @JvmField
    val monitorPGN = { pgn: String -> "AT MP $pgn" }
    /**
     * The pgn and n are space-separated, so monitorPGNAndGetMsg("1234", 2) gives "AT MP 1234 2".
     */
    @JvmField
    val monitorPGNAndGetMsg = { pgn: String, n: Int -> "AT MP $pgn $n" }
}
