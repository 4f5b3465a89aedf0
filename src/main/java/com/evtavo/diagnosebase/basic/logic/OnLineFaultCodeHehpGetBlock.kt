/*
 * Builds a UrlRequest setup block that installs HttpConverter and adds cc, autoCode, dtcHelpId,
 * serialNo and lanCode params.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.utils.SignUtils

/**
 * sign is SignUtils.encrypt of autoCode, dtcHelpId, lanCode, sn and goloToken joined in that
 * order; goloToken is only signed, never sent.
 */
fun onLineFaultCodeHehpGetBlock(
    cc: String,
    autoCode: String,
    dtcHelpId: String,
    lanCode: String,
    sn: String,
    goloToken: String
): UrlRequest.() -> Unit = {
    converter = HttpConverter()
    param("cc", cc)
    param(
        "sign", SignUtils.encrypt(
            autoCode
                    + dtcHelpId
                    + lanCode
                    + sn
                    + goloToken,
        )
    )
    param("autoCode", autoCode)
    param("dtcHelpId", dtcHelpId)
    param("serialNo", sn)
    param("lanCode", lanCode)
}
