/*
 * Supplies the device-list DAO from the shared database manager each time it is invoked.
 */
package com.belrelix.dollarfix.df51

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DeviceListDao

internal object DeviceListDaoProvider : () -> DeviceListDao {

    override fun invoke(): DeviceListDao = EvtaVoDBManager.db.carDeviceListDao
}
