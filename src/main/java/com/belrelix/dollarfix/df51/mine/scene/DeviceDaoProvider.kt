package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DeviceListDao

/** Provides the device-list DAO from the app database. */
internal object DeviceDaoProvider : () -> DeviceListDao {
    /**
     * Resolves the DAO from the database singleton on each call instead of caching it at object
     * creation.
     */
    override fun invoke(): DeviceListDao = EvtaVoDBManager.db.carDeviceListDao
}
