/*
 * Sends 0x21, 0x09 with a single zero byte, logs the reply as hex, and passes it, possibly null,
 * to onResponse.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.util.ELMLog

abstract class CheckDIAGModeJob : DIAGJob() {
    override fun run(){
        send(0x21,0x09,byteArrayOf(0x00))
        val data=receive(null, true)
        ELMLog.log("CheckDIAGMode data = ${data?.let { bytesToHexString(it) }}")
        onResponse(data)
    }
}
