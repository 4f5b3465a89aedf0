/*
 * Supplies the user-vehicle DAO from EvtaVoDBManager's database each time it is invoked, wherever
 * a () -> UserVehicleDao is expected.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserVehicleDao

object UserVehicleDaoProvider : () -> UserVehicleDao {
        override fun invoke(): UserVehicleDao {
            return EvtaVoDBManager.db.userVehicleDao
        }

    }
