/*
 * Runs an auto-search lookup by wrapping the seven inputs in an AutoSearchResultBlock. It then
 * runs AutoSearchGetRequest against DiagnoseNetDataRequest.AUTO_SEARCH_URL inside async on the IO
 * dispatcher. Finally it awaits the AutoCarBean and hands it to result. Any failure rethrows from
 * await() before result is called.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.bean.AutoCarBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GetVinByAutoSearchCoroutine(
    private val result: (Any?) -> Unit,
    private val vin: String,
    private val cvn: String,
    private val type: Ref.IntRef,
    private val diagnoseSn: String,
    private val sign: String,
    private val userId: String
) {
    public suspend operator fun invoke(receiver: CoroutineScope) {
        val requestBlock: Function1<UrlRequest, Unit> = AutoSearchResultBlock(
            vin, cvn, type, diagnoseSn, sign, userId
        )
        val deferred: NetDeferred<AutoCarBean> =
            NetDeferred<AutoCarBean>(receiver.async(Dispatchers.IO + SupervisorJob()) {
                AutoSearchGetRequest(
                    DiagnoseNetDataRequest.AUTO_SEARCH_URL,
                    null,
                    requestBlock
                ).invoke(this)
            })
        val result = deferred.await() as AutoCarBean
        this.result(result)
    }
}
