/*
 * Requests 0x21, 0x27 and accepts only an 18-byte reply, keeping its first 17 bytes as the VIN.
 * Any other reply, or none, goes to onResponse as null.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.util.ELMLog

abstract class ReadVINJob : DIAGJob() {
    override fun run() {
        send(0x21,0x27)
        val data = receive()
        ELMLog.log("ReadVIN data = ${data?.let { bytesToHexString(it) }}")
        if (data == null) {
            onResponse(null)
            return
        }
        if (data.size != 17+1) {
            onResponse(null)
            return
        }
        val resultArray = data.copyOfRange(0,17)
        for (index in resultArray.indices) {
            val b = resultArray[index]
            // Any byte outside ASCII digits and letters becomes '0', e.g. a space 0x20 turns into
            // 0x30.
            if (b !in 0x30..0x39 && b !in 0x41..0x5A && b !in 0x61..0x7A) {
                resultArray[index] = 0x30.toByte()
            }
        }
        onResponse(resultArray)
    }
}
