/*
 * Reads the car logos stored under this device's serial number and returns them, sorted, on the
 * same message through sendResult.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingDownloadMessenger :MviDispatcher<SettingDownloadedDataMessage>() {

    var device: DeviceConfig =
        KeyValueProvider.get(
            DeviceConfig::class.java
        )

    override fun onHandle(intent: SettingDownloadedDataMessage) {
        super.onHandle(intent)
        getDownloadedData(intent)


    }

    fun getDownloadedData(intent: SettingDownloadedDataMessage) {
        scopeLife {
            intent.data = mutableListOf()
           // The database query runs on the Default dispatcher. Only the sort and sendResult run
           // back in the lifecycle scope.
           var logos= withContext(Dispatchers.Default){
                EvtaVoDBManager.db.carLogoDao.selectAllBySn(device.sn().get())
            }
            (intent.data as ArrayList<CarLogoEntity>).addAll(logos.sortedBy { it.carName.substring(0,1) })
            sendResult(intent)
        }
    }
}
