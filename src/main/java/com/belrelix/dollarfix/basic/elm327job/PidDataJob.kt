/*
 * Queries an ELM327 adapter for the current values of PIDs, one request per PID, and passes each
 * parsed reply to the resolver for the mode. post copies the PID list into mPidws, and run walks
 * that copy. For each PID it works out where the value bytes start in the space-separated reply,
 * writes the request and reads the replies of every ECU, which processSuccCallback parses.
 * Successful PIDs go to onResponse, and run ends early on the stop or connection errors checked at
 * the end of each PID.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil
import com.evtavo.baisc.BaseApplication

/**
 * Reads the values of every selected pid, or of all pids when selectAll is set, and reports each
 * success through onResponse. isFrame reads freeze frame 00 (mode 02), every pid of it.
 */
abstract class PidDataJob(private val obdMode: String, private val pids: List<PIDW>
                          , private val selectAll: Boolean = false, private val isFrame: Boolean = false) : ELM327Job() {

    /**
     * Working copy of pids, refilled on each post so that run iterates the list as it was when the
     * job was posted.
     */
    private val mPidws = mutableListOf<PIDW>()

    override fun post() {
        mPidws.clear()
        mPidws.addAll(pids)
        super.post()
    }

    override fun run() {

        val isMode06 = obdMode == OBDMode.m06
        val isCan = Protocol.isCan()

        mPidws.forEach { pidw ->
            if (pidw == null) return@forEach
            // Index of the first value token is one for the mode byte plus one per PID byte, e.g.
            // pid 0C gives 2, so the reply 41 0C 1A F8 yields 1A and F8.
            var index = pidw!!.pid().length / 2 + 1


            pidw.mid?.let {
                if (it.isNotEmpty()) {
                    index++
                }
            }
            // A freeze frame reply (mode 02) echoes the frame number after the pid.
            if (isFrame) index++

            if (pidw.isSelected || selectAll || isFrame) {
                // Parses the value bytes that follow the mode, pid and mid bytes and hands them to the resolver
                val processSuccCallback: (String?) -> Unit = { data ->
                    val subData = data!!.split(" ")
                    val mode06MidValueList = mutableListOf<Int>()
                    val resolverUtil = ResolverUtil.Helper.getResolverUtil(obdMode)
                    var i = index
                    while (i < subData.size) {

                        // Every token from index on is parsed as hex, and a non-hex token throws
                        // NumberFormatException.
                        mode06MidValueList.add(subData[i].trim().toInt(16))

                        if (isMode06) {
                            // Mode 06 replies hold several results, so each group of 8 values on
                            // CAN, or 5 otherwise, is resolved on its own, and on CAN the token
                            // after each group is skipped.
                            if(isCan && mode06MidValueList.size == 8 || !isCan && mode06MidValueList.size == 5){
                                resolverUtil?.set(BaseApplication.instance, pidw.setParam(mode06MidValueList, obdMode))
                                mode06MidValueList.clear()
                                if (isCan) {
                                    i++
                                }
                            }
                        }
                        i++
                    }

                    if (!isMode06) {
                        // Other modes resolve all collected values in one call after the loop.
                        resolverUtil?.set(BaseApplication.instance, pidw.setParam(mode06MidValueList, obdMode))

                    }
                }

                repeatProtocols {protocol ->
                    write("${obdMode} ${pidw.pid()}" + (if (pidw.mid.isNullOrEmpty()) "" else " ${pidw.mid}") + if (isFrame) " 00" else "")
                    var state = false
                    val ecuData = read()

                    when {
                        ecuData.isNullOrEmpty() -> {
                            state = processReceiveData(null, protocol)
                        }
                        else -> {
                            for (index in ecuData.indices) {
                                val ecu = ecuData[index]
                                val isFinal = index == ecuData.size - 1
                                pidw.setEcu(ecu.ecuId, isFinal)
                                state = processReceiveData(ecu.data, protocol, processSuccCallback)
                                ELMLog.log("PidDataJob ecuId = ${ecu.ecuId} data = ${ecu.data} mode = ${obdMode} pid = ${pidw.pid()} state = $state")
                                // Moves on to the next ECU after a success, or after a
                                // not-supported or no-data error on any ECU but the last; any
                                // other failure ends the loop.
                                if (!(ELMErrorCodeUtil.isNotSupportErr(errorCode) && !isFinal) && (!ELMErrorCodeUtil.isNoDataErr(errorCode) || isFinal) && !succ) {
                                    break
                                }
                            }
                            // Only a success is reported, so a failed PID gets no onResponse call
                            // from this job.
                            if (succ) {
                                onResponse(pidw, true, errorCode)

                            }
                        }
                    }
                    // The state of the last processed ECU is what repeatProtocols receives for
                    // this attempt.
                    return@repeatProtocols state

                }

            }
            // Checked after every PID, selected or not, so a fatal error ends the whole job
            // instead of trying the remaining PIDs.
            if (ELMErrorCodeUtil.isStop(errorCode) || ELMErrorCodeUtil.isUnableToConnect(errorCode) || ELMErrorCodeUtil.isBtConnectedErr(errorCode) || ELMErrorCodeUtil.isTransparentModeErr(errorCode)) {
                return
            }
        }

    }

    /**
     * Called from run once for each PID whose read succeeded.
     */
    abstract fun onResponse(pidw: PIDW?, succ: Boolean = true, errorCode: String? = null)
}
