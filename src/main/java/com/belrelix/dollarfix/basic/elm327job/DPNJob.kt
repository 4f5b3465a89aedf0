/*
 * Drops the reply to a 01 00 request, then queries AT DPN through repeatProtocols and reports the
 * last reply character.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog

/**
 * 發送01 00後，通過AT DPN查詢當前協議號
 */
abstract class DPNJob() : ELM327Job() {
    override fun run() {
        var dpn: String? = null

        write("01 00 1")
        read()

        repeatProtocols { isCanProtocol ->

            write("AT DPN")
            val data = getFirstItemValue(read())
            ELMLog.log("DPNJob AT DPN result = $data")
            processReceiveData(data, isCanProtocol, processSuccCallback = { result ->
                dpn = result
            })
        }
        // Only the last character is passed, e.g. a reply ending in 6 gives "6"; no accepted reply
        // gives null.
        onResponse(dpn?.lastOrNull()?.toString(), succ, errorCode)
    }

    abstract fun onResponse(result: String? = null, succ: Boolean, errorCode: String? = null)

}
