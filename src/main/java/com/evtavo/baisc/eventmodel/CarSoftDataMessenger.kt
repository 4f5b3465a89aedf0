/*
 * Handles CarSoftDataMessage intents by filling each one with car-software rows for the current
 * device and sending it back as a result. Each query runs in a lifecycle-bound coroutine and skips
 * names from a resource string array. The intent's type picks which query runs.
 */
package com.evtavo.baisc.eventmodel

import android.util.Log
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.StringUtils
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager

class CarSoftDataMessenger : MviDispatcher<CarSoftDataMessage>() {
    /**
     * Read once when the messenger is built; later changes to the stored config are not seen here.
     */
    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)
    override fun onHandle(intent: CarSoftDataMessage) {
        super.onHandle(intent)
        getResetData(intent)
    }

    private fun getResetData(intent: CarSoftDataMessage) {
        scopeLife {
            // These names are excluded from every query below.
            val stringArray = StringUtils.getStringArray(com.evtavo.baseres.R.array.baseres_scan_not_show_carlogo)
            val notShowArray: ArrayList<String> = ArrayList()
            for (s in stringArray) {
                notShowArray.add(s)
            }
            // Type 1 calls getIsPurchasedCarSoftData with flag 1, and type 2 calls it with flag 0.
            // Type 0 and any other value return all rows.
            if (intent.type == 0) {
                intent.data =
                    EvtaVoDBManager.db.carSoftwareDao.getAllCarSoftData(device.sn().get(), 1, notShowArray)
            } else if (intent.type == 1) {
                intent.data =EvtaVoDBManager.db.carSoftwareDao
                    .getIsPurchasedCarSoftData(device.sn().get(), 1, 1, notShowArray)
            } else if (intent.type == 2) {
                intent.data =
                    EvtaVoDBManager.db.carSoftwareDao.getIsPurchasedCarSoftData(device.sn().get(), 1, 0, notShowArray)
            }
            else{
                intent.data =
                    EvtaVoDBManager.db.carSoftwareDao.getAllCarSoftData(device.sn().get(), 1, notShowArray)
            }
            // Throws if the DAO returned null, so sendResult is never reached with null data.
            intent.data!!.let { Log.d("liteng", "getResetData: ${it.size}") }
            sendResult(intent)
        }

    }
}
