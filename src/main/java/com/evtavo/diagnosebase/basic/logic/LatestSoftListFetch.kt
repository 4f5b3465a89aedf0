/*
 * Runs postLatestSoftList against SOFT_PACKAGE_DOWNLOAD_URL on the IO dispatcher with the
 * map-based JSON body. It then delivers the resulting NewSoftListModel to the callback.
 */
package com.evtavo.diagnosebase.basic.logic

import com.evtavo.diagnosebase.bean.NewSoftListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchLatestSoftList(
    response: (resultData: Any?) -> Unit,
    paramMap: HashMap<String, String>
) {
    // Errors thrown inside the block are rethrown by await(), so response is reached only on
    // success.
    val model: NewSoftListModel = async(
        context = Dispatchers.IO + SupervisorJob(),
        block = postLatestSoftList(
            DiagnoseNetDataRequest.SOFT_PACKAGE_DOWNLOAD_URL,
            null,
            LatestSoftListConfig(paramMap)
        )
    ).await()
    response.invoke(model)
}
