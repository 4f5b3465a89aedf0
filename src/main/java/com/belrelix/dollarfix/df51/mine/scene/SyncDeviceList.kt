/*
 * Reconciles the local device table with the server in two passes, using scene.carDeviceListDao
 * for all storage. The first pass fetches the user's device list through get with
 * deviceListRequest, reconciles each entry by serial number, then posts DeviceListEvent. The
 * second pass runs afterwards regardless. It sends each device from getDeviceListEntityById with
 * SyncDeviceRequest through postSyncDeviceList and stores the id from the reply. JSONExceptions in
 * either pass are caught and swallowed, and no value is returned.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.basic.event.DeviceListEvent
import com.evtavo.baisc.db.entity.DeviceListEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONException
import org.json.JSONObject

/**
 * Stores the devices listed by the server that are not yet known locally,
 * then updates the ids of the locally stored devices from the server's answer.
 */
suspend fun CoroutineScope.syncDeviceList(scene: ChangePswScene) {
    val data =
        async(Dispatchers.IO + SupervisorJob()) { get("", block = deviceListRequest) }.await()
    if (data.isNotEmpty()) {
        try {
            val jsonObject = JSONObject(data)
            val code = jsonObject.getString("code")
            // Only code 10000 is handled; any other code skips the first pass and posts no
            // DeviceListEvent.
            if (code == "10000") {
                val deviceArray = jsonObject.getJSONArray("data")
                if (deviceArray != null && deviceArray.length() > 0) {
                    var isIds = true
                    for (i in 0 until deviceArray?.length()!!) {
                        try {
                            val deviceObject: JSONObject =
                                deviceArray.getJSONObject(i)
                            val id: Int = deviceObject.getInt("id")
                            val deviceSn: String = deviceObject.getString("deviceSn")
                            val name: String = deviceObject.getString("deviceName")
                            val isExist =
                                scene.carDeviceListDao.getEntityByDeviceSn(deviceSn)
                            // A known serial number is rewritten only when its stored id is 0 and
                            // the server id is positive; for example, a stored 0 with server 57
                            // becomes 57, while a stored 12 stays 12.
                            if (null == isExist) {
                                val model = DeviceListEntity(deviceSn, "", name, 0, 0, id)
                                scene.carDeviceListDao.insertSerialEntity(model)
                            } else if (isExist.id == 0 && id > 0) {
                                isExist.id = id
                                scene.carDeviceListDao.insertSerialEntity(isExist)
                            }
                        } catch (e: JSONException) {
                            // A malformed entry stops the loop and suppresses DeviceListEvent, but
                            // entries saved before it remain stored.
                            isIds = false
                            break
                        }
                    }
                    if (isIds) {
                        try {
                            DeviceListEvent().post()
                        } catch (e: JSONException) {
                        }
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }

    // Reached even when the fetch failed or returned nothing, so the per-device post is attempted
    // on every call.
    val listData = scene.carDeviceListDao.getDeviceListEntityById()
    for (device in listData) {
        // A JSONException for one device is swallowed, and the loop continues with the next
        // device.
        try {
            val checkData = async(Dispatchers.IO + SupervisorJob()) {
                postSyncDeviceList(
                    "", null, SyncDeviceRequest(device)
                )
            }.await()
            val jsonObject = JSONObject(checkData)
            val code = jsonObject.getString("code")
            if (code == "10000") {
                val id = jsonObject.getInt("data")
                device.id = id
                scene.carDeviceListDao.insertSerialEntity(device)
            } else if (code == "40004" && jsonObject.getString("sub_code") == "1002") {
                // Code 40004 with sub_code 1002 stores the fixed id 1 rather than an id from the
                // reply.
                device.id = 1
                scene.carDeviceListDao.insertSerialEntity(device)
            }
        } catch (e: JSONException) {
        }
    }
}
