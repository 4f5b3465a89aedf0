/*
 * Returns the car device list DAO from the shared database each time it is called.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DeviceListDao

internal object CarDeviceListDaoProvider : () -> DeviceListDao {
    override fun invoke(): DeviceListDao {
        return EvtaVoDBManager.db.carDeviceListDao
    }
}
