/*
 * Fetches ADAS file data for a device serial with a GET that carries the stored cc, the converted
 * serial and a sign, then hands the awaited reply to the callback.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Get
import com.evtavo.diagnosebase.bean.net.ADASFileDataResponse
import com.evtavo.diagnosebase.utils.MD5Utils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchAdasFile(
    sn: String,
    result: (ADASFileDataResponse?) -> Unit
) {
    val diagnoseSn = DiagnoseNetDataRequest.getDiagnoseSn(sn)
    val conversations = Get<ADASFileDataResponse>(DiagnoseNetDataRequest.ADAS_GET_DATA_URL) {
        converter = HttpConverter()
        param("cc", SPUtils.getInstance().getString("cc"))
        param("serialNo", diagnoseSn)
        // The sign is the MD5 of the converted serial followed directly by the stored golo_token.
        param(
            "sign",
            MD5Utils.encrypt(
                diagnoseSn + SPUtils.getInstance().getString("golo_token")
            )
        )
    }
    result(conversations.await())
}
