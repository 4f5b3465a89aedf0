/*
 * Returns a new, empty LinkedList of GATT characteristics on each invoke, and the companion's
 * instance is one shared factory.
 */
package com.brinovia.ble.bean

import android.bluetooth.BluetoothGattCharacteristic

import java.util.LinkedList

class EmptyCharacteristicListFactory : () -> LinkedList<BluetoothGattCharacteristic> {
    companion object {
        val instance = EmptyCharacteristicListFactory()
    }

    override fun invoke(): LinkedList<BluetoothGattCharacteristic> = LinkedList()
}
