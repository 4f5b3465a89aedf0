/*
 * Converts the VIN reply's hex bytes into ASCII characters until 17 are collected. Unexpected
 * bytes are replaced with '0'. onResponse is called once, either early when processReceiveData
 * leaves succ false or at the end with the string.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.constant.M09Pid
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol

/*
* 获取车辆VIN码(17位)
* OBD模式01： PID[00] 查询能带多少PID
* OBD模式09： PID[02] 获取VIN
* */
abstract class VINJob : ELM327Job() {


    override fun run() {
        var vin: String? = null
        write("${OBDMode.m01} ${M09Pid.p00} 1")
        // This reply is read and discarded; only the next read is parsed.
        read()
        write("${OBDMode.m09} ${M09Pid.p02}")
        var vinCount = 17
        val sbVIN = StringBuffer()
        kotlin.run {
            val item = getFirstItemValue(read())
            if (item != null) {
                // Number of leading bytes skipped before the VIN data: three on CAN, two
                // otherwise.
                val startIndex = if (Protocol.isCan()) 3 else 2
                ELMLog.log("VINJob data = ${item} startIndex = ${startIndex}")
                // The CAN flag is passed as true whatever protocol is active.
                processReceiveData(item, true) {
                    var isTrueData = false
                    val split = it!!.split(" ")
                    for (i in startIndex until split.size) {
                        val itemD = split[i].trim()
                        // Only leading 00 bytes are skipped; once a non-zero byte has been seen,
                        // later bytes, including 00, are kept.
                        if (!isTrueData) {
                            if (itemD != "00") {
                                isTrueData = true
                            }
                        }
                        if (isTrueData) {
                            var vd = itemD.toInt(16)
                            // Example: 0x61 stays 'a', while 0x2D or 0x00 becomes '0'.
                            if (vd !in 0x30..0x39 && vd !in 0x41..0x5A) {//0~9 A~Z
                                var isLower = false
                                if (vd in 0x61..0x7A) {//a~z
                                    isLower = true
                                }
                                if (!isLower) {
                                    vd = 0x30//其他字符替换为"0"
                                }
                            }
                            sbVIN.append(vd.toChar())
                            vinCount--
                            if (vinCount <= 0) {
                                // vin is set only once 17 characters exist; fewer leaves it null,
                                // and any later bytes are ignored.
                                vin = sbVIN.toString()
                                return@processReceiveData
                            }
                        }
                    }
                }
                if (!succ) {
                    onResponse(null, succ, errorCode)
                    // Because kotlin.run is inline, this return leaves run() itself, so onResponse
                    // is not called a second time.
                    return
                }
            }
            if (vin != null && vin!!.length != 17) {
                succ = false
                vin = null
                errorCode = "RESPONSE_ERR"
            }
            ELMLog.log("VINJob vin = $vin")
            onResponse(vin, succ, errorCode)
        }
    }

    abstract fun onResponse(data: String?, success: Boolean, errorCode: String? = null)
}
