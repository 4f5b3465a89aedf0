/*
 * Drives the whole app from launch to the oil-reset licence request in one test, against the stub
 * server that the companion object starts and stops around the class. The test first prepares the
 * server: an account, an adapter registered to it, and a zipped reset package with its download
 * listing. It then taps the maintenance tile twice. With no adapter linked, the app stays on
 * MainScene. After logging in and linking the DND adapter, it reaches TabServiceScene. From that
 * scene, Oil Reset needs a vehicle picked in a dialog, then a second tap, before the stub licence
 * server records its refusal.
 */
package com.belrelix.dollarfix.df51.service

import android.view.View
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.MainScene
import com.belrelix.dollarfix.df51.service.scene.TabServiceScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserVehicleEntity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import stubs.adapter.ObdAdapter
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.server.Device
import stubs.server.Licence
import stubs.server.Upload
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.belrelix.dollarfix.df51.home.R as HomeR

/**
 * The service tiles page, from the Diagnosis tab's maintenance tile. A class of its own: it links the brand's
 * DND adapter (stubs/adapter Dpu: frames and ELM327 text), and the link is process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowObdBluetoothDevice::class])
class ServiceTilesJobTest {

    /**
     * The server is started once for the class and stopped after its last test, so every step of
     * the test talks to the same server state.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppHarness.startServer() }
        @AfterClass @JvmStatic fun stopServer() { AppHarness.stopServer() }
    }

    /**
     * The maintenance tile outside SN mode goes through the adapter check: with no adapter linked it does not open
     * the service tiles; with the DND adapter linked from the tab's device list, DiagEntryAction opens them ("diag.service").
     * From there, Oil Reset downloads and unpacks the adapter's reset software and asks for its licence, refused.
     */
    @Test
    fun maintenanceTileOpensTheServiceTiles() {
        // Bluetooth is allowed before the adapter is installed; the serial and MAC given to
        // ObdAdapter.install are the ones the server device row and the later link use.
        AppHarness.allowBluetooth()
        val address = "00:1D:A5:92:00:54"
        ObdAdapter.install("9TRP20000054", address)
        // The account's adapter and its reset software on the server.
        val server = AppHarness.server
        val user = server.accounts.register("driver@test.example", "secret123", "driver")
        // Registers the adapter's serial on the gateway under the new user's id, so the account
        // and the linked adapter refer to the same device.
        server.gateway.devices.add(Device(9054, user.id, "9TRP20000054", "9TRP20000054"))
        val zip = ByteArrayOutputStream()
        // Builds the package in memory as a zip holding one INI entry under RESETOIL/V10.20/, the
        // same package id and version that the listing below names.
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("RESETOIL/V10.20/RESETOIL.INI")); it.write("[RESETOIL]\n".toByteArray()); it.closeEntry() }
        // store answers with a map whose "url" entry is the address the listing hands out as
        // download_link.
        val link = server.files.store(Upload("file", "RESETOIL.zip", "application/zip", zip.toByteArray()), null, server.baseUrl)["url"] as String
        server.gateway.softPackages.add(mapOf("soft_pack_id" to "RESETOIL", "softName" to "Oil Reset", "versionNo" to "V10.20",
            "download_link" to link, "size" to "1", "is_free" to "1"))
        val activity = AppHarness.launch()
        DeviceFactoryManager.getInstance().setIsNeedCheckLocalServerSocket(false)
        AppHarness.clickText(activity, "Diagnosis")
        // Precondition for the first tap: nothing is linked yet, so the tile has to take its
        // no-adapter path.
        assertFalse(LinkManager.isStateConnected())
        AppHarness.tap(activity.findViewById(HomeR.id.ll_maintenance))
        // Three seconds of main-looper time pass so that any delayed navigation would already have
        // happened when the test checks that MainScene is still on top.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue("no tiles page without the adapter", topScene(activity) is MainScene)

        assertTrue(AppHarness.logIn(activity))
        // Logging in pushes scenes; popping until one remains brings the app back to its root,
        // where the Diagnosis tab can be clicked again.
        while (AppHarness.navigation(activity).sceneList.size > 1) { AppHarness.navigation(activity).pop(); AppHarness.idle() }
        AppHarness.clickText(activity, "Diagnosis")
        AppHarness.linkFromTheTab(activity, address)
        // The tile only opens the service tiles for an adapter in DND mode, so this checks the
        // link before the tap.
        assertTrue(LinkManager.isSupportDndMode())
        AppHarness.tap(activity.findViewById(HomeR.id.ll_maintenance))
        assertTrue(idleUntil(10_000) { topScene(activity) is TabServiceScene })
        val shown = texts(activity.window.decorView)
        // The whole text list is the failure message, so a failed check shows what was on screen
        // instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("Maintenance", "Oil Reset", "Battery Matching", "Brake Pad Reset")))

        // The host's storage has room, as a phone's has (Aria checks it before a download).
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
        // Oil Reset runs the DND adapter's reset software, the package "RESETOIL": the first tap asks for the vehicle,
        // the next (after the button's 3 s guard) downloads the package and asks the licence server, which refuses.
        assertTrue("software list stored", idleUntil(20_000) { EvtaVoDBManager.db.softPackageDao.getSelectVehicleSoftInfo("RESETOIL") != null })
        // A selected vehicle with a VIN gives the vehicle dialog a row that the next click can
        // choose.
        EvtaVoDBManager.db.userVehicleDao.insertUserVehicleEntity(UserVehicleEntity().apply {
            vin = "VF1RFB00X53000053"; manufacturer = "RENAULT"; vehicleModel = "Clio"; year = "2019"; isSelect = true
        })
        AppHarness.clickText(activity, "Oil Reset")
        // The vehicle choice is the last dialog still showing; earlier dialogs may remain in
        // ShadowDialog's list after they close.
        AppHarness.clickText(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "VIN:VF1RFB00X53000053")
        // Without this idle, the second tap would land inside the button's guard and be ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // Cleared just before the second tap, so only a refusal caused by this download counts.
        Licence.refused.clear()
        AppHarness.clickText(activity, "Oil Reset")
        // Up to 60 s, because the download, the unpacking and the licence call all happen before
        // the refusal is recorded with the getLicense prefix and the serial.
        assertTrue("licence refused", idleUntil(60_000) { Licence.refused.any { it.startsWith("dndcore.encryptinfo.getLicense sn=") } })
    }
}
