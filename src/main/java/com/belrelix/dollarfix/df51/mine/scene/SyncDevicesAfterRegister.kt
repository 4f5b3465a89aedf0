/*
 * Runs after a device registers. It fetches the device list and rewrites the local table, keeping
 * each known device's softList and address. It then refreshes car icons, checks the new serial as
 * default, posts a diagnosis change event and pops back to the root scene.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.event.DiagnosisChangeEvent
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.db.entity.DeviceListDataEntity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.CENTER_DEVICE_LIST
import com.evtavo.baisc.utils.CarIconUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncDevicesAfterRegister(sn: String, scene: ActivityDeviceScene, diagnosisType: Int) {
    val deviceList = Post<DeviceListDataEntity>(CENTER_DEVICE_LIST) {
        setClient {
            addInterceptor(RetryInterceptor(2))
        }
        converter = SerializationConverter1(ConverterEnum.THINK_DEVICE)
    }.await()

    // A null records list skips the table rewrite and notifyAllDevice, but the default check,
    // dialog dismissal, event and navigation still run.
    deviceList.records?.run {
        // The old rows are read before deleteAllSerialEntity, since their softList and address
        // would otherwise be lost.
        val preSerialList = scene.deviceListDao.getAllSerialNo()
        scene.deviceListDao.deleteAllSerialEntity()
        // Matching checks every old row by deviceSn, so if an old serial is duplicated, the last
        // matching row wins.
        forEach { newSerialEntity ->
            preSerialList.forEach { preSerialEntity ->
                if (preSerialEntity.deviceSn == newSerialEntity.deviceSn) {
                    newSerialEntity.softList = preSerialEntity.softList
                    newSerialEntity.address = preSerialEntity.address
                }

            }
            scene.deviceListDao.insertSerialEntity(newSerialEntity)
        }
        CarIconUtils.getInstance().notifyAllDevice()

    }
    CarIconUtils.getInstance().checkDefaultSn(sn)
    scene.dismissSearchingDialog()
    if (diagnosisType == 1) {
        DiagnosisChangeEvent(diagnosisType).post()
    } else {
        DiagnosisChangeEvent(diagnosisType).post()
    }
    scene.requireNavigationScene().popToRoot()
}
