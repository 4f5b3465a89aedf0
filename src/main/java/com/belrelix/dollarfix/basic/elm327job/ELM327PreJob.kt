/*
 * Writes the setup commands in a fixed order, reading after each, then sets the protocol from
 * LinkManager when setup answered and setAutoProtecol allows it, and finally calls onResponse.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.elm327.constant.Param
import com.tc.obd327.instruction.General
import com.tc.obd327.instruction.OBD

/**
 * 初始化ELM327基礎參數
 */
abstract class ELM327PreJob() : ELM327Job() {

    protected var preInitSuccess: Boolean = false
    override fun run() {
        write(General.echo(Param.on))
        val echoResult = read()
        write(OBD.headers(Param.on))
        val headersResult = read()
        write(OBD.printSpaces(Param.on))
        val printSpacesResult = read()
        write(General.memory(Param.off))
        val memoryResult = read()
        write(General.lineFeeds(Param.on))
        val lineFeedsResult = read()
        write(OBD.setTimeout("62"))
        read()
        write(OBD.adaptiveTimingOff("1"))
        read()
        // True if any of the first five commands got a non-null reply; the timeout and adaptive
        // timing replies are ignored.
        preInitSuccess = echoResult != null || headersResult != null || printSpacesResult != null || memoryResult != null || lineFeedsResult != null
        // setAutoProtecol runs first, so an override is called even when setup failed.
        if(setAutoProtecol() && preInitSuccess) {
            write(OBD.setProtocol(LinkManager.get327DPN()))
            read()
        }
        onResponse()
    }

    abstract fun onResponse()

    /**
     * 初始化成功後是否在此自動設置協議，默認為true
     */
    open fun setAutoProtecol() : Boolean{
        return true
    }

    /**
     * One attempt and no protocol cycling for this job.
     */
    override fun getRepeatCount(): Int {
        return 1
    }
    override fun isRepeatProtocol(): Boolean {
        return false
    }
}
