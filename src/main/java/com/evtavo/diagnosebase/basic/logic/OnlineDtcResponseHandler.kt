/*
 * Passes a finished online request's response, which may be null, to the owner's completion method
 * that matches the request code given at construction.
 */
package com.evtavo.diagnosebase.basic.logic

import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.utils.RequestCode

internal class OnlineDtcResponseHandler(
    private val requestCode: Int,
    private val owner: DiagnoseNetDataRequest
) : (BaseResponse?) -> Unit {
    override fun invoke(response: BaseResponse?) {
        // A code that matches none of the four branches drops the response without any call.
        when (requestCode) {
            RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT_With_JSON -> owner.doSthForFinishOnlineQueryWithJson(response)

            RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH_With_JSON -> owner.doSthForFinishOnlineArithQueryWithJson(response)

            RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_INFO -> owner.doSthForFinishOnlineSQINFO(response)

            RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_QUERY_Info -> owner.doSthForFinishOnlineSQQUERYINFO(response)
        }
    }
}
