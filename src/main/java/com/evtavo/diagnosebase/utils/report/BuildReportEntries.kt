/*
 * Builds one system's diagnostic report entry from raw JSON arrays of fault codes and data
 * readings. All fault codes are first joined into one string and, if any exist, posted to look up
 * their description, reason and repair suggestions. If the lookup fails, the passed-in detail list
 * stays in use. Each code then becomes a Dtc and each reading a DataStream, and both lists are
 * wrapped in a SystemFaultCode that is appended to the caller's list. Results come back only
 * through the three mutable lists, which are filled in place.
 */
package com.evtavo.diagnosebase.utils.report

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.entity.SystemFaultCodeDetailListBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

suspend fun buildReportEntries(
    scope: CoroutineScope,
    dtcsJsonArray: JSONArray,
    initialFaultCodeInfo: List<SystemFaultCodeDetailListBean.SystemFaultCodeDetailBean>?,
    dtcs: MutableList<Dtc>,
    dataStreamJsonArray: JSONArray,
    dataStreams: MutableList<DataStream>,
    systemFaultCode: MutableList<SystemFaultCode>,
    json: JSONObject?,
    carBand: String?
) {
    var faultCodeInfo: List<SystemFaultCodeDetailListBean.SystemFaultCodeDetailBean>? = initialFaultCodeInfo
    var dtcStr = ""
    for (k in 0 until dtcsJsonArray.length()) {
        val obj = dtcsJsonArray.getJSONObject(k)
        // Every code gets a trailing comma, so codes "A1" and "B2" give "A1,B2,"; an empty array
        // leaves the string empty and skips the lookup.
        dtcStr += obj.getString("code") + ","
    }
    var error: Throwable? = null
    try {
        if (dtcStr.isNotEmpty()) {
            val back: BodyRequest.() -> Unit = {
                FaultCodeRequestBlock(carBand, dtcStr)(this)
            }
            // The request runs on the caller's scope with an empty path; the block adds the brand
            // and the code string.
            val job = scope.Post<SystemFaultCodeDetailListBean>("", block = back)
            val await = job.await()
            faultCodeInfo = await.list
        }
    } catch (e: Exception) {
        // lookup failures fall back to the default texts below
    } catch (t: Throwable) {
        error = t
    }

    for (k in 0 until dtcsJsonArray.length()) {
        val obj = dtcsJsonArray.getJSONObject(k)
        var description = "Manufacturer defined"
        var reason = "Manufacturer defined, you can try to obtain more reasons and repair suggestions from D-GPT"
        var repairSuggestions = "Manufacturer defined, you can try to obtain more reasons and repair suggestions from D-GPT"
        // The inner loop never breaks, so if several entries share a code the last one wins;
        // unmatched codes keep the default texts.
        if (faultCodeInfo != null && faultCodeInfo.isNotEmpty()) {
            for (entity in faultCodeInfo) {
                if (entity.faultCode == obj.getString("code")) {
                    description = entity.description ?: "Manufacturer defined"
                    reason = entity.reason ?: "Manufacturer defined, you can try to obtain more reasons and repair suggestions from D-GPT"
                    repairSuggestions = entity.repairSuggestions ?: "Manufacturer defined, you can try to obtain more reasons and repair suggestions from D-GPT"
                }
            }
        }
        dtcs.add(
            Dtc(
                obj.getString("id"),
                obj.getString("code"),
                obj.getString("fault_description"),
                obj.getString("status"),
                obj.getString("showsystem"),
                description,
                reason,
                repairSuggestions
            )
        )
    }

    for (k in 0 until dataStreamJsonArray.length()) {
        val obj = dataStreamJsonArray.getJSONObject(k)
        // No sub-entries are added here, so every DataStream gets an empty list.
        val subDataStream = ArrayList<SubDataStream>()
        var time = obj.getString("time")
        // Integer division drops the last three digits, so "12345" becomes "12"; a non-numeric
        // time throws NumberFormatException.
        time = (time.toLong() / 1000).toString()
        dataStreams.add(
            DataStream(
                obj.getString("id"),
                obj.getString("title"),
                obj.getString("unit"),
                obj.getString("value"),
                time, subDataStream
            )
        )
    }

    // With a null json each field falls back to an empty string or zero; display_no is read as a
    // string and parsed to Int.
    val systemFaultCode1 = SystemFaultCode(
        json?.getString("name_id") ?: "",
        json?.getString("system") ?: "",
        json?.getString("system_uid") ?: "",
        json?.getString("display_no")?.toInt() ?: 0,
        json?.getInt("is_new_sys") ?: 0,
        dtcs, dataStreams
    )
    systemFaultCode.add(systemFaultCode1)
    
    // the entries are still added before a non-Exception throwable is rethrown
    if (error != null) {
        throw error
    }
}
