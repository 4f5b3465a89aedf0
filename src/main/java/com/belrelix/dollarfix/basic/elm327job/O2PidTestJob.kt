/*
 * Finds which PIDs of one OBD mode are supported, per mid group, in blocks of 32: each block's
 * first PID is requested and the reply's four bitmap bytes set the next 32 support flags.
 * Stop-type errors end the scan; on success all PIDs get init, so later runs return at once.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil

/**
 * 定制測試單個PID可用性
 *
 * 已初始化則直接返回，否則每32個PID請求一次支持位圖
 */
abstract class O2PidTestJob(
    private val obdMode: String,
    private val pids: Map<String, List<PID>>
) : ELM327Job() {
    override fun run() {
        // Only the first PID of the first group is checked; first() throws if pids or that list is
        // empty.
        val initItem = pids.entries.first().value.first()
        //初始化已設置請求的PID
        if (initItem.init) {
            succ = true
            errorCode = null
            onResponse(true)
            return
        }

        // Shared four-byte buffer; the callback refills it from reply tokens 3 to 6, using 00 for
        // missing ones.
        val receive = mutableListOf("00", "00", "00", "00")
        outer@ for ((mid, pids) in pids) {
            // Start of the last 32-block, e.g. 70 PIDs give 0, 32, 64 so 64; an empty list gives
            // -1 and is skipped.
            val intRange = (0..pids.size - 1 step 32).lastOrNull() ?: -1
            if (intRange < 0) continue
            for (i in 0..intRange step 32) {
                // Block 0 is always requested; later blocks need their first PID flagged by the
                // previous bitmap, otherwise this group stops.
                if (i == 0 || pids[i].support) {
                    val processSuccCallback: (String?) -> Unit = { data ->
                        val arr = data!!.split(" ")
                        receive.forEachIndexed { index, _ ->
                            receive[index] = if (index + 3 < arr.size) arr[index + 3].trim() else "00"
                        }

                        val startIndex = i + 1

                        var index = startIndex
                        for (byte in receive) {
                            if (index >= pids.size) break
                            val value = byte.toInt(16)
                            for (j in 7 downTo 0) {
                                // Bits go most significant first, so with i = 0 a byte 80 sets
                                // only index 1; flags are only turned on, never cleared.
                                pids[index].support = pids[index].support || (((value shr j) and 1) == 1)
                                index++
                                if (index >= pids.size) break
                            }
                        }
                    }

                    repeatProtocols { isCan ->
                        write("$obdMode ${pids[i].pid}${(if (mid.isEmpty()) "" else " $mid")}")
                        var state = false
                        val revList = read()
                        if (revList.isNullOrEmpty()) {
                            state = processReceiveData(null, isCan)
                        } else {
                            for (item in revList) {
                                state = processReceiveData(item.data, isCan, processSuccCallback)
                                ELMLog.log("O2PidTestJob data = ${item.data} mode = $obdMode pid = ${pids[i].pid} mid = $mid state = $state errorCode = $errorCode")
                                if (ELMErrorCodeUtil.isNotSupportErr(errorCode) ||
                                    (ELMErrorCodeUtil.isNoDataErr(errorCode) && isCan)
                                ) { // NOT SUPPORT
                                    // Not-supported, or no-data on CAN, is replaced by a reply
                                    // whose bitmap bytes are all 00, leaving the flags unchanged.
                                    state = processReceiveData("40 00 00 00 00 00 00", lastProtocol = true, processSuccCallback)
                                }
                                if (!succ) break
                            }
                        }
                        state
                    }
                    if (ELMErrorCodeUtil.isStop(errorCode)
                        || ELMErrorCodeUtil.isUnableToConnect(errorCode)
                        || ELMErrorCodeUtil.isBtConnectedErr(errorCode)
                        || ELMErrorCodeUtil.isTransparentModeErr(errorCode)
                    ) {
                        break@outer
                    }
                } else if (!pids[i].support) {
                    break
                }
            }
        }
        // init is set only on overall success, so a failed scan runs again next time.
        if (succ) {
            pids.forEach { (key, value) ->
                for (item in value) {
                    item.init = true
                }
            }
        }
        onResponse(succ, errorCode)
    }

    abstract fun onResponse(succ: Boolean, errorCode: String? = null)
}
