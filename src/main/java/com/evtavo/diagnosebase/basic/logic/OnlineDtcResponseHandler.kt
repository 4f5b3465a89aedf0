package com.evtavo.diagnosebase.basic.logic

import com.evtavo.diagnosebase.bean.net.BaseResponse

/**
 * Routes a finished online query response to the owner method matching the request code it was
 * built with.
 */
internal class OnlineDtcResponseHandler(
    private val requestCode: Int,
    private val owner: DiagnoseNetDataRequest
) : (BaseResponse?) -> Unit {
    override fun invoke(response: BaseResponse?) {
        // Codes other than 600042 to 600045 fall through silently, and a null response is passed
        // on unchanged.
        when (requestCode) {
            600042 -> owner.doSthForFinishOnlineQueryWithJson(response)

            600043 -> owner.doSthForFinishOnlineArithQueryWithJson(response)

            600044 -> owner.doSthForFinishOnlineSQINFO(response)

            600045 -> owner.doSthForFinishOnlineSQQUERYINFO(response)
        }
    }
}
