/*
 * Configures the report-upload request. It selects ReportBeanClient, sets the method parameter and
 * copies each ThinkReport field into a parameter. The dataJson text is base64 URL-safe encoded,
 * and non-ELM reports are first normalised through DataJsonBean.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DataJsonBean
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.diagnosebase.utils.EncryptUtil
import kotlin.jvm.internal.Ref

/**
 * 上传报告
 */
class ReportBeanRequest(
    val report: ThinkReport, val dataJson: Ref.ObjectRef<String>
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            setClient(ReportBeanClient)
            param("method", "dndsoft.reportinfo.save")
            param("brand", report.car_brand)
            param("customer", report.customer)
            // The check ignores case and matches anywhere in the type text, so "elm_scan" counts
            // as ELM.
            val contains = report.report_type.toString().uppercase().contains("ELM")
            //需要根据逻辑转换dataJson
            param(
                "dataJson",
                if (!contains) {
                    // Gson ignores JSON keys that DataJsonBean does not map. Only fields the bean
                    // maps survive this round trip before encoding, and by default nulls are left
                    // out.
                    val toJson = Gson().toJson(
                        Gson().fromJson(
                            dataJson.element,
                            DataJsonBean::class.java
                        )
                    ).toString()
                    EncryptUtil.base64UrlSafeEncode(toJson)
                } else EncryptUtil.base64UrlSafeEncode(dataJson.element)
            )
            param("dataVersion", report.dataVersion)
            param("displacement", report.displacement)
            param("id", report.report_id)
            param("mileUnit", report.mileUnit)
            param("mileage", report.mileage)
            param("model", report.car_style)
            param("plate", report.plate)
            param("reportTime", report.reportTime)
            param("reportType", report.report_type.toString())
            param("sn", report.device_sn)
            param("softPackageId", report.softPackageId)
            param("tester", report.tester)
            param("repairState", "")
            // The user id comes from the first stored user-info row, so an empty table throws
            // IndexOutOfBoundsException.
            param("userId", EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].id)
            param("version", report.version)
            param("vin", report.vin)
            param("year", report.car_year)
        }
    }
}
