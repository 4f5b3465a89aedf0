/*
 * Returns the device list DAO from the app database each time it is called.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DeviceListDao

internal val DeviceListDaoFactory: () -> DeviceListDao = {
    EvtaVoDBManager.db.carDeviceListDao
}
