/*
 * Clears locally stored user data through the scene's DAOs in a fixed order: vehicles, device
 * serials, reports, then user info.
 */
package com.belrelix.dollarfix.df51.home.scene

internal suspend fun TabHomeScene.clearTokenData() {
    userVehicleDao.deleteUserVehicleEntity()
    carDeviceListDao.deleteAllSerialEntity()
    thinkReportDao.deleteAll()
    userInfoDao.deleteUserInfoEntity()
}
