package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.ThinkReportDao

/**
 * Reads the DAO on every call, so it goes through the current EvtaVoDBManager.db.
 */
internal object LoginSceneReportDao : () -> ThinkReportDao {
    override fun invoke(): ThinkReportDao {
        return EvtaVoDBManager.db.thinkReportDao
    }
}
