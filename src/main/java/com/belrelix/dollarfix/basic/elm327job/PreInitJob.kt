/*
 * Sends the adapter setup commands in a fixed order, then calls onResponse. Each reply is read and
 * discarded before the next write. Spaces are turned on, which the PID jobs rely on when they
 * split replies on spaces.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.elm327.constant.Param
import com.tc.obd327.instruction.General
import com.tc.obd327.instruction.OBD

abstract class PreInitJob : ELM327Job() {

    override fun run() {
        write(General.echo.invoke(Param.on))
        read()
        write(OBD.headers.invoke(Param.on))
        read()
        write(OBD.printSpaces.invoke(Param.on))
        read()
        write(General.memory.invoke(Param.off))
        read()
        write(General.lineFeeds.invoke(Param.on))
        read()
        write(OBD.setTimeout.invoke("62"))
        read()
        write(OBD.adaptiveTimingOff.invoke("1"))
        read()
        onResponse()
    }

    /**
     * These overrides make the setup a single attempt with no protocol repetition.
     */
    override fun getRepeatCount() = 1
    override fun getTimeout(): Int = 1000
    override fun isRepeatProtocol(): Boolean = false

    abstract fun onResponse()
}
