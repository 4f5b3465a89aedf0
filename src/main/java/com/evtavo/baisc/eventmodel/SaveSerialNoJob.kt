/*
 * Replaces a user's stored serial-number rows. It clears the old rows, stamps each new entity with
 * the user id, marks the first one as selected and makes its device_sn current, then inserts the
 * list and logs what the query returns.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SerialEntity
import com.evtavo.baisc.utils.DeviceUtils

internal suspend fun saveSerialNo(userId: String, serialEntityList: List<SerialEntity>) {
    EvtaVoDBManager.db.serialNoDao
        ?.deleteAllSerialEntityByUserId(userId)
    for (countNo in serialEntityList.indices) {
        serialEntityList[countNo].userId = userId
    }
    // With an empty list nothing is marked selected and the current serial number is left
    // unchanged.
    if (serialEntityList != null && serialEntityList.isNotEmpty()) {
        val entity: SerialEntity = serialEntityList[0]
        entity.isCurrentSelect = 1
        DeviceUtils.setCurrentSn(entity.device_sn)
    }
    EvtaVoDBManager.db.serialNoDao
        ?.deleteSerialEntityBySn(userId)
    EvtaVoDBManager.db.serialNoDao
        ?.insertSerialNoEntityList(serialEntityList)
    val serial = EvtaVoDBManager.db.serialNoDao
        ?.getSerialByAccount(userId)
    LogUtils.e("AccountLoginMessenger", "query dataBean serialNoList: $serial")
}
