/*
 * Sends a signed GET query built from the diagnosis parameters, cuts the wrapping envelope from
 * the raw text reply, and parses the inner JSON object into an OnLineArithResponse for the
 * callback. After the callback, it dismisses the request's wait dialog on the UI thread.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.net.Get
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.bean.net.OnLineArithResponse
import com.evtavo.diagnosebase.utils.SignUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onLineArithQuery(
    req: String,
    result: (BaseResponse?) -> Unit,
    cc: String,
    autoCode: String,
    logicType: String,
    diagnoseSn: String,
    data: String,
    goloToken: String,
    request: DiagnoseNetDataRequest,
) {
    val dataRequest = Get<String>(req) {
        converter = HttpConverter()
        param("cc", cc)
        param("autoCode", autoCode)
        param("logicType", logicType)
        param("serialNo", diagnoseSn)
        param("data", data)
        // Sign covers the query values followed by the token
        param(
            "sign", SignUtils.encrypt(
                autoCode + data + logicType + diagnoseSn + goloToken
            )
        )
    }
    // Suspends until the text reply arrives; if this throws, neither the callback nor the dialog
    // dismissal runs. For {"data":{"a":1}}, the cut starts at 8, because the search begins at
    // index 1, and stops before 15, giving {"a":1}.
    val arithmeticResponse = dataRequest.await()
    // The response wraps the JSON object; cut out the inner object
    val refineStr = arithmeticResponse.substring(
        arithmeticResponse.indexOf("{", 1),
        arithmeticResponse.lastIndexOf("}")
    )
    result.invoke(GsonUtils.fromJson(refineStr, OnLineArithResponse::class.java))
    ThreadUtils.runOnUiThread {
        request.mConnectWaitDialog?.dismiss()
    }
}
