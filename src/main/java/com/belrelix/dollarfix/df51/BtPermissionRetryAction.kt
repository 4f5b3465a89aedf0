/*
 * Requests Bluetooth permission and posts a forced reconnect action from the grant callback, then
 * dismisses the scene's disconnected dialog once the request call returns.
 */
package com.belrelix.dollarfix.df51

import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.belrelix.dollarfix.basic.util.PermissionUtil

internal class BtPermissionRetryAction(private val scene: MainScene) : () -> Unit {

    override fun invoke() {
        PermissionUtil.requestBluetoothPermission {
            BTReconnectAction(true).post()
        }
        scene.btDisconnectedDialog?.dismiss()
    }
}
