package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserInfoDao

object UserInfoDaoProvider : () -> UserInfoDao {
    /**
     * Reads db each time it is called, so it returns the current database's DAO.
     */
    override fun invoke(): UserInfoDao {
        return EvtaVoDBManager.db.userInfoDao
    }
}
