/*
 * Starts an automatic reconnect for the saved serialNo. The saved address is passed only when the
 * saved bluetooth_name equals serialNo; otherwise the address is an empty string.
 */
package com.evtavo.diagnosebase

import com.blankj.utilcode.util.SPUtils
import com.evtavo.connect.physics.bluetooth.BluetoothManager

/**
 * 蓝牙主机重连
 */
internal fun diagnoseProgramReconnectDriver(manager: BluetoothManager) {
    val serialNo = SPUtils.getInstance().getString("serialNo")
    var deviceAddress = ""
    val bluetoothNameLocal = SPUtils.getInstance().getString("bluetooth_name")
    if (serialNo == bluetoothNameLocal) {
        deviceAddress = SPUtils.getInstance().getString("bluetooth_address", "")
    }
    manager.autoBluetoothConnect(serialNo, deviceAddress)
}
