/*
 * Fetches the device serial list for the logged-in user, reports the outcome to the messenger, and
 * on success syncs the local serial table and login state.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SerialEntity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baisc.utils.ConstantUtil
import com.evtavo.baisc.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 序列号列表
 */
private suspend fun CoroutineScope.loadSerialList(
    messenger: AccountLoginMessenger,
    intent: GetSerialNoListMessage
) {

    val response: List<SerialEntity>? = Get<List<SerialEntity>>(
        "https://devices.example/v2/user/newGetDeviceList",
        null, {
            converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
        }).await()
    // A null body counts as failure; an empty list still counts as success.
    intent.isSuccess = response != null
    intent.serialNoList = response
    messenger.sendResult(intent)
    if (intent.isSuccess) {
        DeviceUtils.setLoginState(true)
        val remoteUserId = AccountUtil.tcUserId
        // A non-empty list is saved for the current user id; an empty one clears that user's
        // stored rows instead.
        if(!response.isNullOrEmpty()){
            messenger.saveSerialNo(remoteUserId, response!!)
        }else{
            EvtaVoDBManager.db.serialNoDao?.deleteAllSerialEntityByUserId(remoteUserId)
        }
        AccountUtil.sendLoginBroadcast()
        // Success guarantees a non-null response here.
        ConstantUtil.setSerialListIsEmpty(response!!.isEmpty())
    }
    LogUtils.e("AccountLoginMessenger","response: " + response)
}
