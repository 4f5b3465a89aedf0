/*
 * Resolves a clicked software package into its software record and car logo for this device,
 * running both lookups on Dispatchers.Default. The package id and the current app language pick
 * the logo row. The outcome is stored in clickReturnType before the same message goes back through
 * sendResult.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import com.evtavo.baisc.utils.AndroidToLan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SoftClickMessenger : MviDispatcher<SoftClickMessage>() {
    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)

    override fun onHandle(intent: SoftClickMessage) {
        super.onHandle(intent)
        onClick(intent)
    }

    // clickReturnType: 0 = software only, 1 = nothing found, 2 = car logo found
    private fun onClick(intent: SoftClickMessage) {
        scopeLife {
            // The two queries run one after the other, not in parallel, and each reads the device
            // serial again.
            val bean: CarSoftwareBean? = withContext(Dispatchers.Default) {
                EvtaVoDBManager.db.carSoftwareDao.getCarIconBySoftId(device.sn().get(), intent.softPackageId!!)
            }
            val carLogoEntity :CarLogoEntity? = withContext(Dispatchers.Default) {
                EvtaVoDBManager.db.carLogoDao.getCarIconBySoftId(device.sn().get(), intent.softPackageId!!,AndroidToLan.language)
            }
            if (bean != null && carLogoEntity != null ) {
                // The logo's path is written onto the software record, so observers read it from
                // data.
                bean.vehiclePath = carLogoEntity.softwarePath
                intent.clickReturnType = 2
                intent.data = bean
                intent.logoEntity = carLogoEntity
                sendResult(intent)
            }else if(bean != null) {
                intent.clickReturnType = 0
                intent.data = bean
                sendResult(intent)
            }else if(carLogoEntity != null) {
                // This case also reports 2, but data is not set here, so it keeps whatever the
                // message carried before.
                intent.clickReturnType = 2
                intent.logoEntity = carLogoEntity
                sendResult(intent)
            }else{
                intent.clickReturnType = 1
                sendResult(intent)
            }
        }
    }
}
