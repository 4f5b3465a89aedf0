/*
 * Implements a no-argument callback that, once `scene.isLogin` runs its block, posts a
 * `BTConnectAction` built from the found device's name and address.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction

internal class ConnectDeviceAction(
    private val scene: TabHomeScene,
    private val event: DNDDevicesFoundEvent
) : () -> Unit {
    override fun invoke() {
        scene.isLogin {
            BTConnectAction(event.name, event.address, true).post()
        }
    }
}
