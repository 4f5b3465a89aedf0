/*
 * Configures a GET request whose query parameters carry the serial number, package id, language
 * id, client type and zyVersion. It uses the SmallLicenseClientConfig client and a converter in
 * THINK_DEVICE mode.
 */
package com.belrelix.dollarfix.basic.manager

import com.blankj.utilcode.util.SPUtils
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.lang.LangManager

internal class SmallLicenseRequest(private val bean: LicenseMessageBean) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        val sn = SPUtils.getInstance().getString("number_sn")
        val autoCode = bean.packageId
        val lanId = LangManager.getLanId()
        val clientType = "ANDROID"
        // Every V is removed, not only a leading one, so V1.02 becomes 1.02.
        val zyVersion = bean.zyVersion.replace("V", "")
        request.run {
            setClient(SmallLicenseClientConfig)
            param("serialNo", sn)
            param("autoCode", autoCode)
            param("lanId", lanId)
            param("clientType", clientType)
            param("zyVersion", zyVersion)
            converter = SerializationConverter1(ConverterEnum.THINK_DEVICE)
        }
    }
}
