/*
 * Uploads reports that are stored only locally. Each offline report from the local database is
 * posted with its metadata and an encoded data payload. When the response arrives, the local row
 * is flagged online and linked to the id the server returned. Each report is sent in its own scope
 * block, through a client with a retry interceptor set to 3.
 */
package com.belrelix.dollarfix.df51

import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scope
import com.google.gson.Gson
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DataJsonBean
import com.evtavo.baisc.entity.ReportBean
import com.evtavo.diagnosebase.utils.EncryptUtil
import java.util.Locale

//上传未上传至服务器的报告
internal suspend fun uploadReportsTask() {
    val reportDao = EvtaVoDBManager.db.thinkReportDao
    val offlineReportInfo = reportDao.getOfflineReports()
    for (report in offlineReportInfo) {
        scope {
            val dataJson: String = report.dataJson
            val response = Post<ReportBean>("", null) {
                setClient {
                    addInterceptor(RetryInterceptor(3))
                }
                param("method", "dndsoft.reportinfo.save")
                param("brand", report.car_brand)
                param("customer", report.customer)
                // ELM report types send dataJson as stored: for example, report_type elm327 is
                // uppercased to ELM327, which contains ELM. Other types are first parsed into
                // DataJsonBean and reserialized by Gson, so fields outside that bean are dropped
                // before the base64 URL-safe encoding.
                param("dataJson", if (report.report_type.toString()
                        .uppercase(Locale.ROOT).contains("ELM")
                ) {
                    EncryptUtil.base64UrlSafeEncode(dataJson)
                } else {
                    EncryptUtil.base64UrlSafeEncode(
                        Gson().toJson(
                            Gson().fromJson(
                                dataJson,
                                DataJsonBean::class.java
                            )
                        ).toString()
                    )
                }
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
                // Uses the id of the first stored user info row, so that table must not be empty.
                param("userId", EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].id)
                param("version", report.version)
                param("vin", report.vin)
                param("year", report.car_year)
            }.await()
            response.let {
                // This runs only after await returns a response. The row is flagged online by its
                // local report_id, then given the id from the response.
                reportDao.setIsOnline(report.report_id)
                reportDao.setOfflineIdToOnlineId(it.id.toString(), report.report_id)
            }
        }
    }
}
