package com.belrelix.dollarfix.df51.service

import android.view.View
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.MainScene
import com.belrelix.dollarfix.df51.service.scene.TabServiceScene
import com.evtavo.connect.physics.DeviceFactoryManager
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.adapter.ObdAdapter
import stubs.adapter.ShadowObdBluetoothDevice
import com.belrelix.dollarfix.df51.home.R as HomeR

/**
 * Job 54, the service tiles page, from the Diagnosis tab's maintenance tile. A class of its own: it links the brand's
 * DND adapter (stubs/adapter Dpu: frames and ELM327 text), and the link is process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowObdBluetoothDevice::class])
class ServiceTilesJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppHarness.startServer() }
        @AfterClass @JvmStatic fun stopServer() { AppHarness.stopServer() }
    }

    /**
     * The maintenance tile outside SN mode goes through the adapter check: with no adapter linked it does not open
     * the service tiles; with the DND adapter linked from the tab's device list, DiagEntryAction opens them ("diag.service").
     */
    @Test
    fun maintenanceTileOpensTheServiceTiles() {
        AppHarness.allowBluetooth()
        val address = "00:1D:A5:92:00:54"
        ObdAdapter.install("9TRP20000054", address)
        val activity = AppHarness.launch()
        DeviceFactoryManager.getInstance().setIsNeedCheckLocalServerSocket(false)
        AppHarness.clickText(activity, "Diagnosis")
        assertFalse(LinkManager.isStateConnected())
        AppHarness.tap(activity.findViewById(HomeR.id.ll_maintenance))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue("no tiles page without the adapter", topScene(activity) is MainScene)

        assertTrue(AppHarness.logIn(activity))
        while (AppHarness.navigation(activity).sceneList.size > 1) { AppHarness.navigation(activity).pop(); AppHarness.idle() }
        AppHarness.clickText(activity, "Diagnosis")
        AppHarness.linkFromTheTab(activity, address)
        assertTrue(LinkManager.isSupportDndMode())
        AppHarness.tap(activity.findViewById(HomeR.id.ll_maintenance))
        assertTrue(idleUntil(10_000) { topScene(activity) is TabServiceScene })
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Maintenance", "Oil Reset", "Battery Matching", "Brake Pad Reset")))
    }
}
