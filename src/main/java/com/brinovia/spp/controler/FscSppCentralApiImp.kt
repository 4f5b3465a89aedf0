/*
 * Holds at most one device wrapper and one callbacks object. connectToOTAWithFactory checks its
 * inputs, reuses the wrapper for the same address or disconnects and replaces it for another
 * address, then starts the update. setCallbacks and disconnect act on that same wrapper.
 */
package com.brinovia.spp.controler

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.XmodemUtils
import com.brinovia.spp.bean.BluetoothDeviceWrapper

class FscSppCentralApiImp private constructor(private val context: Context?) : FscSppCentralApi {

    companion object {
        @Volatile
        private var instance: FscSppCentralApiImp? = null

        @JvmStatic
        fun getInstance(context: Context): FscSppCentralApiImp =
            instance ?: synchronized(this) {
                // Keeps the application context; whichever overload runs first fixes the context
                // for the process, e.g. getInstance() first leaves it null for later
                // getInstance(context) calls.
                instance ?: FscSppCentralApiImp(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun getInstance(): FscSppCentralApiImp =
            instance ?: synchronized(this) {
                instance ?: FscSppCentralApiImp(null).also { instance = it }
            }
    }

    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mCallbacks = FscSppCentralCallbacksImp()
    private var mDevice: BluetoothDeviceWrapper? = null

    override fun initialize(): Boolean {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter == null) {
            MsgLogger.e("SPP initialize => no Bluetooth adapter")
            return false
        }
        return true
    }

    override fun setCallbacks(callbacks: FscSppCentralCallbacksImp) {
        mCallbacks = callbacks
        // Also pushed into the live wrapper, so an update already running reports to the new
        // callbacks.
        mDevice?.mFscSppCentralCallbacks = callbacks
    }

    override fun connectToOTAWithFactory(address: String?, dfuFile: ByteArray?, reset: Boolean) {
        if (mBluetoothAdapter == null) {
            initialize()
        }
        val adapter = mBluetoothAdapter
        // checkBluetoothAddress wants six uppercase hex pairs, e.g. 00:11:22:AA:BB:CC passes,
        // while the same address in lowercase fails and is reported as OTA_STATUS_FAILED.
        if (address == null || dfuFile == null || adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            MsgLogger.e("SPP connectToOTAWithFactory => address:$address dfu:${dfuFile?.size}")
            mCallbacks.otaProgressUpdate(address, 0.0f, XmodemUtils.OTA_STATUS_FAILED)
            return
        }
        var device = mDevice
        if (device == null || device.mAddress != address) {
            device?.disconnect()
            device = BluetoothDeviceWrapper(adapter.getRemoteDevice(address), mCallbacks)
            mDevice = device
        }
        device.startOTA(dfuFile, reset)
    }

    override fun disconnect() {
        mDevice?.disconnect()
        mDevice = null
    }
}
