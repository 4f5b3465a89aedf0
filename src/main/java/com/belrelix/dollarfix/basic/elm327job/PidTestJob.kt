/*
 * Finds which PIDs of a mode are supported by reading the support bitmaps at every 32nd PID and
 * setting the support flag on the 32 PIDs that follow each one. run queries pids[0] first, then
 * each later 32nd PID only while the previous bitmap marked it supported, stopping at the last
 * such PID or on a stop or connection error. After a successful run every PID is marked init, so
 * the next run reports success at once without querying.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil

abstract class PidTestJob(private val obdMode: String, private val pids: List<PID>, private val mid: String? = null) : ELM327Job() {
    override fun run() {

        // pids must not be empty, and the init flag of the first PID stands for the whole list.
        if(pids[0].init) {
            succ = true
            errorCode = null
            onResponse(true)
            return
        }

        val supports = mutableListOf("00", "00", "00", "00")
        // pidThreshold minus one is the number of non-PID tokens before the bitmap: the mode byte,
        // plus one with a mid, while non-CAN mode 06 and 09 use 3 whether or not a mid is set.
        var pidThreshold = 2

        if (mid.isNullOrEmpty().not()) {
            pidThreshold += 1
        }

        if (Protocol.isCan().not() && (obdMode == OBDMode.m06 || obdMode == OBDMode.m09)) {
            pidThreshold = 3
        }

        // Index of the last 32nd PID to query, e.g. 65 pids give 0, 32 and 64, so tail is 64, and
        // an empty list gives -1.
        val tail = (0..pids.size - 1 step 32).lastOrNull() ?: -1

        if (tail >= 0) {
            var index = 0
            // pids[0] is always queried, and each later step goes on only if the previous bitmap
            // set the support flag of pids[index].
            while (index == 0 || pids[index].support) {
                // Reads the support bitmap of the response and marks the following pids as supported
                val processSuccCallback: (String?) -> Unit = { response ->
                    val subData = response!!.split(" ")
                    val start = pidThreshold + pids[index].pid.length / 2 - 1
                    for (i in supports.indices) {
                        // With pidThreshold 2 and pid 00, start is 2, so 41 00 BE 1F A8 13 yields
                        // BE 1F A8 13, and missing bytes count as 00.
                        supports[i] = if (i + start < subData.size) subData[i + start].trim() else "00"
                    }

                    var pidIndex = index + 1
                    for (i in supports.indices) {
                        if (pidIndex >= pids.size) {
                            break
                        }
                        val support = supports[i].toInt(16)
                        for (j in 7 downTo 0) {
                            // Bits are read from the most significant down, so 0xBE sets pids
                            // index+1 and index+3 to index+7 and leaves index+2 and index+8 as
                            // they were; flags are ORed in and never cleared here.
                            pids[pidIndex].support = pids[pidIndex].support || (support shr j and 0x01) == 0x01
                            if (++pidIndex >= pids.size) {
                                break
                            }
                        }
                    }
                }

                repeatProtocols { protocol ->
                    write("${obdMode} ${pids[index].pid}" + if (mid.isNullOrEmpty()) "" else " ${mid}")
                    var state = false
                    val data = read()
                    if (data.isNullOrEmpty()) {
                        state = processReceiveData(null, protocol)

                    } else {
                        for (ecu in data) {
                            state = processReceiveData(ecu.data, protocol, processSuccCallback)
                            ELMLog.log("PidTestJob data = ${ecu.data} mode = ${obdMode} pid = ${pids[index].pid} mid = ${mid} state = $state errorCode = $errorCode")
                            if (ELMErrorCodeUtil.isNotSupportErr(errorCode) || (ELMErrorCodeUtil.isNoDataErr(errorCode) && protocol)) {
                                // A not-supported reply, or no data when protocol is true, is
                                // replaced by an all-zero bitmap with the same token layout, so
                                // this range adds no support flags.
                                state = processReceiveData(if (pidThreshold == 3) "40 00 00 00 00 00 00" else "40 00 00 00 00 00", true, processSuccCallback)
                            }
                            if (!succ) {
                                break
                            }
                        }
                    }
                    return@repeatProtocols state
                }

                val isStop = (ELMErrorCodeUtil.isStop(errorCode) || ELMErrorCodeUtil.isUnableToConnect(errorCode)
                        || ELMErrorCodeUtil.isBtConnectedErr(errorCode) || ELMErrorCodeUtil.isTransparentModeErr(errorCode)) || (index == tail)
                if (isStop) {
                    break
                }
                index += 32
            }
        }

        if (succ) {
            pids.forEach {
                it.init = true
            }
        }
        onResponse(succ, errorCode)


    }

    abstract fun onResponse(succ: Boolean, errorCode: String? = null)
}
