/*
 * Turns a sampled data-stream record into a JSON payload and posts it, with the device serial
 * number, to an upload endpoint. The request runs in a network scope launched from the receiving
 * LifecycleOwner. The reply's integer code is passed to the callback. Every failure path reports 0
 * instead, whether it happens while building the JSON, sending the request or parsing the reply.
 */
package com.evtavo.diagnosebase.utils.extend

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.SampleDSFileInfo
import org.json.JSONArray
import org.json.JSONObject

const val GET_SAMPLE_EXPERT_DATAFLOW_NEW = "getExpertDataFlow_new"

/**
 * 上传取样的数据流信息
 */
fun LifecycleOwner.uploadSampleDSInfoNew(
    info: SampleDSFileInfo,
    callback: (code: Int) -> Unit
){
    val request = info.srcSerialNo
    val params = HashMap<String, String>()
    params["serial_number"] = request
    try {
        val jsonObject = JSONObject()
        jsonObject.put("soft_id", info.softPackageId)
        jsonObject.put("language", info.language)
        jsonObject.put("system_uid", info.systemUuid)
        jsonObject.put("system_text_id", info.sysNameId)
        jsonObject.put("status_type", info.statusType)

        val jsonArray = JSONArray()
        // Each arrData entry becomes one object in flow_list, carrying its id, title, unit and
        // max/min bounds.
        info.arrData.forEach {
            val json = JSONObject()
            json.put("flow_text_id", it.id)
            json.put("flow_name", it.title)
            json.put("flow_unit", it.srcUnit)
            json.put("max", it.maximal_value)
            json.put("min", it.least_value)

            jsonArray.put(json)
        }
        jsonObject.put("flow_list", jsonArray)
        params["content"] = jsonObject.toString()
        // The request runs asynchronously, so the function returns before the callback fires, and
        // the outer try only catches errors raised while building the payload.
        scopeNetLife {

            val content: String = Post<String>("/Home/OverseaApi/uploadDataFlow") {
                param("serial_number", request)
                param("content", jsonObject.toString())
            }.await()
            if (content.isNotEmpty()) {
                val json = JSONObject(content)
                // Stays 0 when the reply lacks an integer code field, so a missing code reads the
                // same as a failure.
                var code = 0
                // A non-JSON reply body throws from the constructor above, which is handled by
                // the scope's catch block.
                try {
                    code = json.getInt("code")
                } catch (e: Exception) {
                }
                callback(code)
            } else {
                callback(0)
            }
        }.catch {
            it.printStackTrace()
            callback(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback(0)
    }
}
