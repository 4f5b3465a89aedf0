/*
 * Sends 0x21, 0x29 with one zero byte, logs the reply as hex, and forwards it, possibly null, to
 * onResponse.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.util.ELMLog

abstract class Set327ModeJob : DIAGJob() {
    override fun run() {
        send(0x21,0x29,byteArrayOf(0x00))
        val data=receive()
        ELMLog.log("Set327ModeJob data = ${data?.let { bytesToHexString(it) }}")
        onResponse(data)
    }
}
