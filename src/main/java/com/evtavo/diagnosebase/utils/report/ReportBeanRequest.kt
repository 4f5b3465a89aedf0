/*
 * Builds the request setup for a save-report upload from a report JSON object. The returned lambda
 * replaces the request's client, then maps snake_case JSON keys onto camelCase form parameters. It
 * encodes the raw data_json with URL-safe Base64, and adds the first stored user's id plus fixed
 * repairState and cssType values. Every key is read with getString, so a missing key makes
 * org.json throw JSONException when the lambda runs.
 */
package com.evtavo.diagnosebase.utils.report

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.drake.net.interceptor.RetryInterceptor
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * [doSaveReport] 接口请求参数
 */
fun reportBeanRequest(json: JSONObject): BodyRequest.() -> Unit =
    {
        setClient {
            // Retry interceptor set to 3, alongside 30-second connect and read timeouts.
            addInterceptor(RetryInterceptor(3))
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
        val dataJson = json.getString("data_json")
        param("brand", json.getString("brand"))
        param("customer", json.getString("customer"))
        param("dataJson", EncryptUtil.base64UrlSafeEncode(dataJson))
        param("dataVersion", json.getString("data_version"))
        param("displacement", json.getString("displacement"))
        param("id", json.getString("report_id"))
        param("mileUnit", json.getString("mile_unit"))
        param("mileage", json.getString("mileage"))
        param("model", json.getString("model"))
        param("plate", json.getString("plate"))
        param("reportTime", json.getString("report_time"))
        param("reportType", json.getString("report_type"))
        param("sn", json.getString("sn"))
        param("softPackageId", json.getString("soft_package_id"))
        param("tester", json.getString("tester"))
        param("repairState", "")
        param("user_Id", EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].id)
        param("version", json.getString("version"))
        param("vin", json.getString("vin"))
        param("year", json.getString("year"))
        param("cssType", "white")
    }
