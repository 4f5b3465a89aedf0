/*
 * Fetches the plate for a VIN by running PlateByVinGetRequest inside async on the IO dispatcher,
 * configured by a PlateByVinRequestBlock. It awaits the PlateBean and passes it to result.
 * Failures are not caught here; they rethrow from await() and result is skipped.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.bean.PlateBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GetPlateByVinCoroutine(
    private val result: (Any?) -> Unit,
    private val vin: String
) {
    public suspend operator fun invoke(receiver: CoroutineScope) {
        val requestBlock: Function1<UrlRequest, Unit> =
            PlateByVinRequestBlock(vin)
        val deferred: NetDeferred<PlateBean> =
            NetDeferred<PlateBean>(receiver.async(Dispatchers.IO + SupervisorJob()) {
                PlateByVinGetRequest(
                    "https://apicloud.example/api/api/zyOnline/getPlateByVin",
                    null,
                    requestBlock
                ).invoke(this)
            })
        val result = deferred.await() as PlateBean
        this.result(result)
    }
}
