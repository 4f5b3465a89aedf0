package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserVehicleDao

/**
 * Returns the UserVehicleDao from EvtaVoDBManager's database on each invoke, so it can serve as a
 * lazy initializer.
 */
object TabHomeSceneUserVehicleDaoLazy : () -> UserVehicleDao {
    override fun invoke(): UserVehicleDao {
        return EvtaVoDBManager.db.userVehicleDao
    }
}
