/*
 * Prepares a function help request. It installs HttpConverter to decode the reply and adds a fixed
 * app_id plus autoCode, version, funchId and lanId as request parameters.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest

/**
 * 功能帮助配置
 */
internal class FunchDocRequestConfigurer(
    private val autoCode: String,
    private val version: String,
    private val funchId: String,
    private val lanId: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.converter = HttpConverter()
        request.param("app_id", "YOUR_APP_ID")
        request.param("autoCode", autoCode)
        request.param("version", version)
        request.param("funchId", funchId)
        request.param("lanId", lanId)
    }
}
