/*
 * Fetches the account's vehicles, marks each online, keeps the local selection by matching VIN,
 * and writes them through the DAO before posting a vehicle refresh event.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.db.entity.UserVehicleEntity
import kotlinx.coroutines.coroutineScope

suspend fun ChangePswScene.syncVehicles() {
    val vehicles = coroutineScope {
        Get<List<UserVehicleEntity>>("") {
            setClient {
                this.addInterceptor(RetryInterceptor(2))
            }
            param("method", "usercenter.uservehicles.list")
        }.await()
    }

    // Read once before any insert, so both the selection matching and the empty check below see
    // the state from before the sync.
    var localDatas: List<UserVehicleEntity> = userVehicleDao.getAllVehicle()

    for (vehicle in vehicles) {
        vehicle.isOnline = true
        for (userVehicleEntity in localDatas) {
            if (vehicle.vin == userVehicleEntity.vin) {
                if (userVehicleEntity.isSelect) {
                    vehicle.isSelect = true
                }
            }
        }
        // Local vehicles missing from the response are not removed here.
        userVehicleDao.insertUserVehicleEntity(vehicle)
    }
    // With no local vehicles before the sync, select the first synced one
    if (localDatas.isNullOrEmpty() && vehicles.isNotEmpty()){
        // Re-read because the old list is empty; index 0 follows whatever order getAllVehicle
        // returns.
        localDatas = userVehicleDao.getAllVehicle()
        localDatas[0].isSelect = true
        userVehicleDao.insertUserVehicleEntity(localDatas[0])
    }
    postEvent(CommonEvent.USER_VEHICLE_REFRESH)
}
