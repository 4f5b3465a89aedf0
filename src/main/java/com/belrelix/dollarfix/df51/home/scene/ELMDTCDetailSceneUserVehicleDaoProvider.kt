/*
 * Returns the UserVehicleDao from EvtaVoDBManager's database each time it is invoked.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserVehicleDao

internal val userVehicleDaoProvider: () -> UserVehicleDao = { EvtaVoDBManager.db.userVehicleDao }
