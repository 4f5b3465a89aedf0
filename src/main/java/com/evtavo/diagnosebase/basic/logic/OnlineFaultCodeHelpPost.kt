/*
 * Sends a POST to the given path with an optional tag and a block that configures the body
 * request, suspending until the reply is converted to OnlineFaultCodeHelpInfo and returning it.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.evtavo.diagnosebase.bean.net.OnlineFaultCodeHelpInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postOnlineFaultCodeHelpInfo(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OnlineFaultCodeHelpInfo {
    return Post<OnlineFaultCodeHelpInfo>(
        path = path,
        tag = tag,
        block = block,
    ).await()
}
