/*
 * Requests the device description through repeatProtocols and passes the value kept by the success
 * callback, with succ and errorCode, to onResponse.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.tc.obd327.instruction.General

/**
 * 請求設備描述信息
 */
abstract class DescJob() : ELM327Job() {
    override fun run() {
        var result: String? = null
        // Each accepted reply overwrites result, so the last one is reported; it stays null if
        // none is accepted.
        val processSuccCallback: (String?) -> Unit = { data ->
            result = data
        }
        repeatProtocols { isCan ->
            write(General.displayDeviceDescription)
            val data = getFirstItemValue(read())
            ELMLog.log("displayDeviceIdentifier = ${if (data.isNullOrEmpty()) "data is null" else data}")
            processReceiveData(data, isCan, processSuccCallback)
        }
        onResponse(result, succ, errorCode)
    }

    abstract fun onResponse(result: String?, succ: Boolean, errorCode: String? = null)

}
