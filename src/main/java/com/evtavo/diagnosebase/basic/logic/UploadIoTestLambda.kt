/*
 * Sends the IO test result for a serial number and hands the parsed UploadIoTestBean to the
 * response callback. The GET runs on Dispatchers.IO under its own SupervisorJob and is awaited, so
 * a failure is thrown from execute and the callback is not called.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class UploadIoTestLambda(private val response: (response: Any?) -> Unit,
                                  private val sn: String,
                                  private val errorData: String,
                                  private val isSuccess: String
) {
    suspend fun execute(scope: CoroutineScope) {
        val data = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            UploadIoTestGetLambda(
                "https://service.example/api/api/device/updateTestResultBySn",
                null,
                UploadIoTestResultLambda(sn, errorData, isSuccess)
            ).execute(this)
        }).await()
        response(data)
    }
}
