/*
 * Tracks one GATT link through the callbacks Android calls on gattCallback. A connect stores the
 * BluetoothGatt and starts service discovery; discovery picks the write characteristic and asks
 * for a larger MTU; the MTU reply sets the packet size. sendFile then runs one sending coroutine
 * at a time with that characteristic, sharing the volatile pause, credit and busy fields with it,
 * and onCharacteristicWrite clears the busy flag under mDeviceBusyLock. A disconnect cancels the
 * running send.
 */
package com.brinovia.ble.bean

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import com.brinovia.ble.callback.FscBleCentralCallbacks
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One BLE (GATT) link to a device: its connection state, write characteristic and the flow
 * control of packet sending. gattCallback is the callback to give connectGatt for this device.
 */
@SuppressLint("MissingPermission")
class BluetoothDeviceWrapper(
    val mAddress: String,
    val mFscBleCentralCallbacks: FscBleCentralCallbacks
) {
    /**
     * Set only in onConnectionStateChange, so a bindService before the first state change finds it
     * uninitialised and throws.
     */
    lateinit var mBluetoothGatt: BluetoothGatt

    @Volatile
    var mIsConnect = false

    var mWriteCharacteristic: BluetoothGattCharacteristic? = null

    /** Payload of one write: the ATT MTU less its 3-byte header. */
    var mMaximumPacketByte = 20
    var mSendInterval = 10L

    @Volatile
    var mPauseSend = false

    /** Flow control: with FACP2 on, a packet goes out only against a credit in mSendPacket. */
    var FACP2 = false

    @Volatile
    var mSendPacket = 0

    @Volatile
    var mDeviceBusy = false
    val mDeviceBusyLock = Any()

    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var mSendJob: Job? = null

    val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            mBluetoothGatt = gatt
            mIsConnect = newState == BluetoothProfile.STATE_CONNECTED
            if (mIsConnect) {
                bindService()
            } else {
                mSendJob?.cancel()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) return
            // Scans all services in discovery order and takes the first characteristic with either
            // write property; with none it stays null and sendFile does nothing.
            mWriteCharacteristic = gatt.services.flatMap { it.characteristics }.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            gatt.requestMtu(247)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Example: an MTU of 247 gives 244 bytes per packet; a failed exchange keeps the
                // previous value, 20 by default.
                mMaximumPacketByte = mtu - 3
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // Cleared whatever the write status is, so a failed write also frees the link for the
            // next packet.
            synchronized(mDeviceBusyLock) {
                mDeviceBusy = false
            }
        }
    }

    /** Discovers the services of the connected device; the write characteristic follows. */
    fun bindService() {
        mBluetoothGatt.discoverServices()
    }

    fun sendFile(inputStream: InputStream) {
        val characteristic = mWriteCharacteristic ?: return
        // Cancels any earlier send so two coroutines never interleave packets; the SupervisorJob
        // keeps one failed send from cancelling the scope for later ones.
        mSendJob?.cancel()
        mSendJob = mScope.launch { SendPacketsCoroutine(inputStream, this@BluetoothDeviceWrapper, characteristic) }
    }
}
