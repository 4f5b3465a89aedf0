/*
 * Checks the vehicle software download path from launch to the Me tab's list, using the stub
 * server that AppHarness starts once for the class. Each test registers an account and a device on
 * the server, logs in, waits for the device to reach the local table, then calls
 * TabHomeScene.initSoftPackage so the device's packages land in the local soft package table. The
 * list page is opened from the Me tab, and each row's download button is found by walking up from
 * the package's name. The first test downloads a stored package and fails on a missing one; the
 * second checks that an older installed version is offered an upgrade.
 */
package com.belrelix.dollarfix.df51.mine

import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.home.scene.TabHomeScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.lzy.okserver.OkDownload
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Device
import stubs.server.Upload
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The software download path from the app's start: the account's DnD adapter is known after the login, its software
 * list is fetched as when it links, and the Me tab's vehicle software list downloads a package from stubs/server
 * through DownloadManagerEx (progress, file, unzip and record), and fails on one the server does not hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class SoftwareDownloadJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // One server for the whole class, so packages published in one test remain listed in
            // the other unless removed.
            AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHarness.stopServer()
        }
    }

    /** A vehicle software package as the server keeps it: a zip of <id>/<version>/<id>.INI (or a link to nothing). */
    private fun publish(id: String, name: String, stored: Boolean) {
        val server = AppHarness.server
        // A stored package is zipped and uploaded to the server's file store; otherwise its link
        // names a file the server never held.
        val link = if (stored) {
            val bytes = ByteArrayOutputStream()
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("$id/V1.00/$id.INI"))
                // The zip holds a single INI file under id and version folders, which is what the
                // test later expects to find unpacked.
                zip.write("[$id]\nversion=V1.00\n".toByteArray())
                zip.closeEntry()
            }
            // store returns a map whose "url" entry is the address the stored file is served from.
            server.files.store(Upload("file", "$id.zip", "application/zip", bytes.toByteArray()), null, server.baseUrl)["url"] as String
        } else server.baseUrl + "files/0/$id.zip"
        // The server's package record: its id, display name, version and link.
        server.gateway.softPackages.add(mapOf("soft_pack_id" to id, "softName" to name, "versionNo" to "V1.00",
            "download_link" to link, "size" to "1", "is_free" to "1"))
    }

    @Test
    fun vehicleSoftwareIsDownloadedAndAMissingOneFails() {
        val sn = "989190001234"
        val server = AppHarness.server
        val user = server.accounts.register("sam@test.example", "secret123", "sam")
        // A device of serial type 900, which is the kind the sync below must record.
        server.gateway.devices.add(Device(9001, user.id, sn, "DF51").also { it.snType = "900" })
        publish("ACME", "Acme", stored = true)
        publish("BROKEN", "Broken", stored = false)
        val softs = EvtaVoDBManager.db.softPackageDao

        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity, "sam@test.example"))
        assertTrue("the account's devices reach the app",
            idleUntil(15000) { EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo().any { it.deviceSn == sn && it.snType == "900" } })
        // What the home tab does once this adapter links: the device's software list from the server.
        AppHarness.mainScene(activity).sceneList.filterIsInstance<TabHomeScene>().first().initSoftPackage()
        // Both published packages are listed, the missing one included, since only the download
        // tells them apart.
        assertTrue("the software list is stored", idleUntil(15000) { softs.getAllSofts().size == 2 })

        // Me tab, "vehicle software".
        AppHarness.clickText(activity, "Me")
        AppHarness.clickText(activity, activity.getString(com.evtavo.baseres.R.string.my_vehicle_software))
        val list = AppHarness.topScene(activity).requireView()
        val listed = idleUntil { "Acme" in texts(list) && "Broken" in texts(list) }
        assertTrue("the list shows the packages: ${texts(list)}", listed)

        fun button(name: String): TextView {
            // Starts at the view showing the package name and climbs the parents until one holds
            // the download button; the cast fails if the top is reached first.
            var row: View = AppHarness.findText(list, name)!!
            while (row.findViewById<View>(com.evtavo.tt.diagnosebases.R.id.tCarDownload) == null) row = row.parent as View
            return row.findViewById(com.evtavo.tt.diagnosebases.R.id.tCarDownload)
        }

        AppHarness.tap(button("Acme"))
        assertTrue("the package is downloaded, unpacked and recorded", idleUntil(30000) {
            softs.getAllSofts().any { it.parentSoftPackId == "ACME" && it.isDownload }
        })
        val acme = softs.getAllSofts().first { it.parentSoftPackId == "ACME" }
        // The download task is keyed by serial plus version detail id; a fraction of 1 means every
        // byte arrived.
        assertEquals(1f, OkDownload.getInstance().getTask(acme.sn + acme.versionDetailId).progress.fraction)
        // Unpacking put the INI inside the package's recorded path.
        assertTrue("its file is in place", File(acme.path, "ACME.INI").isFile)

        AppHarness.tap(button("Broken"))
        val retry = activity.getString(com.evtavo.baseres.R.string.retry_download)
        // The failed download turns the row's button into a retry.
        assertTrue("a failed download offers a retry", idleUntil(15000) { button("Broken").text.toString() == retry })
        // The failed package must not be recorded as downloaded.
        assertTrue(softs.getAllSofts().none { it.parentSoftPackId == "BROKEN" && it.isDownload })
    }

    @Test
    fun anInstalledPackageBelowTheServersVersionOffersTheUpgrade() {
        val sn = "989190005678"
        val server = AppHarness.server
        val user = server.accounts.register("kim@test.example", "secret123", "kim")
        server.gateway.devices.add(Device(9002, user.id, sn, "DF51").also { it.snType = "900" })
        // Version V10.00 on the server, linked to a file that is never stored, because only the
        // row's button label is checked.
        server.gateway.softPackages.add(mapOf("soft_pack_id" to "NEWER", "softName" to "Newer", "versionNo" to "V10.00",
            "download_link" to server.baseUrl + "files/0/NEWER.zip", "size" to "1", "is_free" to "1"))
        val softs = EvtaVoDBManager.db.softPackageDao
        try {
            val activity = AppHarness.launch()
            assertTrue(AppHarness.logIn(activity, "kim@test.example"))
            assertTrue(idleUntil(15000) { EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo().any { it.deviceSn == sn } })
            AppHarness.mainScene(activity).sceneList.filterIsInstance<TabHomeScene>().first().initSoftPackage()
            assertTrue(idleUntil(15000) { softs.getAllSofts().any { it.parentSoftPackId == "NEWER" } })
            // Installed at V9.00, while the server holds V10.00.
            softs.updateSoftPackageEntity(true, softs.getAllSofts().first { it.parentSoftPackId == "NEWER" }.softPackId, "V9.00")

            AppHarness.clickText(activity, "Me")
            AppHarness.clickText(activity, activity.getString(com.evtavo.baseres.R.string.my_vehicle_software))
            val list = AppHarness.topScene(activity).requireView()
            assertTrue("the list shows the package: ${texts(list)}", idleUntil { "Newer" in texts(list) })
            var row: View = AppHarness.findText(list, "Newer")!!
            while (row.findViewById<View>(com.evtavo.tt.diagnosebases.R.id.tCarDownload) == null) row = row.parent as View
            val button = row.findViewById<TextView>(com.evtavo.tt.diagnosebases.R.id.tCarDownload)
            // An installed version below the server's turns the button into an upgrade.
            assertEquals(activity.getString(com.evtavo.baseres.R.string.tab_menu_upgrade), button.text.toString())
        } finally {
            // Removed in finally so the shared server stops listing this package even when an
            // assertion fails.
            server.gateway.softPackages.removeIf { it["soft_pack_id"] == "NEWER" }
        }
    }
}
