/*
 * Reads hardware info from the current device for logic.sn. On success it makes sure a downloadbin
 * version is cached for that serial, reading it from the device only when the cache has none.
 * Either way it posts a message with what 20502 to logic.mHandler: arg1 is 1 on success and 0 on
 * failure, and arg2 carries isRemoteConnected.
 */
package com.evtavo.diagnosebase

import android.text.TextUtils
import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.getProjectPath

/**
 * 判断是否连接了主机
 */
internal fun deviceConnectedCheck(logic: DiagEnterLogic, isRemoteConnected: Int) {
    val currentDevice = DeviceFactoryManager.getInstance().currentDevice
    val readDPUHardwareInfo = CommonUtils.readDPUHardwareInfo(
        currentDevice, logic.sn, getProjectPath()
    )
    if (readDPUHardwareInfo) {
        val downloadbinVersion =
            DPUDownloadbinVersionManager.getInstance(getProjectPath()).getDownloadbinVersion(
                logic.sn
            )
        // A device read that comes back empty leaves the cache empty, so the device is asked again
        // next time.
        if (TextUtils.isEmpty(downloadbinVersion)) {
            val downloadbinVersion2 =
                DownloadBinUpdate.readDPUDownloadbinVersion(currentDevice)
            if (!TextUtils.isEmpty(downloadbinVersion2)) {
                DPUDownloadbinVersionManager.getInstance(getProjectPath())
                    .setDownloadbinVersion(logic.sn, downloadbinVersion2)
            }
        }
        val message = logic.mHandler.obtainMessage(
            20502, 1, isRemoteConnected
        )
        logic.mHandler.sendMessage(message)
    } else {
        val message = logic.mHandler.obtainMessage(
            20502, 0, isRemoteConnected
        )
        logic.mHandler.sendMessage(message)
    }
}
