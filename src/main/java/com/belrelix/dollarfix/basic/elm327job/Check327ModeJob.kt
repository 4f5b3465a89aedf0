/*
 * Sends the version query once, with a single write and read, and passes the first value of the
 * reply to the subclass.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.tc.obd327.instruction.General

//詢問ELM327版本號
abstract class Check327ModeJob() : ELM327Job() {
    override fun run() {
        write(General.print327version)
        val result = getFirstItemValue(read())
        ELMLog.log("Check327ModeJob result = $result")
        onResponse(result)
    }

    abstract fun onResponse(result: String?)
}
