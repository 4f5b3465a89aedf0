/*
 * Supplies the report DAO from the shared database manager on each invocation.
 */
package com.belrelix.dollarfix.df51

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.ThinkReportDao

internal object ThinkReportDaoProvider : () -> ThinkReportDao {

    override fun invoke(): ThinkReportDao = EvtaVoDBManager.db.thinkReportDao

}
