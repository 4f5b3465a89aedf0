/*
 * Uploads one diagnostic record on the IO dispatcher. Its fields and flow list are serialized into
 * a JSON string, which is sent as the content parameter alongside the serial number. The parsed
 * BaseResponse goes to result, while a request or conversion failure is rethrown by await and
 * never reaches result.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.internal.NetDeferred
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.utils.DTCDSUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun CoroutineScope.upLoadDtcdsInfo(
    result: (BaseResponse?) -> Unit, dtcdsInfo: DTCDSUtils.DTCDSFileInfo, serialNumberInfoStr: String
) {
    val response =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postUpLoad(DiagnoseNetDataRequest.ds_upload_dtcs_ds_url) {
                converter = HttpConverter()
                val jsonStr = JSONObject()
                jsonStr.put("soft_id", dtcdsInfo.soft_id)
                jsonStr.put("additional_info", dtcdsInfo.additional_info)
                jsonStr.put("system_text_id", dtcdsInfo.system_text_id)
                jsonStr.put("system_uid", dtcdsInfo.system_uid)
                jsonStr.put("fault_code", dtcdsInfo.fault_code)
                jsonStr.put("language", dtcdsInfo.language)
                val arrayModel = JSONArray()
                // Each flow entry maps id, title and srcUnit to flow_text_id, flow_name and
                // flow_unit, and an empty arrDS yields an empty flow_list.
                for (item in dtcdsInfo.arrDS) {
                    val pModel = JSONObject()
                    pModel.put("flow_text_id", item.id)
                    pModel.put("flow_name", item.title)
                    pModel.put("flow_unit", item.srcUnit)
                    arrayModel.put(pModel)
                }
                jsonStr.put("flow_list", arrayModel)
                param("serial_number", serialNumberInfoStr)
                param("content", jsonStr.toString())
            }
        }).await()
    if (response is BaseResponse) result(response) else result(null)
}
