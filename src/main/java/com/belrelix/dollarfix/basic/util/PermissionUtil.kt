/*
 * Builds the Bluetooth, location, storage and camera permission lists for the running API level,
 * posts them as a PermissionEvent, and maps permissions to texts that explain them. Whoever
 * receives the event makes the request. This object only wraps the callbacks, so that a Boolean
 * result becomes a plain call on success.
 */
package com.belrelix.dollarfix.basic.util

import android.Manifest
import android.os.Build
import com.belrelix.dollarfix.basic.event.permission.PermissionEvent
import com.evtavo.baseres.R

/**
 * Asks for runtime permissions through a PermissionEvent; the scene that receives it makes the
 * system request and reports whether everything was granted.
 */
object PermissionUtil {

    /**
     * From API 31 Bluetooth needs the runtime SCAN and CONNECT permissions. Earlier versions use
     * the install-time BLUETOOTH and BLUETOOTH_ADMIN.
     */
    private val bluetoothPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    /**
     * Location is the same on every API level, so it joins the request whichever Bluetooth set is
     * used.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 nothing is asked for storage, and the combined array shrinks by two.
            emptyArray()
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * Bluetooth, location and storage; callback runs only when all of them are granted.
     */
    fun requestAllPermission(force: Boolean, callback: () -> Unit) {
        // The array holds four permissions on API 33 and above and six below it. A denial leaves
        // callback uncalled, so callers get no signal of failure.
        PermissionEvent(
            { isAllGranted -> if (isAllGranted) callback() },
            bluetoothPermissions + locationPermissions + storagePermissions,
            force
        ).post()
    }

    /** callback runs only when the Bluetooth permissions are granted. */
    fun requestBluetoothPermission(callback: () -> Unit) {
        // This wraps the result the same way, over the Bluetooth list for the running API level.
        PermissionEvent({ isAllGranted -> if (isAllGranted) callback() }, bluetoothPermissions).post()
    }

    /** callback gets whether the camera permission is granted. */
    fun requestCameraPermission(callback: (Boolean) -> Unit) {
        // The raw callback is passed through, so callers also learn of a denial.
        PermissionEvent(callback, arrayOf(Manifest.permission.CAMERA)).post()
    }

    /**
     * The texts (string resource ids) that explain why the given permissions are needed, one per
     * kind of permission, in the order of first appearance.
     */
    fun get(permissions: List<String>): List<Int> {
        // A LinkedHashSet drops repeats and keeps the order of first appearance. For example,
        // [BLUETOOTH_SCAN, CAMERA, BLUETOOTH_CONNECT] gives [bluetooth text, camera text].
        val res = LinkedHashSet<Int>()
        permissions.forEach {
            // A permission not listed here adds nothing, so an unknown permission gets no text and
            // an empty input gives an empty list.
            when (it) {
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE -> res.add(R.string.dfb_permission_bluetooth)
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> res.add(R.string.dfb_permission_location)
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> res.add(R.string.dfb_permission_storage)
                Manifest.permission.CAMERA -> res.add(R.string.dfb_permission_camera)
            }
        }
        return res.toList()
    }
}
