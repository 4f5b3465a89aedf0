/*
 * Supplier that returns the think report DAO from the shared EvtaVoDBManager database each time it
 * is invoked.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.ThinkReportDao

internal object ThinkReportDaoProvider : () -> ThinkReportDao {
    override fun invoke(): ThinkReportDao = EvtaVoDBManager.db.thinkReportDao
}
