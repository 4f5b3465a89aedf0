/*
 * Prepares a fault-code help request. It installs HttpConverter to decode the reply and adds
 * autoCode, version, dtchId and lanId as parameters, with no app_id.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest

/**
 * 故障码帮助
 */
internal class HelpDtcDocRequestConfigurer(
    private val autoCode: String,
    private val version: String,
    private val dtchId: String,
    private val lanId: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.converter = HttpConverter()
        request.param("autoCode", autoCode)
        request.param("version", version)
        request.param("dtchId", dtchId)
        request.param("lanId", lanId)
    }
}
