/*
 * Parameter block for the vehicle config upload, passed where a BodyRequest configuration lambda
 * is expected.
 */
package com.evtavo.diagnosebase.basic

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.diagnosebase.utils.EncryptUtil

/**
 * 上传车辆配置的请求参数设置
 */
internal class DiagnoseUIDataBusinessCallBackUploadVehicleConfigParams(private val cfg: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            // The request is tried up to 3 times through the retry interceptor.
            addInterceptor(RetryInterceptor(3))
        }
        // The method parameter selects the server operation, and str carries the config.
        request.param("method", "dndsoft.vinsystemconfig.update")
        // The config string is sent only in encrypted form.
        request.param("str", EncryptUtil.dndEncrypt(cfg))
    }
}
