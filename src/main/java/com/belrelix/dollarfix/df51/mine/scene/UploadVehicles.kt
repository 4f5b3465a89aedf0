/*
 * Uploads vehicles that are not yet online, one after another. It reads the server id from each
 * response's integer "data" field and stores that id locally with the online flag.
 */
package com.belrelix.dollarfix.df51.mine.scene

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.uploadVehicles(scene: ChangePswScene) {
    val allVehicle = scene.userVehicleDao.getAllVehicle()
    if (allVehicle.isEmpty()) return
    allVehicle.forEach {
        if (!it.isOnline) {
            //如果上传失败就不会继下去了
            val response = async(Dispatchers.IO + SupervisorJob()) {
                postRequest("", null, VehicleRequest(it))
            }.await()
            // If the response has no integer "data" field, getInt throws and that vehicle's DAO
            // updates are skipped.
            val uploadId = JSONObject(response).getInt("data")
            scene.userVehicleDao.setUserVehicleIsOnline(it.vin)
            scene.userVehicleDao.setOnlineId(uploadId.toString(), it.vin)
        }
    }
}
