/*
 * Builds the parameters of a signed GET request for data-stream details of a fault code, and wraps
 * that GET as a coroutine block. The request block adds each parameter and, in the same order,
 * appends it as key=value to a string. The MD5 of that string plus the token becomes the sign
 * parameter. dtcDsJsonBlock turns a null token into an empty one, and dtcDsGetBlock runs the GET
 * with the block and awaits the body as a String.
 */
package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import com.evtavo.diagnosebase.utils.SignUtils

private class DtcDsInfoRequestBlock(private val softId: String?, private val cc: String, private val GOLO_TOKEN: String) : (UrlRequest) -> Unit{
    override fun invoke(request: UrlRequest) {
        request.converter = HttpConverter()
        // Mirrors the request parameters in order, joined by '&' with none after user_id. The sign
        // depends on this exact order, so any new parameter must be added here at the same place.
        var strParams = ""
        // additional_info is sent and signed only when it is non-empty, so only then does the
        // string start with it, e.g. additional_info=x&app_id=...
        if (!TextUtils.isEmpty(SysListTopViewUtils.getInstance().strAddInfo_DTC_DS)) {
            request.param("additional_info", SysListTopViewUtils.getInstance().strAddInfo_DTC_DS)
            strParams += "additional_info=" + SysListTopViewUtils.getInstance()
                .strAddInfo_DTC_DS + "&"
        }
        request.param("app_id", "YOUR_APP_ID")
        strParams += "app_id=YOUR_APP_ID&"
        request.param("fault_code", SysListTopViewUtils.getInstance().dtcForDataStream.title)
        strParams += "fault_code=" + SysListTopViewUtils.getInstance().dtcForDataStream.title + "&"
        request.param("soft_id", softId ?: "")
        strParams += "soft_id=" + (softId ?: "") + "&"
        request.param("language", DiagnoseConstants.DIAGNOSE_LANGUAGE)
        strParams += "language=" + DiagnoseConstants.DIAGNOSE_LANGUAGE + "&"
        request.param("system_uid", DiagnoseInfo.getInstance().systemUID)
        strParams += "system_uid=" + DiagnoseInfo.getInstance().systemUID + "&"
        request.param("system_text_id", DiagnoseInfo.getInstance().sysNameId)
        strParams += "system_text_id=" + DiagnoseInfo.getInstance().sysNameId + "&"
        request.param("user_id", cc)
        strParams += "user_id=" + cc
        // Sign is the MD5 of the string with the token appended directly, e.g. "...&user_id=7"
        // followed by the token text with no separator.
        request.param(
            "sign",
            SignUtils.MD5(
                strParams +
                        GOLO_TOKEN
            )
        )
    }

}

/**
 * Request settings of the DTC data-stream query.
 */
internal fun dtcDsJsonBlock(softId: String?, cc: String, goloToken: String?): (UrlRequest) -> Unit =
    DtcDsInfoRequestBlock(softId, cc, goloToken ?: "")

/**
 * The GET of the DTC data-stream query, as a block for async; it yields the reply body.
 */
internal fun dtcDsGetBlock(
    path: String,
    tag: Any?,
    block: (UrlRequest) -> Unit
): suspend CoroutineScope.() -> String? = {
    Get<String>(path, tag, block = block).await()
}
