package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DataJsonBean
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.diagnosebase.utils.EncryptUtil
import kotlin.jvm.internal.Ref

/**
 * Request builder that fills a BodyRequest with one stored report's fields, so a single report can
 * be posted with Post(block = ...).
 */
class ReportBeanRequest(
    private val report: ThinkReport,
    private val dataJson: Ref.ObjectRef<String>,
) : (BodyRequest) -> Unit {
    /**
     * Every value goes in as a form parameter; the "method" value selects the server action, so
     * the field names must match what that action expects.
     */
    override fun invoke(request: BodyRequest) {
        request.setClient(ReportBeanClient)
        request.param("method", "dndsoft.reportinfo.save")
        request.param("brand", report.car_brand)
        request.param("customer", report.customer)
        // ELM reports are sent as stored; others are re-serialized through DataJsonBean first
        if (report.report_type.toString().uppercase().contains("ELM")) {
            request.param("dataJson",
                EncryptUtil.base64UrlSafeEncode(dataJson.element)
            )
        } else {
            // Parsing into DataJsonBean and back drops JSON fields the bean does not declare
            // before the text is Base64 encoded.
            request.param("dataJson",
                EncryptUtil.base64UrlSafeEncode(
                    Gson().toJson(
                        Gson().fromJson(
                            dataJson.element,
                            DataJsonBean::class.java
                        )
                    ).toString()
                )
            )
        }
        request.param("dataVersion", report.dataVersion)
        request.param("displacement", report.displacement)
        request.param("id", report.report_id)
        request.param("mileUnit", report.mileUnit)
        request.param("mileage", report.mileage)
        request.param("model", report.car_style)
        request.param("plate", report.plate)
        request.param("reportTime", report.reportTime)
        request.param("reportType", report.report_type.toString())
        request.param("sn", report.device_sn)
        request.param("softPackageId", report.softPackageId)
        request.param("tester", report.tester)
        request.param("repairState", "")
        // Takes the first stored user row; an empty user table throws here, before the request is
        // sent.
        request.param("userId", (EvtaVoDBManager.db.userInfoDao.userInfo.get(0)).id)
        request.param("version", report.version)
        request.param("vin", report.vin)
        request.param("year", report.car_year)
    }
}
