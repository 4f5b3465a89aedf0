/*
 * Acts as a no-argument function that returns a new, empty LinkedList of GATT characteristics each
 * time.
 */
package com.brinovia.spp.bean

import android.bluetooth.BluetoothGattCharacteristic
import java.util.LinkedList

object CharacteristicListFactory : () -> LinkedList<BluetoothGattCharacteristic> {
    override fun invoke(): LinkedList<BluetoothGattCharacteristic> = LinkedList()
}
