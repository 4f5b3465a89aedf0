/*
 * Streams an input stream to a BLE characteristic in packets of at most mMaximumPacketByte bytes.
 * Before each write it waits for a pause, the send interval, an FACP2 credit and the busy flag to
 * clear. It then reports the packet and the percentage sent through mFscBleCentralCallbacks. The
 * stream is closed when it runs out or the scope is cancelled.
 */
package com.brinovia.ble.bean

import android.bluetooth.BluetoothGattCharacteristic

import com.brinovia.common.utils.MsgLogger

import java.io.InputStream

import kotlin.io.use

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

suspend fun CoroutineScope.SendPacketsCoroutine(
    bis: InputStream,
    device: BluetoothDeviceWrapper,
    characteristic: BluetoothGattCharacteristic,
) {
    bis.use { inputStream ->
        val size = inputStream.available()
        MsgLogger.e("BLE sendFile mMaximumPacketByte => ${device.mMaximumPacketByte}")
        val byteArray = ByteArray(device.mMaximumPacketByte)
        var sendSize = 0
        var mReadNumber: Int
        // Each read fills up to one packet's worth of the buffer, and the loop stops at end of
        // stream or on cancellation.
        while (inputStream.read(byteArray).also { mReadNumber = it } != -1 && isActive) {
            while (device.mPauseSend && isActive) {
                // 发送暂停，阻断
                delay(0)
            }
            if (isActive) {
                sendSize += mReadNumber
                // Slicing to mReadNumber keeps stale bytes out of a short final packet, so a
                // 20-byte buffer that reads 7 bytes sends only 7.
                device.mWriteCharacteristic?.value = byteArray.slice(0 until mReadNumber)
                    .toByteArray()
                delay(device.mSendInterval)
                // With FACP2, each packet uses up one mSendPacket credit and spins until a credit
                // is available.
                if (device.FACP2) {
                    // 如果开启了FACP2，并且未收到许可,则进行数据阻断
                    while (device.mSendPacket <= 0) {
                        yield()
                    }
                    device.mSendPacket--
                }
                // Waits until the busy flag set for the previous write has been cleared.
                while (device.mDeviceBusy) {
                    delay(0)
                }
                val characteristicValue = characteristic.value
                device.mFscBleCentralCallbacks.packetSend(
                    device.mAddress,
                    String(characteristicValue),
                    characteristic.value
                )
                // Progress is the share of the initially available bytes sent so far, so 250 of
                // 1000 gives 25.
                device.mFscBleCentralCallbacks.sendPacketProgress(
                    device.mAddress,
                    (sendSize.toFloat() / size * 100).toInt(),
                    characteristic.value
                )
                // The flag is set under the lock before the write, so the next packet waits for
                // this write to complete.
                synchronized(device.mDeviceBusyLock) {
                    device.mDeviceBusy = true
                }
                device.mBluetoothGatt.writeCharacteristic(characteristic)
            }
        }
    }
}
