/*
 * Starts the firmware repair on the scene by marking it as upgrading and taking the current
 * device. When DND mode is supported or the serial number uses the new license, it first resets
 * the slave, reads the slave's random value and passes it to startDownFile. Otherwise
 * startDownFile gets a null random. If the reset or the read fails, it clears the upgrading flag,
 * shows a toast and hides the loading indicator.
 */
package com.evtavo.diagnosebase.ui

import android.text.TextUtils
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.utils.MLog

/**
 * 开始升级固件系列逻辑
 */
private suspend fun FirmwareFixNewScene.startBinUpdateSequence() {
    this.isUpgrading = true
    // iPhysics is replaced on every call, so the reset, the read and the download all use
    // whichever device is current at this moment.
    this.iPhysics = DeviceFactoryManager.getInstance().currentDevice
    // 支持dnd模式或新授权时，需先重置从机并读取随机数
    if (LinkManager.isSupportDndMode() || DiagNameUtil.isNewLicense(this.sn)) {
        // 重置从机
        if (DownloadBinUpdate.readFixWareResset(this.iPhysics)) {
            // 读取从机随机数
            val random = DownloadBinUpdate.readNativeFireInfo(this.iPhysics)
            // A null or empty random counts as a failure, so on this path startDownFile only
            // receives a non-empty value.
            if (!TextUtils.isEmpty(random)) {
                // 下载bin程序
                startDownFile(random, this.iPhysics)
            } else {
                // 获取从机随机数失败
                this.isUpgrading = false
                showShortToast("Failed to obtain random number from slave computer")
                hideLoading(this)
                MLog.e("weq", "获取下位机随机数失败")
            }
        } else {
            // 重置从机不成功
            this.isUpgrading = false
            showShortToast("Failed to obtain random number from slave computer")
            hideLoading(this)
        }
    } else {
        // 下载bin程序
        startDownFile(null, this.iPhysics)
    }

}
