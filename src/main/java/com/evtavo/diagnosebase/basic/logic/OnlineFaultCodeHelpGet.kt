/*
 * Issues a GET to the given path with an optional tag and a block that configures the request,
 * suspending until the reply is converted to OnlineFaultCodeHelpInfo.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.bean.net.OnlineFaultCodeHelpInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getOnlineFaultCodeHelpInfo(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): OnlineFaultCodeHelpInfo {
    return Get<OnlineFaultCodeHelpInfo>(path, tag, block = block).await()
}
