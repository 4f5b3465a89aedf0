/*
 * Collects the device's car software entries that are new or have a changed version, and sends
 * them back as the result of the message. Handling a message reads every software row for the
 * device serial number on the default dispatcher. For each row, it then looks up the logo row with
 * the same package id. The filtered list is written into the message's data before sendResult is
 * called.
 */
package com.evtavo.baisc.eventmodel

import android.util.Log
import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadingDataMessenger : MviDispatcher<DownloadingDataMessage>() {

    var device: DeviceConfig =
        KeyValueProvider.get(DeviceConfig::class.java)

    override fun onHandle(intent: DownloadingDataMessage) {
        super.onHandle(intent)
        getDownloadingDataFromDB(intent)
    }

    fun getDownloadingDataFromDB(intent: DownloadingDataMessage) {
        scopeLife {
            // Starts from a fresh list so results from an earlier handling of the same message are
            // not kept.
            intent.data = ArrayList<CarSoftwareBean>()
            val dbData =
                withContext(Dispatchers.Default) {
                    EvtaVoDBManager
                        .db.carSoftwareDao.selectAllBySn(device.sn().get())
                }
            for (bean in dbData) {
                var smap =
                    withContext(Dispatchers.Default) {
                        EvtaVoDBManager.db.carLogoDao.getCarIconBySoftId(
                            device.sn().get(),
                            bean.softPackageID
                        )
                    }
                Log.d("Downloading", "getDownloadingData: $smap")
                // No logo row yet means the package is new, so it is included unchanged.
                if (smap == null) {//数据库不存在添加
                    (intent.data as ArrayList<CarSoftwareBean>).add(bean)
                    continue
                }
                // A differing version marks the row as upgradeable and saves that flag before
                // listing it; rows with equal versions are left out.
                if (smap.versionNo != bean.versionNo) {// 说明数据可以升级
                    bean.upgrade = 1
                    EvtaVoDBManager
                        .db.carSoftwareDao.upDataCarSoftware(bean)
                    (intent.data as ArrayList<CarSoftwareBean>).add(bean)
                    continue
                }
            }
            // Sent once after the loop, even when no rows qualified.
            sendResult(intent)
        }
    }

}
