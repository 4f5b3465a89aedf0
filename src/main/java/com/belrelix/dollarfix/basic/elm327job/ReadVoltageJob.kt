/*
 * Writes the voltage command, takes the first item of the reply and passes it to
 * processReceiveData. That call's callback stores the string unchanged, and onResponse then
 * receives it along with succ and errorCode.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.tc.obd327.instruction.Voltage

abstract class ReadVoltageJob : ELM327Job() {

    override fun run() {
        var voltage: String? = null
        //处理接收到的数据
        val processSuccCallback: (String?) -> Unit = {
            voltage = it
        }
        repeatProtocols { isCanProtocol ->
            write(Voltage.readVoltage)
            val data = getFirstItemValue(read())
            ELMLog.log("displayDeviceIdentifier = ${data.run { if (isNullOrEmpty()) "data is null" else this }}")
            // This result is also the block's result; voltage stays null if the callback never
            // runs.
            processReceiveData(data, isCanProtocol, processSuccCallback)
        }
        onResponse(voltage, succ, errorCode)
    }

    abstract fun onResponse(result: String?, succ: Boolean, errorCode: String? = null)
}
