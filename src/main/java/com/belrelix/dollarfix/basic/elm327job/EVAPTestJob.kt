/*
 * Sends one mode 08 request, shaped by Protocol.isCan(), and lets a callback mark failure on bad
 * replies; two attempts, timeout 3000, no protocol cycling.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol

/**
 * 碳罐活化測試 m08
 * 通過檢測數據是否正常返回判斷碳罐活化執行成功與否
 */
abstract class EVAPTestJob : ELM327Job() {
    override fun getRepeatCount(): Int {
        return 2
    }
    override fun getTimeout(): Int {
        return 3000
    }

    override fun isRepeatProtocol(): Boolean {
        return false
    }
    override fun run() {
        val isCan = Protocol.isCan()
        // Non-CAN requests add five zero bytes after 01.
        val ca = if(isCan) "${OBDMode.m08} 01" else "${OBDMode.m08} 01 00 00 00 00 00"
        val processSuccCallback: (String?) -> Unit = { data ->
            if(isCan) {
                // On CAN, 22 anywhere in the reply text counts as failure, not only as a leading
                // byte.
                if (data!!.contains("22")) {
                    succ = false
                    errorCode = "OPERATE_ERR"
                }
            } else {
                // Non-CAN checks the third space-separated token, e.g. "AA BB 00" passes, "AA BB
                // 05" fails, and two or fewer tokens pass.
                val arr = data!!.split(" ")
                if(arr.size > 2 && arr[2] != "00") {
                    succ = false
                    errorCode = "OPERATE_ERR"
                }
            }
        }
        repeatProtocols { isCan ->
            write(ca)
            val data = getFirstItemValue(read())
            ELMLog.log("EVAPTestJob data = $data")
            processReceiveData(data, isCan, processSuccCallback)
        }
        onResponse(succ, errorCode)
    }

    abstract fun onResponse(succ: Boolean, errorCode: String?)

}
