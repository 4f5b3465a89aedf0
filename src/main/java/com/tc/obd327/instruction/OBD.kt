/*
 * Holds AT command text as constant strings and as lambdas that splice caller arguments into a
 * fixed template. Nothing is sent, checked or escaped here. @JvmField lets Java read each value as
 * a static field, and calls a lambda through invoke.
 */
package com.tc.obd327.instruction

object OBD {
    @JvmField
    val allowLongMsg = "AT AL"

    @Deprecated("")
    @JvmField
    val automaticallyReceive = "AT AR"

    /**
     * The mode is appended with no space, so "1" gives "AT AT1".
     */
    @JvmField
    val adaptiveTimingOff: (String) -> String = { mode -> "AT AT$mode" }

    @Deprecated("")
    @JvmField
    val bufferDump = "AT BD"

    @Deprecated("")
    @JvmField
    val bypassInitializationSequence = "AT BI"

    @Deprecated("")
    @JvmField
    val describeCurrentProtocol = "AT DP"

    @Deprecated("")
    @JvmField
    val describeCurrentProtocolByNumber = "AT DPN"

    /**
     * The Int is printed in decimal with no range check, so 1 gives "AT H1".
     */
    @JvmField
    val headers: (Int) -> String = { index -> "AT H$index" }

    @Deprecated("")
    @JvmField
    val monitorAll = "AT MA"

    @Deprecated("")
    @JvmField
    val monitorReceiver: (String) -> String = { hh -> "AT MR $hh" }

    @Deprecated("")
    @JvmField
    val monitorTransmitter: (String) -> String = { hh -> "AT MT $hh" }

    @JvmField
    val normalLengthMsg = "AT NL"

    @Deprecated("")
    @JvmField
    val protocolClose = "AT PC"

    @JvmField
    val responses: (Int) -> String = { index -> "AT R$index" }

    @Deprecated("")
    @JvmField
    val setReceiveAddress: (String) -> String = { hh -> "AT RA $hh" }

    @JvmField
    val printSpaces: (Int) -> String = { index -> "AT S$index" }

    /**
     * Unlike the Int builders, a space comes before the argument: "7E0" gives "AT SH 7E0".
     */
    @JvmField
    val setRequestMsgHeader: (String) -> String = { header -> "AT SH $header" }

    @Deprecated("")
    @JvmField
    val setProtocol: (String) -> String = { protocol -> "AT SP $protocol" }

    @Deprecated("")
    @JvmField
    val setReceiveAddress2: (String) -> String = { hh -> "AT SR $hh" }

    @Deprecated("")
    @JvmField
    val searchOrderJ1978 = "AT SS"

    @Deprecated("")
    @JvmField
    val setTimeout: (String) -> String = { hh -> "AT ST $hh" }

    @JvmField
    val setTesterAddress: (String) -> String = { hh -> "AT TA $hh" }

    @Deprecated("")
    @JvmField
    val tryProtocol: (String) -> String = { protocol -> "AT TP $protocol" }
}
