package com.tc.obd327.instruction

/**
 * General Commands
 */
object General {
    @JvmField
    val repeatLastCommand = "AT <CR>"
    @Deprecated("")
    @JvmField
    val tryBaudRateDivisor = { divisor: String -> "AT BRD $divisor" }
    @Deprecated("")
    @JvmField
    val setBaudRateTimeout = { timeout: Int -> "AT BRT $timeout" }
    @JvmField
    val setAllSettingsToDef = "AT D"
    /**
     * The value goes straight after the letter with no space, so echo(0) gives "AT E0".
     * lineFeeds and memory build their strings the same way.
     */
    @JvmField
    val echo = { value: Int -> "AT E$value" }
    @Deprecated("")
    @JvmField
    val forgetEvents = "AT FE"
    @JvmField
    val print327version = "AT I"
    @JvmField
    val lineFeeds = { value: Int -> "AT L$value" }
    @Deprecated("")
    @JvmField
    val enterLowerPowerMode = "AT LP"
    @JvmField
    val memory = { value: Int -> "AT M$value" }
    @JvmField
    val readStoredData = "AT RD"
    /**
     * The byte is printed as two uppercase hex digits, with negative bytes in two's complement: 10
     * gives "AT SD 0A" and -1 gives "AT SD FF".
     */
    @JvmField
    val saveData = { b: Byte -> "AT SD ${String.format("%02X", b)}" }
    @JvmField
    val warmStart = "AT WS"
    @JvmField
    val resetDevice = "AT Z"
    @JvmField
    val displayDeviceDescription = "AT @1"
    @JvmField
    val displayDeviceIdentifier = "AT @2"
    @JvmField
    val storeDeviceIdentifier = { id: String -> "AT @3 $id" }
}
