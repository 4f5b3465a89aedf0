/*
 * Drives brand diagnosis, the adapter's firmware download and the oil reset through the real app
 * against the in-process test server, and each flow ends at the licence server's refusal. The
 * class setup registers the adapter's serial under a new account and publishes two small software
 * packages with their zip files. startConnected then links the adapter and waits for the package
 * list, and downloadStartAndBeRefused downloads, installs and starts one listed package. The
 * refusal log in stubs.server.Licence is shared by every test, so each flow clears it right before
 * the step it checks.
 */
package com.evtavo.diagnosebase

import android.view.View
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.MainActivity
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.widget.DownloadProgressButton
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.server.Device
import stubs.server.Upload
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.belrelix.dollarfix.df51.home.R as HomeR
import com.evtavo.tt.diagnosebases.R as DiagR

/**
 * Brand diagnosis and the oil reset that runs through it, from the app's start with the brand's
 * diagnosis adapter (stubs/adapter Dpu; its serial number is its Bluetooth name) linked from the Diagnosis tab:
 * the adapter's vehicle software comes from the server, is downloaded and started, diagnosis asks the licence
 * server, which always refuses, and the app shows its refusal. A class of its own: the link is process-wide and no
 * other adapter may be linked before it (the tests run in name order; the second finds the link up).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w400dp-h800dp-xhdpi", shadows = [ShadowObdBluetoothDevice::class])
class BrandDiagnosisJobsTest {

    companion object {
        /**
         * The adapter's serial number: it goes twice into the server's device record and is the
         * name the link is made with.
         */
        const val BRAND = "988900001234"
        const val ADDRESS = "00:1D:A5:98:89:01"

        @BeforeClass
        @JvmStatic
        fun start() {
            // Runs once, before any test starts the app, so the account, the device and the
            // package list are already on the server when the app asks for them.
            val server = AppHarness.startServer()
            val user = server.accounts.register("driver@test.example", "secret123", "driver")
            // The adapter is bound to the account that was just registered.
            server.gateway.devices.add(Device(9052, user.id, BRAND, BRAND))
            for ((id, name) in listOf("BENZ" to "Benz", "RENAULT" to "Renault")) {
                val zip = ByteArrayOutputStream()
                // Each package's zip holds one entry. Its folder carries the package id and the
                // same version as the list entry, and its text is the id in brackets.
                ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("$id/V10.20/$id.INI")); it.write("[$id]\n".toByteArray()); it.closeEntry() }
                // The zip is stored on the test file server, and the URL that comes back becomes
                // the entry's download link, so the app fetches it from the same server.
                val link = server.files.store(Upload("file", "$id.zip", "application/zip", zip.toByteArray()), null, server.baseUrl)["url"] as String
                server.gateway.softPackages.add(mapOf("soft_pack_id" to id, "softName" to name, "versionNo" to "V10.20",
                    "download_link" to link, "size" to "1", "is_free" to "1", "purchased" to "1"))
            }
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHarness.stopServer()
        }
    }

    private lateinit var activity: MainActivity

    /**
     * Texts of the activity plus those of every dialog still on screen. Robolectric's shown-dialog
     * list also keeps dismissed dialogs, hence the isShowing filter; a refusal shown in a dialog
     * is found this way.
     */
    private fun shown() = texts(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** Logged in, on the Diagnosis tab, the brand adapter linked from the tab's device list (once a class). */
    private fun startConnected() {
        // Only the activity of the returned pair is kept.
        activity = AppHarness.startConnected(BRAND, ADDRESS).first
        assertTrue("diagnosis-only link", LinkManager.isSupportDiagSnMode())
        // The package list arrives after the link. The wait checks the first package's id, and the
        // oil-reset test uses the second package without waiting again.
        assertTrue("software list stored", idleUntil(20_000) { CarIconUtils.getInstance().diagGetCarBySoftId("BENZ") != null })
    }

    /** Downloads the listed package [name], starts it and waits for the licence refusal. */
    private fun downloadStartAndBeRefused(name: String) {
        assertTrue("software listed: " + shown(), idleUntil(20_000) { shown().contains(name) })
        // The row is looked up anew on every call, from the name's text up through its parents to
        // the item layout, so a row the list rebuilds during the download is still read. If the
        // name is gone the !! throws, and a text outside any item fails the cast once the walk
        // leaves the view tree.
        fun row(): View {
            var v: View = AppHarness.findText(activity.window.decorView, name)!!
            while (v.id != DiagR.id.rl_item) v = v.parent as View
            return v
        }
        // The download button inside the row starts the download; the button's associated entity
        // later reports whether it is installed.
        AppHarness.tap(row().findViewById(DiagR.id.tCarDownload))
        // Installed: the list's entry is marked downloaded once unpacking ends
        assertTrue("installed", idleUntil(30_000) {
            (row().findViewById<DownloadProgressButton>(DiagR.id.tCarDownload).associatedObject as SoftPackageEntity).isDownload
        })
        // Cleared just before the start, so the isNotEmpty check below sees only refusals from
        // this start and not those left by an earlier test.
        stubs.server.Licence.refused.clear()
        AppHarness.tap(row())
        // The expected message is the app's load-failure string followed by ":7". startsWith lets
        // further text follow it.
        val refusal = activity.getString(com.evtavo.baseres.R.string.vci_failed_to_load_data) + ":7"
        // This 60 s wait, the longest in the class, covers starting the software and its licence
        // request.
        assertTrue("refusal shown: " + shown(), idleUntil(60_000) { shown().any { it.startsWith(refusal) } })
        assertTrue(stubs.server.Licence.refused.isNotEmpty())
    }

    @Test
    fun diagnoseEndsAtTheLicenceRefusal() {
        startConnected()
        AppHarness.tap(activity.window.decorView.findViewById(HomeR.id.tv_df_diagnose))
        downloadStartAndBeRefused("Benz")
    }

    /** The adapter's firmware update with the diagnosis-only (SN mode) link: the server's firmware for the adapter is downloaded from the licence server, which refuses. */
    @Test
    fun firmwareDownloadEndsAtTheLicenceRefusal() {
        // The firmware entry is added before the app starts, so the update page finds a newer
        // version as soon as it opens.
        AppHarness.server.gateway.firmware += mapOf("snPrefix" to "", "version" to "3.20", "remark" to "Faster PID reads")
        startConnected()
        // The update page is pushed directly by its scene key instead of being reached through the
        // menus, and its view is taken once the app is idle.
        AppHarness.mainScene(activity).pushScene("d.fix")
        idle()
        val fix = AppHarness.topScene(activity).requireView()
        assertTrue(idleUntil(15_000) { shown().contains("New version: 3.20") })
        stubs.server.Licence.refused.clear()
        AppHarness.tap(fix.findViewById(DiagR.id.tv_upgrade))
        // The upgrade asks for confirmation. OK is clicked in the newest dialog that is still
        // showing.
        AppHarness.clickText(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, activity.getString(com.evtavo.baseres.R.string.ok))
        // The flow succeeds when the licence server refuses the firmware download request, whose
        // path starts as given.
        assertTrue(idleUntil(30_000) { stubs.server.Licence.refused.any { it.startsWith("api/api/zyonline/downloadpublicsoftwsnew") } })
    }

    @Test
    fun oilResetEndsAtTheLicenceRefusal() {
        startConnected()
        // A selected vehicle whose manufacturer is the second package's id. After the oil reset is
        // chosen, the test expects that package's row.
        EvtaVoDBManager.db.userVehicleDao.insertUserVehicleEntity(UserVehicleEntity().apply {
            vin = "VF1RFB00X53000053"; manufacturer = "RENAULT"; vehicleModel = "Clio"; year = "2019"; isSelect = true
        })
        // The service menu is pushed directly by its scene key.
        AppHarness.mainScene(activity).pushScene("diag.service")
        idle()
        AppHarness.clickText(activity, "Oil Reset")
        downloadStartAndBeRefused("Renault")
    }
}
