/*
 * Posts the merchant update in a separate IO coroutine, suspends until the String response
 * arrives, then logs it.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.updateMerchantInfo(
    intent: UpdateMerchantInfoMessage
) {
    val block: (BodyRequest) -> Unit = merchantInfoBodyBuilder(intent)
    val url = "https://backend.service.example/v2/user/merchantUpdate"
    // The SupervisorJob replaces the caller's job as parent, so this request is not a child of the
    // caller's scope; a failure reaches the caller only as the exception thrown by await.
    val deferred =
        NetDeferred(
            async(
                Dispatchers.IO + SupervisorJob(),
            ) {
                postMerchantInfo(
                    url,
                    null,
                    block
                )
            }
        )
    val response = deferred.await()
    LogUtils.e("AccountLoginMessenger", "response: $response")
}
