/*
 * Configures an auto-search GET by setting a GsonConverter and attaching the vehicle, cvn, type,
 * serial, sign and user fields as query params.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.utils.CommonUtils
import kotlin.jvm.internal.Ref

class AutoSearchResultBlock(
    private val vin: String,
    private val cvn: String,
    private val type: Ref.IntRef,
    private val diagnoseSn: String,
    private val sign: String,
    private val userId: String
) : Function1<UrlRequest, Unit> {
    override operator fun invoke(it: UrlRequest) {
        it.converter = GsonConverter()
        it.param("app_id", "6021")
        it.param("ver", "5.3.0")
        it.param("vin", vin)
        // The raw cvn is passed through CommonUtils.replaceSpecialChar before it is sent.
        it.param("cvn", CommonUtils.replaceSpecialChar(cvn))
        // Reads the IntRef when the block runs, so a value changed after construction is the one
        // sent.
        it.param("type", type.element)
        it.param("sn", diagnoseSn)
        it.param("sign", sign)
        it.param("cc", userId)
    }
}
