/*
 * Collects the granted and denied lists from a permission request and decides only once both lists
 * together cover every requested permission. Each callback stores its list and rechecks. In force
 * mode, any denial sends the denied list to the scene's jumpToSysPermissions, and the callback is
 * never called in that case. When nothing is denied, the callback gets true.
 */
package com.belrelix.dollarfix.df51

import com.hjq.permissions.OnPermissionCallback

internal class OpenPermissionsCallback(
    private val force: Boolean,
    private val permissions: Array<out String>,
    private val scene: MainScene,
    private val callback: ((Boolean) -> Unit)?
) : OnPermissionCallback {

    private var granted: List<String>? = null
    private var denied: List<String>? = null

    private fun trigger() {
        val gSize = granted?.size ?: 0
        val dSize = denied?.size ?: 0
        if (force) {
            // Example: with three permissions requested, two granted and then one denied give 2 +
            // 1 = 3, so the check passes on the second callback. If all three are granted, one
            // callback is enough.
            if (gSize + dSize >= permissions.size) {
                if (dSize > 0)
                    scene.jumpToSysPermissions(denied!!)
                else
                    callback?.invoke(true)
            }
        } else if (gSize + dSize >= permissions.size) {
            // Outside force mode the callback runs once, when every permission has its result,
            // with true only when none was denied.
            callback?.invoke(dSize == 0)
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        granted = permissions
        trigger()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        denied = permissions
        trigger()
    }
}
