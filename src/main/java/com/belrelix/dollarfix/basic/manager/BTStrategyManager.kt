/*
 * Drives Bluetooth connection retries from EventBus events. The action handlers set the target
 * device and the mode flags and start an attempt. Connection-state events then decide whether to
 * retry, up to maxReconnnectCount attempts, or stop. Each attempt and each reset posts a
 * BTStrategyEvent carrying the attempt count and the connecting-dialog flag. init() must be called
 * to register; every handler runs on the main thread.
 */
package com.belrelix.dollarfix.basic.manager

import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTStrategyEvent
import com.belrelix.dollarfix.basic.util.BluetoothUtil
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.basic.util.EventRegisterUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.connect.physics.DeviceFactoryManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BTStrategyManager(val linkManagerProxy: LinkManagerProxy) {
    private val maxReconnnectCount = 10
    private var reconnectCount = 0
    private var initiative = false
    private var showConnectingDlg = false

    fun init() {
        EventRegisterUtil.register(this)
    }

    private fun reconnect() {
        // Retries only while fewer than 10 attempts have been made and Bluetooth is enabled. After
        // the tenth failed attempt, the next failure resets instead.
        if (reconnectCount < maxReconnnectCount && BluetoothUtil.isEnable(BaseApplication.getInstance())) {
            ++reconnectCount
            BTStrategyEvent(reconnectCount, showConnectingDlg).post()
            ELMLog.log("BTStrategyManager.reconnect reconnectCount = $reconnectCount")

            // A false return means the attempt could not start, so the count is reset at once
            // instead of waiting for a fail event.
            if (!linkManagerProxy.connect()) {
                resetConnect()
            }
        } else {
            resetConnect()
        }
    }

    private fun resetConnect() {
        reconnectCount = 0
        // Posted before the flag is cleared, so listeners still see whether a connecting dialog
        // was requested.
        BTStrategyEvent(reconnectCount, showConnectingDlg).post()
        showConnectingDlg = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        if (event.isStateConnected()) {
            resetConnect()
        } else if (event.isStateFail()) {
            ELMLog.log("event.isStateFail() initiative = ${initiative} reconnectCount = $reconnectCount showConnectingDlg = $showConnectingDlg")
            // initiative is set by a disconnect action, so a failure after such a disconnect
            // resets instead of retrying.
            if (initiative) {
                resetConnect()
            } else {
                reconnect()
            }
        } else  if (event.isStateNone()) {
            // A "none" state is reported as count 0 only when no retry sequence is in progress.
            if (reconnectCount==0) {
                BTStrategyEvent(0, showConnectingDlg).post()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectAction(action: BTConnectAction) {
        ELMLog.log("onConnectAction. address = ${action.address} name = ${action.name}")
        // A new connect clears initiative and the counter, so it gets the full set of attempts.
        initiative = false
        reconnectCount = 0
        showConnectingDlg = action.showConnectingDlg
        // Empty address or name is stored as null; any other value is trimmed.
        linkManagerProxy.address = if(action.address.isNullOrEmpty()) null else action.address.trim()
        linkManagerProxy.name = if(action.name.isNullOrEmpty()) null else action.name.trim()
        reconnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReconnectAction(action: BTReconnectAction) {
        ELMLog.log("onReconnectAction. address = ${linkManagerProxy.address} name = ${linkManagerProxy.name}")
        initiative = false
        reconnectCount = 0
        showConnectingDlg = action.showConnectingDlg
        reconnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisconnectAction(action: BTDisconnectAction) {
        ELMLog.log("onDisconnectAction.")
        // Set before closing the device, so the state handler sees it when it decides whether to
        // retry.
        initiative = action.initiative
        DeviceFactoryManager.getInstance().closeCurrentDevice()
    }
}
