/*
 * Sends the mode 04 clear request through repeatProtocols, judges each reply in a callback and
 * reports the inherited succ and errorCode to onResponse.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.constant.OBDMode

/**
 * OBD m04 清除故障碼
 * 返回數據不以44開頭時判定為操作失敗
 */
abstract class ClsCodeJob : ELM327Job() {
    override fun run() {
        // Only ever marks failure; succ is never set true here, so otherwise it keeps whatever
        // value it already had.
        val processSuccCallback: (String?) -> Unit = { data ->
            if (!data!!.startsWith("44")) {
                succ = false
                errorCode = "OPERATE_ERR"
            }
        }
        repeatProtocols { isCanProtocol ->
            write(OBDMode.m04)
            val data = getFirstItemValue(read())
            ELMLog.log("ClsCodeJob result = $data")
            processReceiveData(data, isCanProtocol, processSuccCallback)
        }
        onResponse(succ = succ, errorCode = errorCode)
    }

    abstract fun onResponse(succ: Boolean, errorCode: String?)
}
