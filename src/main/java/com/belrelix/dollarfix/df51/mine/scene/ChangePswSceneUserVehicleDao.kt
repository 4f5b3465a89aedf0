/*
 * Provides the database's user vehicle DAO each time this private function object is invoked.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserVehicleDao

private object ChangePswSceneUserVehicleDao : Function0<UserVehicleDao> {
    override fun invoke(): UserVehicleDao {
        return EvtaVoDBManager.db.userVehicleDao
    }
}
