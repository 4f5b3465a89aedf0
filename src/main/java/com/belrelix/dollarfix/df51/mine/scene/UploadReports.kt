/*
 * Fetches every report the DAO returns as offline and calls uploadReport for each one inside its
 * own Net scope block.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.utils.scope
import com.evtavo.baisc.db.EvtaVoDBManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.uploadReports() {
    val thinkReportDao = EvtaVoDBManager.db.thinkReportDao
    val offlineReports = thinkReportDao.getOfflineReports()
    offlineReports.forEach {
        scope {
            uploadReport(it, thinkReportDao)
        }
    }
}
