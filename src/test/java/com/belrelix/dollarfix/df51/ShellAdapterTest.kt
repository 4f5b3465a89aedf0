package com.belrelix.dollarfix.df51

import android.os.Looper
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.launch
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.connect.physics.DeviceFactoryManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.adapter.ObdAdapter
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.adapter.Vehicle
import java.time.Duration

/**
 * At start MainScene reconnects the adapter the app used last (its default device row), through
 * the app's link code, to the OBD adapter stand-in. A class of its own: the link manager and MainScene's
 * once-per-process connect flag are bound to the first start of a JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowObdBluetoothDevice::class])
class ShellAdapterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Clears the server property so that later classes in the JVM do not inherit it.
            AppHarness.stopServer()
        }
    }

    @Test
    fun lastAdapterReconnectedAtStart() {
        // The adapter search and link need Bluetooth and location on and granted before the start.
        AppHarness.allowBluetooth()
        val vehicle = Vehicle()
        val adapter = ObdAdapter.install("OBDII", vehicle = vehicle)
        // The adapter linked in an earlier session, kept as the default device.
        EvtaVoDBManager.db.carDeviceListDao.insertSerialEntity(
            DeviceListEntity(deviceSn = "OBDII", address = adapter.address, deviceName = "OBDII", def = 1)
        )
        // The diagnose engine's local socket relay cannot bind on the JVM; the link itself does not need it.
        DeviceFactoryManager.getInstance().setIsNeedCheckLocalServerSocket(false)

        launch()
        // MainScene posts its connect 1 ms after the first resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Up to 60 s; both the connected state and the target check must hold, the same pair that
        // linkFromTheTab waits for.
        assertTrue(idleUntil(60_000) { LinkManager.isStateConnected() && LinkManager.isCheckTarget() })
        assertEquals(adapter.address, LinkManager.lastConnectAddress())
        assertEquals(vehicle.vin, LinkManager.getVin())
    }
}
