/*
 * Generates byteCount bytes with createTestData and passes them to the device's sendFile.
 */
package com.brinovia.ble.bean

import com.brinovia.common.utils.createTestData

suspend fun SendTestDataCoroutine(byteCount: Int, device: BluetoothDeviceWrapper) {
    val byteArray = createTestData(byteCount)
    device.sendFile(byteArray)
}
