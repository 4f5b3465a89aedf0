/*
 * Requests 0x21, 0x05 and parses the reply into two length-prefixed, zero-terminated ASCII
 * strings, bootVer and downloadVer. It then hands the raw reply to onResponse. A null reply or one
 * shorter than 20 bytes goes to onResponse(null), and both fields stay unchanged.
 */
package com.belrelix.dollarfix.basic.diagjob

import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.evtavo.connect.physics.utils.MLog

abstract class ReadDownloadVerJob : DIAGJob(){
    /**
     * Subclasses can read this inside onResponse, and only run assigns it.
     */
    protected  var bootVer:String ?=null
        private set
    protected var downloadVer:String?=null
        private set
    override fun run() {
        send(0x21,0x05)
        val data=receive()
        MLog.i("elm327e", "ReadDownloadVer data = ${data?.let { bytesToHexString(it) }}")
        if (data == null) {
            onResponse(null)
            return
        }
        if (data.size < 20) {
            onResponse(null)
            return
        }
        val bootData = data.copyOfRange(0,2)
        // Big-endian 16-bit length: the mask turns a negative signed high byte into 0..65535, e.g.
        // bytes 0x00 0x0C give 12 and 0x80 0x00 give 32768.
        val bootLen = (bootData[0] * 256 + (bootData[1].toInt() and 0xff)) and 0xffff
        val tempArray = arrayListOf<Byte>()
        for (byte in data.copyOfRange(2, 2+bootLen)) {
            if (byte == 0x00.toByte()) {
                break
            }
            tempArray.add(byte)
        }
        // An empty result, from a zero length or a leading zero byte, gives null.
        bootVer = if (tempArray.isEmpty()) null else String(tempArray.toByteArray(), Charsets.US_ASCII)

        val downloadData = data.copyOfRange(2+bootLen, 4+bootLen)
        val downloadLen = (downloadData[0] * 256 + (downloadData[1].toInt() and 0xff)) and 0xffff

        tempArray.clear()
        for (byte in data.copyOfRange(4+bootLen, 4+bootLen+downloadLen)) {
            if (byte == 0x00.toByte()) {
                break
            }
            tempArray.add(byte)
        }
        downloadVer = if (tempArray.isEmpty()) null else String(tempArray.toByteArray(), Charsets.US_ASCII)
        onResponse(data)
    }
}
