/*
 * Fetches DTC data-stream info on the IO dispatcher and parses the JSON reply into a DTC_DSResult.
 * The parsed result is stored in the shared Ref holder and also passed to the result callback. An
 * empty or null reply calls result(null) and leaves the holder untouched.
 */
package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.bean.net.DTC_DSResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun CoroutineScope.fetchDtcDsInfo(
    req: String,
    response: Ref.ObjectRef<DTC_DSResult?>,
    result: (resultData: BaseResponse?) -> Unit,
    softId: String,
    cc: String,
    goloToken:String?
) {
    val requestConfig = dtcDsJsonBlock(softId, cc ,goloToken)
    // SupervisorJob becomes the parent of this child, so a failure here does not cancel the
    // caller's scope; the exception still surfaces at await().
    val jsonResponse =
        async(Dispatchers.IO + SupervisorJob(), block = dtcDsGetBlock(req, null, requestConfig)).await()

    if (!TextUtils.isEmpty(jsonResponse)) {
        response.element = DTC_DSResult()
        val jsonObject = JSONObject(jsonResponse!!)
        // Both code and data are optional; a missing key leaves that field at its DTC_DSResult
        // default.
        if (jsonObject.has("code")) {
            response.element!!.code = jsonObject.getInt("code")
        }
        if (jsonObject.has("data")) {
            val jsonArray: JSONArray = jsonObject.getJSONArray("data")
            val arrBasicDataStreamBeans = ArrayList<BasicDataStreamBean>()
            for (i in 0 until jsonArray.length()) {
                val jsonItem: JSONObject = jsonArray.getJSONObject(i)
                val basicDataStreamBean = BasicDataStreamBean()
                // A non-empty flow_text_id wins. For example,
                // {"flow_text_id":"","flow_name":"RPM","flow_unit":"rpm"} falls to the else branch
                // and sets the title RPM and the unit rpm instead of an id.
                if (jsonItem.has("flow_text_id")
                    && jsonItem.getString("flow_text_id") != ""
                ) {
                    basicDataStreamBean.setId(jsonItem.getString("flow_text_id"))
                } else {
                    basicDataStreamBean.setTitle(jsonItem.getString("flow_name"))
                    basicDataStreamBean.setUnit(jsonItem.getString("flow_unit"))
                }
                arrBasicDataStreamBeans.add(basicDataStreamBean)
            }
            response.element!!.arrDS = arrBasicDataStreamBeans
        }
        // The callback receives the same object that is now held in response.element.
        result(response.element)
    } else {
        result(null)
    }
}
