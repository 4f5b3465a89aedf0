/*
 * Reports per-packet sends and send progress, each tagged with the device address.
 */
package com.brinovia.ble.callback

/**
 * Events of a BLE link while a file is sent.
 */
interface FscBleCentralCallbacks {

    fun packetSend(address: String, strValue: String, data: ByteArray)

    fun sendPacketProgress(address: String, percentage: Int, data: ByteArray)
}
