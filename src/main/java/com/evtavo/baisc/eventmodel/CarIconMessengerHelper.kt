/*
 * Routes car icon requests: previews go to the messenger, plain requests get their pair filled
 * from device.sn() and isFilterHight, and other messages pass untouched.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.utils.CarIconUtils

/**
 * 车标列表消息填入本地车标数据
 */
internal object CarIconMessengerHelper {

    suspend fun loadPreview(action: CarMessage, messenger: CarIconMessenger) {
        when (action) {
            is GetAllCarIconWithPreview -> messenger.loadCarIconPreview(action)
            is GetAllCarIcon -> action.pair =
                CarIconUtils.getInstance().getAllCarData(messenger.device.sn().get(), action.isFilterHight)
            else -> {}
        }
    }
}
