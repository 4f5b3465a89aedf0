/*
 * Loads the shopping cart rows saved for this device. Each incoming message runs a database query
 * keyed by the device serial. The same message object then goes back through sendResult with its
 * data replaced.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SoftDetailEntity

class ShopCartDataMessenger : MviDispatcher<ShopCartDataMessage>() {

    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)
    override fun onHandle(intent: ShopCartDataMessage) {
        super.onHandle(intent)
        getData(intent)
    }

    fun getData(intent: ShopCartDataMessage) {
        scopeLife {
            val simpleChineseList: List<SoftDetailEntity> =
                EvtaVoDBManager.db.shoppingCartDao.selectAllBySn(device.sn().get())
            // The result is copied into a mutable list, so an empty query gives an empty list, not
            // null.
            intent.data = simpleChineseList.toMutableList()
            sendResult(intent)
        }
    }
}
