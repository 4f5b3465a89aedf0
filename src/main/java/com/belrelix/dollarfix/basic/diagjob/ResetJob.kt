/*
 * Sends 0x25, 0x05 with no payload, logs the reply as hex, and passes it unchanged, possibly null,
 * to onResponse.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.util.ELMLog

abstract class ResetJob : DIAGJob() {
    override fun run() {
        send(0x25, 0x05)
        val data = receive()
        ELMLog.log("Reset data = ${data?.let { bytesToHexString(it) }}")
        onResponse(data)
    }
}
