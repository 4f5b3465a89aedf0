/*
 * Checks whether the Bluetooth adapter and location services are on, and turns the system's
 * enable-Bluetooth request into a callback. openBluetooth keeps the caller's callback in shared
 * state and starts the request. The hosting activity must forward its onActivityResult to
 * handleBluetoothResult, which clears the stored callback before calling it, so each request is
 * answered once.
 */
package com.belrelix.dollarfix.basic.util

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build

/**
 * State of the Bluetooth adapter and of location services, and the system request that turns
 * Bluetooth on.
 */
object BluetoothUtil {

    /**
     * handleBluetoothResult matches this request code, so results of the activity's other requests
     * are ignored.
     */
    private const val REQUEST_ENABLE_BT = 1001

    /** Waits for the answer to the last openBluetooth request. */
    private var enableCallback: ((Boolean) -> Unit)? = null

    fun isEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // No Bluetooth service or no adapter counts as off, because a null compared with true is
        // false.
        return manager?.adapter?.isEnabled == true
    }

    /** Location services must be on for a Bluetooth scan to find devices. */
    fun isLocationOpen(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // From API 28 there is one overall location switch. Before that, location counts as open
        // when either the GPS provider or the network provider is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Asks the user to turn Bluetooth on; callback gets whether it is on. The answer comes to the
     * activity's onActivityResult, which passes it to handleBluetoothResult.
     */
    @Suppress("DEPRECATION")
    fun openBluetooth(activity: Activity, callback: (Boolean) -> Unit) {
        if (isEnable(activity)) {
            callback(true)
            return
        }
        // Only one pending request is kept. A second call before the answer replaces the first
        // callback, which then never runs.
        enableCallback = callback
        try {
            activity.startActivityForResult(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        } catch (e: Exception) {
            // If no activity can handle the request, the stored callback is dropped and the caller
            // gets false at once.
            enableCallback = null
            callback(false)
        }
    }

    fun handleBluetoothResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_ENABLE_BT) return
        // The callback is cleared before it is called, so a repeated or late result with the same
        // request code does nothing.
        val callback = enableCallback ?: return
        enableCallback = null
        callback(resultCode == Activity.RESULT_OK)
    }
}
