package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.ThinkReportDao

/**
 * Looks up the DAO on each call, so EvtaVoDBManager.db is read only when invoked.
 */
object ThinkReportDaoProvider : () -> ThinkReportDao {
    override fun invoke(): ThinkReportDao {
        return EvtaVoDBManager.db.thinkReportDao
    }
}
