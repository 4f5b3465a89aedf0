/*
 * Request configurer that sends the stored serial number, package id, language id and version as a
 * JSON body. It uses the OldLicenseClientConfig client and a converter in THINK_CLOUD mode.
 */
package com.belrelix.dollarfix.basic.manager

import com.blankj.utilcode.util.SPUtils
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.lang.LangManager

internal class OldLicenseRequest(private val bean: LicenseMessageBean) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val hashMap = HashMap<String, Any?>()
        // The serial is read from the SharedPreferences key number_sn; if that key is unset,
        // SPUtils returns its default value, which is sent unchanged.
        val sn = SPUtils.getInstance().getString("number_sn")
        val autoCode = bean.packageId
        val lanId = LangManager.getLanId()
        val versionNo = bean.version
        hashMap["autoCode"] = autoCode
        // The same language id fills both lanIds and softLanIds.
        hashMap["lanIds"] = lanId
        hashMap["serialNo"] = sn
        hashMap["softLanIds"] = lanId
        hashMap["versionNo"] = versionNo
        request.run {
            setClient(OldLicenseClientConfig)
            json(hashMap)
            converter = SerializationConverter1(ConverterEnum.THINK_CLOUD)
        }
    }
}
