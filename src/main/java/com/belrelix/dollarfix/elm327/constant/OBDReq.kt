/*
 * Exposes the request built by OBD.setProtocol("0") as a static field for Java callers.
 */
package com.belrelix.dollarfix.elm327.constant

import com.tc.obd327.instruction.OBD

object OBDReq {
    @JvmField
    val autoProtecol = OBD.setProtocol("0")//自动协议检测
}
