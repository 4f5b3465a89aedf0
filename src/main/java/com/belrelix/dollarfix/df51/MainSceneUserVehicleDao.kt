/*
 * Exposes the database's user vehicle DAO, fetched once on first access.
 */
package com.belrelix.dollarfix.df51

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserVehicleDao

val userVehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.userVehicleDao }
