/*
 * Fetches a D license over a signed GET request and passes the parsed result to a LicenseManager.
 * The serial number, cc and token are read from SPUtils preferences. The query parameters are
 * built twice: once into a map that FileUtils.getMd5Sign signs, and once onto the request itself.
 * The response's "data" object is flattened into a string map on a LicenseNewBean with state 3,
 * then handed to initDLicenseData along with the original message.
 */
package com.belrelix.dollarfix.basic.manager

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.entity.LicenseNewBean
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.PhoneInfoUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

suspend fun CoroutineScope.fetchDLicense(
    licenseManager: LicenseManager,
    url: String,
    licenseMessage: DLicenseMessageBean
) {
    val json = Get<String>(url) {
        // The client gets 60-second call, read and connect timeouts and a RetryInterceptor
        // constructed with 3.
        setClient {
            callTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            connectTimeout(60L, TimeUnit.SECONDS)
            addInterceptor(RetryInterceptor(3))
        }
        val snNumber = SPUtils.getInstance().getString("number_sn")
        val cc = SPUtils.getInstance().getString("cc")
        val accessToken = SPUtils.getInstance().getString("golo_token")
        // This map must hold exactly the values sent as params below, because the sign is computed
        // from it; change both lists together.
        val paramsMap = hashMapOf<String, String>()
        // 64-bit builds request the "_SF" package variant
        val packageId = if (PhoneInfoUtils.getAppBit() == "64") {
            licenseMessage.packageId + "_SF"
        } else {
            licenseMessage.packageId
        }
        paramsMap["serialNo"] = snNumber
        paramsMap["autoCode"] = URLEncoder.encode(packageId, "utf-8")
        // Every "V" is removed, so "V1.20" is sent as "1.20".
        paramsMap["versionNo"] = licenseMessage.zyVersion.replace("V", "")
        paramsMap["clientType"] = "ANDROID"
        paramsMap["cc"] = cc

        param("serialNo", snNumber)
        param("autoCode", URLEncoder.encode(packageId, "utf-8"))
        param("versionNo", licenseMessage.zyVersion.replace("V", ""))
        param("clientType", "ANDROID")
        param("cc", cc)
        param("sign", FileUtils.getMd5Sign(accessToken, paramsMap))
        converter = SerializationConverter1(ConverterEnum.THINK_DEVICE)
    }.await()

    // Every entry of "data" becomes part of the license map
    val licenseMap = HashMap<String, String>()
    val bean = LicenseNewBean()
    // JSONObject throws on a non-JSON body, and getInt or getJSONObject throws when "code" or
    // "data" is absent.
    val jsonObject = JSONObject(json)
    bean.code = jsonObject.getInt("code")
    val data = jsonObject.getJSONObject("data")
    bean.state = 3
    val keys = data.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // optString stores nested objects and numbers as their string form, so the map holds only
        // strings.
        licenseMap[key] = data.optString(key)
    }
    bean.dLicense = licenseMap
    licenseManager.initDLicenseData(bean, licenseMessage)
}
