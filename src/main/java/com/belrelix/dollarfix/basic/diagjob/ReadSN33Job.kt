/*
 * Requests 0x21, 0x33. Only a reply of exactly 14 bytes yields a serial, the 12 bytes after the
 * first. Any other reply gives onResponse null.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.util.ELMLog

abstract class ReadSN33Job : DIAGJob() {
    override fun run() {
        send(0x21,0x33)
        val data = receive()
        ELMLog.log("LetterSN data = ${data?.let { bytesToHexString(it) }}")
        var snArray: ByteArray? = null

        if (data != null && data.size == 12 + 2) {
            snArray = data.copyOfRange(1, 13)
        }

        onResponse(snArray)
    }
}
