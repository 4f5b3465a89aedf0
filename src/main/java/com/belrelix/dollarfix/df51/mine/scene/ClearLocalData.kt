/*
 * Deletes the locally stored vehicles, device serials, reports and user info on the IO dispatcher,
 * then posts refresh events for vehicles, devices and the mine page.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.drake.net.utils.withIO

suspend fun ChangePswScene.clearLocalData() {
    withIO {
        userVehicleDao.deleteUserVehicleEntity()
        carDeviceListDao.deleteAllSerialEntity()
        thinkReportDao.deleteAll()
        userInfoDao.deleteUserInfoEntity()
        postEvent(CommonEvent.USER_VEHICLE_REFRESH)
        postEvent(CommonEvent.DEVICE_REFRESH)
        postEvent(CommonEvent.MINE_REFRESH)
    }
}
