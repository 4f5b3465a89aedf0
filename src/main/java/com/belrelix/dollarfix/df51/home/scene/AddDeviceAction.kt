/*
 * Opens the device discovery scene from the home tab after logging a click event and locking
 * device scanning.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.manager.DeviceScanManager

/**
 * 跳转到设备发现页面
 */
internal class AddDeviceAction(private val scene: TabHomeScene) : () -> Unit {
    override operator fun invoke() {
        scene.logEvent("home_add_device_click")
        DeviceScanManager.lockAndUnsearch()
        scene.pushScene(DevicesFoundSence.newInstance())
    }
}
