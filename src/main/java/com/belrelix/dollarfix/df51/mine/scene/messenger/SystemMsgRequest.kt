/*
 * Awaits a POST to any path, typed as SystemMsgBean, while the caller's block supplies body,
 * converter and client setup and tag is passed through unchanged.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.SystemMsgBean
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postSystemMsg(
    path:String,
    tag: Any? = null,
    block: (BodyRequest) -> Unit
): SystemMsgBean {
    return Post<SystemMsgBean>(
        path = path,
        tag = tag,
        block = block
    ).await()
}
