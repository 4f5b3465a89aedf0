/*
 * Uploads one offline report and parses the reply as a ReportBean. Only then does it mark the
 * report online and map the local report id to the server id.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.Post
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.entity.ReportBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.uploadReport(
    report: ThinkReport, thinkReportDao: ThinkReportDao
) {
    val dataJson = Ref.ObjectRef<String>().apply {
        element = report.dataJson
    }

    // If await throws, neither DAO update runs and the report stays offline.
    val reportBean = Post<ReportBean>("", null, ReportBeanRequest(report, dataJson)).await()
    thinkReportDao.setIsOnline(report.report_id)
    thinkReportDao.setOfflineIdToOnlineId(reportBean.id.toString(), report.report_id)
}
