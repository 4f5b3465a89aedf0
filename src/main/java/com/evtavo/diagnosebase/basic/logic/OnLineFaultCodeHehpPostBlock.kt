/*
 * BodyRequest setup block that installs HttpConverter and adds cc, autoCode, dtcHelpId, serialNo
 * and lanCode params, plus a sign param. The sign is SignUtils.encrypt of autoCode + dtcHelpId +
 * lanCode + diagnoseSn + goloToken; goloToken is never sent itself.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.BodyRequest
import com.evtavo.diagnosebase.utils.SignUtils

fun onLineFaultCodeHehpPostBlock(
    cc: String,
    autoCode: String,
    dtcHelpId: String,
    lanCode: String,
    diagnoseSn: String,
    goloToken: String
): BodyRequest.() -> Unit = {
    converter = HttpConverter()
    param("cc", cc)
    param(
        "sign", SignUtils.encrypt(
            autoCode
                    + dtcHelpId
                    + lanCode
                    + diagnoseSn
                    + goloToken,
        )
    )
    param("autoCode", autoCode)
    param("dtcHelpId", dtcHelpId)
    param("serialNo", diagnoseSn)
    param("lanCode", lanCode)
}
