/*
 * Posts param1 and param2 to a caller-given path on the IO dispatcher and hands the parsed
 * BaseResponse to result.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.internal.NetDeferred
import com.evtavo.diagnosebase.bean.net.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.askOnLineRequest(
    req: String,
    result: (BaseResponse?) -> Unit,
    param1: String,
    param2: String
) {
    // The SupervisorJob parent keeps a failure here from cancelling the caller's scope, and await
    // still rethrows that failure.
    val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postAskOnLine(req) {
            converter = HttpConverter()
            param("param1", param1)
            param("param2", param2)
        }
    }).await()
    if (response is BaseResponse) result(response) else result(null)
}
