/*
 * Requests 0x21, 0x03. When the reply has at least 41 bytes, it takes a 24-byte key from offset 2
 * and a 12-byte serial from offset 29. Otherwise both go to onResponse as null.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.util.ELMLog

abstract class ReadSN03Job : DIAGJob() {
    override fun run() {
        send(0x21,0x03)
        val data = receive()
        ELMLog.log("NumberSN data = ${data?.let { bytesToHexString(it) }}")
        var keyArray: ByteArray? = null
        var snArray: ByteArray? = null

        if (data != null && data.size >= 12 + 12 + 17) {
            keyArray = data.copyOfRange(2, 26)
            snArray = data.copyOfRange(29, 41)
        }

        onResponse(keyArray, snArray)
    }

    abstract fun onResponse(key:ByteArray?, sn:ByteArray?)
}
