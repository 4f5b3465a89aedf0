/*
 * Runs repeated Bluetooth scans on a coroutine and reports diagnostic devices through posted
 * events. search() starts the scan loop only while searching is enabled, the state is idle and
 * LinkManager is in its none or fail state. The loop continues while the link, Bluetooth and
 * location checks hold. Every state change posts a search or unsearch event. Results arrive in
 * onBluetooth, which announces the first diagnostic device or, for a named search, posts a connect
 * action. Starting and stopping are synchronized on the object, and lockAndUnsearch() blocks new
 * searches until searching is unlocked again.
 */
package com.belrelix.dollarfix.basic.manager

import android.bluetooth.BluetoothAdapter

import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.event.DNDDevicesSearchEvent
import com.belrelix.dollarfix.basic.event.DNDDevicesUnsearchEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.util.BluetoothUtil
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.basic.util.ELMLog
import com.evtavo.baisc.BaseApplication
import com.evtavo.connect.physics.bluetooth.BluetoothScanManager
import com.evtavo.connect.physics.entity.BluetoothListDto
import com.evtavo.connect.physics.listener.OnBluetoothListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DeviceScanManager : OnBluetoothListener {
    /**
     * While false, both search() and unsearch() do nothing.
     */
    private var searchEnable = true
    private var scanManager: BluetoothScanManager? = null
    private var scope: CoroutineScope? = null

    private val btDtos = ArrayList<BluetoothListDto>()

    private const val idle = 1
    private const val searching = 0

    /**
     * The state starts as idle, so the first search() is allowed.
     */
    private var searchState = idle
    /**
     * Posts an event on every call, even when the state is unchanged.
     */
    private fun setSearchState(state: Int) {
        searchState = state
        when(searchState) {
            idle -> DNDDevicesUnsearchEvent().post()
            else -> DNDDevicesSearchEvent().post()
        }
    }

    private var _searchName: String? = null
    /**
     * Once set, onBluetooth ignores later results and a named search skips its fallback connect.
     */
    private var found = false

    /**
     * unsearch() must run before disabling, because it acts only while searching is enabled.
     */
    fun lockAndUnsearch() = synchronized(this) {
        unsearch()
        searchEnable = false
    }

    fun unlockAndSearch() {
        synchronized(this) {
            searchEnable = true
            search()
        }
    }

    fun unlock() = synchronized(this) { searchEnable = true }

    /**
     * Returns true when a search is running after the call, including one that was already
     * running. A name limits the search to a single scan for that device.
     */
    fun search(searchName: String? = null): Boolean = synchronized(this) {
        if (searchEnable && searchState == idle && (LinkManager.isStateNone() || LinkManager.isStateFail())) {
            _searchName = searchName
            found = false

            setSearchState(searching)

            scanManager = BluetoothScanManager(BaseApplication.getInstance(), false, false)

            ELMLog.log("search devices")

            // Any earlier search coroutine is cancelled before a new scope replaces it.
            scope?.cancel()
            scope = CoroutineScope(Dispatchers.Default)

            scope?.launch {
                scanManager?.setOnBluetoothListener(this@DeviceScanManager)

                /* SCAN Interval Time ms */
                val timeInterval = if (searchName.isNullOrEmpty()) 8 * 1000L else 3 * 1000L
                while (searchEnable && BluetoothUtil.isEnable(BaseApplication.getInstance())
                    && BluetoothUtil.isLocationOpen(BaseApplication.getInstance())
                    && (LinkManager.isStateNone() || LinkManager.isStateFail())) {
                    scanManager?.scanBluetoothList()
                    delay(timeInterval)
                    if (!searchName.isNullOrEmpty()) break //操作匹配到的单设备名称直接退出
                }

                // When the named device was not seen, a connect action is still posted, with a
                // null address.
                if (!found && !searchName.isNullOrEmpty())
                    BTConnectAction(searchName, null, true).post()

                // This is skipped when the scope is cancelled during delay(), which is why
                // unsearch() repeats the cleanup itself.
                setSearchState(idle)
                scanManager?.setOnBluetoothListener(null)
                scanManager?.stopScan()
            }
        }
        return@synchronized searchState == searching
    }

    fun isSearching() = searching == searchState

    /**
     * Returns false when searching is disabled or no search is running.
     */
    fun unsearch(): Boolean = synchronized(this) {
        if (searchEnable && searchState == searching) {
            ELMLog.log("unsearch devices")

            scope?.cancel()

            setSearchState(idle)

            if (scope != null) {
                scanManager?.setOnBluetoothListener(null)
                scanManager?.stopScan()
            }

            _searchName = null

            scope = null

            return@synchronized true
        }
        return@synchronized false
    }

    override fun onBluetooth(mAdapter: BluetoothAdapter?,
                             state: Int, list: ArrayList<BluetoothListDto>?, result: Any?) {
        if (!found) {
            list?.apply {
                // The latest list replaces the previous copy on each callback.
                btDtos.clear()
                btDtos.addAll(this)

                for (item in btDtos) {
                    // Without a target name, the first device accepted by either DiagNameUtil
                    // check is announced and the loop stops.
                    if (_searchName.isNullOrEmpty()) {
                        if (DiagNameUtil.isDNDDevice(item.bluetoothName) ||
                            DiagNameUtil.isDiag(item.bluetoothName)) {
                            if (!_searchName.isNullOrEmpty() && item.bluetoothName != _searchName)
                                continue

                            found = true

                            ELMLog.log("found device")

                            DNDDevicesFoundEvent(item.bluetoothName, item.bluetoothAddress,
                                item.bluetoothName == _searchName).post()

                            break
                        }
                    } else if (item.bluetoothName == _searchName) {
                        found = true
                        BTConnectAction(item.bluetoothName, item.bluetoothAddress, true).post()
                    }
                }
            }
        }
    }

    override fun onBluetoothScanStart() { }
    override fun onBluetoothScanFinish() { }
    override fun onBluetoothConnSuccess(address: String?) { }
}
