/*
 * Handles a ResetDataMessage by loading car-software reset records chosen by the message's type,
 * writing them into the message's data and sending that same message back as the result. The
 * device serial and ScanPlusConfig are read once, when the dispatcher is constructed.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.ScanPlusConfig
import com.evtavo.baisc.db.EvtaVoDBManager

class ResetDataMessenger : MviDispatcher<ResetDataMessage>() {

    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)
    var config: ScanPlusConfig = KeyValueProvider.get(ScanPlusConfig::class.java)

    override fun onHandle(intent: ResetDataMessage) {
        // The superclass handling runs before the query, so the query always follows it.
        super.onHandle(intent)
        getResetData(intent)
    }


    private fun getResetData(intent: ResetDataMessage) {
        scopeLife {
            //type：0全部配置信息  1已购车型配置信息 2未购车型配置信息  3默认载入订阅的车型配置信息
            when (intent.type) {
                0 -> {
                    // Unfiltered query for this device serial; the else branch repeats it.
                    intent.data =  EvtaVoDBManager.db.carSoftwareDao.getAllReset(device.sn().get(), 2)
                }
                1 -> {
                    // Same query as case 2, differing only in the final argument (1 here, 0
                    // there).
                    intent.data = EvtaVoDBManager.db.carSoftwareDao.getIsPurchasedReset(
                        device.sn().get(),
                        2,
                        1
                    )
                }
                2 -> {
                    intent.data = EvtaVoDBManager.db.carSoftwareDao.getIsPurchasedReset(
                        device.sn().get(),
                        2,
                        0
                    )
                }
                3 -> {
                    // A stored count of exactly 100 means no filtering; otherwise softName is
                    // split on commas, e.g. "A,B" gives ["A","B"], as the filter list.
                    if (config.resetCount().get()==100){
                        intent.data = EvtaVoDBManager.db.carSoftwareDao.getAllReset(device.sn().get(), 2)
                    }else{
                        intent.data = EvtaVoDBManager.db.carSoftwareDao.getAllReset(device.sn().get(), 2, config.softName().get().split(",").toTypedArray())
                    }
                }
                else -> {
                    // Any type outside 0 to 3 falls back to the unfiltered query.
                    intent.data = EvtaVoDBManager.db.carSoftwareDao.getAllReset(device.sn().get(), 2)
                }
            }
            // Called only after one branch has assigned data, so the result carries the loaded
            // records.
            sendResult(intent)
        }
    }
}
