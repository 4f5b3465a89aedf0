/*
 * Builds a UrlRequest setup block that installs HttpConverter and adds cc, autoCode, dtcStatusId,
 * serialNo, smallId and lanCode params.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.utils.SignUtils

/**
 * sign encrypts autoCode, dtcId, dtcStatusId, lanCode, diagnoseSn, smallId and goloToken joined in
 * this order; dtcId and goloToken are signed but not sent as params.
 */
fun onLineFaultCodeQueryGetBlock(
    cc: String,
    autoCode: String,
    dtcStatusId: String,
    diagnoseSn: String,
    smallId: String,
    lanCode: String,
    dtcId: String,
    goloToken: String
): UrlRequest.() -> Unit = {
    converter = HttpConverter()
    param("cc", cc)
    param("autoCode", autoCode)
    param("dtcStatusId", dtcStatusId)
    param("serialNo", diagnoseSn)
    param("smallId", smallId)
    param("lanCode", lanCode)
    param(
        "sign",
        SignUtils.encrypt(
            autoCode
                    + dtcId
                    + dtcStatusId
                    + lanCode
                    + diagnoseSn
                    + smallId
                    + goloToken,
        )
    )
}
