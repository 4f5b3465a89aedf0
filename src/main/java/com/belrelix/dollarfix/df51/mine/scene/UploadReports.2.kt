package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.Post
import com.drake.net.utils.scope
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.baisc.entity.ReportBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads each offline report one by one and marks it online only after its own post succeeds.
 */
suspend fun CoroutineScope.uploadReports() {
    val thinkReportDao = EvtaVoDBManager.db.thinkReportDao

    val reports: List<ThinkReport> =
        thinkReportDao.getOfflineReports()

    reports.forEach { report ->
        scope {
            val dataJson = Ref.ObjectRef<String>()
            dataJson.element = report.dataJson
            val reportBean: ReportBean =
                Post<ReportBean>("", block = ReportBeanRequest(report, dataJson)).await()

            // The local id is still used here, before it is replaced by the id the server
            // returned.
            thinkReportDao.setIsOnline(report.report_id)
            thinkReportDao.setOfflineIdToOnlineId(reportBean.id.toString(), report.report_id)
        }

    }

}
