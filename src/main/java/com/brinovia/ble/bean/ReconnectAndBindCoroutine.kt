/*
 * Waits 3 s, reconnects the GATT if the device is not connected and waits 2 s more, then binds the
 * service.
 */
package com.brinovia.ble.bean

import kotlinx.coroutines.delay

suspend fun ReconnectAndBindCoroutine(device: BluetoothDeviceWrapper) {
    delay(3000)
    if (!device.mIsConnect) {
        device.mBluetoothGatt.connect()
        delay(2000)
    }
    device.bindService()
}
