/*
 * Returns a UrlRequest configuration block for the big diagnostic license request, whose type fits
 * the block parameter of getDiagBigLicenseText. The block sets timeouts and retries, adds six
 * query params and a sign, and picks the THINK_DEVICE converter.
 */
package com.belrelix.dollarfix.basic.manager

import com.blankj.utilcode.util.SPUtils
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.FileUtils
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Preferences are read each time the returned block runs, not when this function is called.
 */
fun diagBigLicenseRequest(licenseMessage: LicenseMessageBean, diagnoseLicense: String, diagnoseLicenseLength: String): UrlRequest.() -> Unit = {
    setClient {
        callTimeout(60L, TimeUnit.SECONDS)
        readTimeout(60L, TimeUnit.SECONDS)
        connectTimeout(60L, TimeUnit.SECONDS)
        addInterceptor(RetryInterceptor(3))
    }
    val snNumber = SPUtils.getInstance().getString("number_sn")
    val cc = SPUtils.getInstance().getString("cc")
    val accessToken = SPUtils.getInstance().getString("golo_token")
    val paramsMap = hashMapOf<String,String>()
    paramsMap["serialNo"] = snNumber
    paramsMap["carModel"] = URLEncoder.encode(licenseMessage.packageId , "utf-8")
    paramsMap["versionNo"] = licenseMessage.zyVersion.replace("V","")
    paramsMap["diagSoftLicense"] = diagnoseLicense
    paramsMap["diagSoftLicenseLeng"] = diagnoseLicenseLength
    paramsMap["cc"] = cc

    param("serialNo",snNumber)
    param("carModel", URLEncoder.encode(licenseMessage.packageId , "utf-8"))
    param("versionNo",licenseMessage.zyVersion.replace("V",""))
    param("diagSoftLicense" ,diagnoseLicense)
    param("diagSoftLicenseLeng" ,diagnoseLicenseLength)
    param("cc" , cc)
    param("sign", FileUtils.getMd5Sign(accessToken,paramsMap))
    converter = SerializationConverter1(ConverterEnum.THINK_DEVICE)
}
