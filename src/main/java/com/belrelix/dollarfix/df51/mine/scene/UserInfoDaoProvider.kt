package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserInfoDao

internal object UserInfoDaoProvider : () -> UserInfoDao  {
    /**
     * Looks up the DAO on every call, so EvtaVoDBManager.db must be initialised before this is
     * used.
     */
    override fun invoke(): UserInfoDao  = EvtaVoDBManager.db.userInfoDao
}
