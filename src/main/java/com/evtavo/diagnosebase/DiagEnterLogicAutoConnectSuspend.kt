/*
 * Waits three seconds with the logic's USB-to-Bluetooth wait flag raised, then asks the Bluetooth
 * manager to auto-connect with the stored serial number. The stored Bluetooth address is passed
 * only when the stored Bluetooth name equals that serial; otherwise an empty address is passed.
 */
package com.evtavo.diagnosebase

import com.blankj.utilcode.util.SPUtils
import com.evtavo.connect.physics.bluetooth.BluetoothManager
import com.evtavo.connect.physics.impl.IPhysics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DiagEnterLogicAutoConnectSuspend(
    private val logic: DiagEnterLogic,
    private val physics: IPhysics
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logic.isUSBChangeToBluetoothWaitState = true
        delay(3000)
        logic.isUSBChangeToBluetoothWaitState = false
        val serialNo = SPUtils.getInstance()
            .getString("serialNo", "")
        // Only reuse the stored address when it belongs to the current device
        (physics as BluetoothManager).autoBluetoothConnect(
            serialNo,
            if (serialNo == SPUtils.getInstance()
                    .getString("bluetooth_name", "")
            ) SPUtils.getInstance().getString("bluetooth_address", "") else ""
        )
    }
}
