package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserInfoDao

/**
 * Returns the UserInfoDao from EvtaVoDBManager's database on each invoke, so it can serve as a
 * lazy initializer.
 */
object TabHomeSceneUserInfoDaoLazy : () -> UserInfoDao {
    override fun invoke(): UserInfoDao {
        return EvtaVoDBManager.db.userInfoDao
    }
}
