/*
 * Sends a fixed eight-byte payload with the pair 0x21, 0x08, then calls receive and discards its
 * result.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob

abstract class BTNameJob:DIAGJob() {
    override fun run() {
        // Bluetooth name: ECHO_369
        val nameBytes = byteArrayOf(0x45, 0x43, 0x48, 0x4F, 0x5F, 0x33, 0x36, 0x39)
        send(0x21,0x08,nameBytes)
        receive()
    }
}
