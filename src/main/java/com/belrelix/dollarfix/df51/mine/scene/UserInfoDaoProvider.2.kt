package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserInfoDao

object UserInfoDaoProvider : ()-> UserInfoDao {
    override fun invoke(): UserInfoDao{
        // Each call fetches the user info DAO from the shared database.
        return EvtaVoDBManager.db.getUserInfoDao()
    }
}
