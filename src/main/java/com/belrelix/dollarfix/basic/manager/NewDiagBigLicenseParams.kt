/*
 * Configures a license GET: it installs the 60-second retrying client, adds query parameters from
 * the message bean and the stored serial number, and sets the response converter.
 */
package com.belrelix.dollarfix.basic.manager

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.lang.LangManager

internal class NewDiagBigLicenseParams(val bean: LicenseMessageBean, val diagnoseLicense: String?) :
    (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.run {
            setClient(NewDiagBigLicenseClientSetup)
            val sn = SPUtils.getInstance().getString("number_sn")
            param("autoCode", bean.packageId + "_SF")
            // only the part of the license after the first 442 characters is sent
            param("diagSoftLicense", diagnoseLicense!!.substring(442))
            // A null or empty random is left out of the request.
            if (!TextUtils.isEmpty(bean.random)) {
                param("random", bean.random)
            }
            param("clientType", "ANDROID")
            param("serialNo", sn)
            // Every "V" is removed, e.g. "V1.05" becomes "1.05".
            param("version", bean.zyVersion.replace("V", ""))
            param("softPackId", bean.packageId + "_SF")
            param("lanId", LangManager.getLanId())
            converter = SerializationConverter1(ConverterEnum.THINK_DEVICE)
        }
    }
}
