package com.belrelix.dollarfix.df51.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import androidx.camera.view.PreviewView
import androidx.fragment.app.DialogFragment
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.evtavo.scanner.vin.activity.CaptureActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import com.belrelix.dollarfix.df51.home.scene.TabHomeScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.blankj.utilcode.util.SPUtils
import stubs.server.Device
import stubs.server.Upload
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.evtavo.vinscanner.R as VinR

/**
 * The Me tab's vehicle jobs from the app's start: the VIN scan of Add Vehicle (a picture read through the
 * scanner's OCR, the VIN edited and handed back to the form) and the vehicle software list with its downloads.
 * There is no camera here: [PictureCamera] makes the scanner's preview show a picture from a file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi", shadows = [SoftwareAndVinJobsTest.PictureCamera::class],
    instrumentedPackages = ["androidx.camera.view"])
class SoftwareAndVinJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHarness.stopServer()
        }
    }

    /** The camera's preview: it shows the picture of a VIN plate (test resource vin/vin-plate.png). */
    @Implements(PreviewView::class)
    class PictureCamera : ShadowViewGroup() {
        @RealObject
        lateinit var view: PreviewView

        @Implementation
        fun getBitmap(): Bitmap? {
            val file = File(javaClass.classLoader!!.getResource("vin/vin-plate.png")!!.toURI())
            val picture = BitmapFactory.decodeFile(file.path)
            return Bitmap.createScaledBitmap(picture, view.width, view.height, true)
        }
    }

    @Test
    fun vinReadFromAPictureEditedAndHandedBack() {
        val activity = AppHarness.launch()
        AppHarness.mainScene(activity).pushScene("m.ADD_VEHICLE")
        idle()
        val form = AppHarness.topScene(activity).requireView()
        form.findViewById<View>(R.id.iv_scan_vin).performClick()

        // The scanner asks for the camera permission; nobody answers that request here (there is no camera), so
        // CameraX never starts and the preview shows only what PictureCamera gives it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        val scanner = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().visible().get()
        idle()

        scanner.findViewById<View>(VinR.id_2.img_take_photo).performClick()
        assertTrue("the VIN read from the picture shows",
            idleUntil(60000) { "1HGCM82633A004352" in texts(scanner.window.decorView) })

        // Edit it (one character) and hand it back.
        scanner.findViewById<View>(VinR.id_2.img_edit).performClick()
        idle()
        val dialog = scanner.supportFragmentManager.findFragmentByTag("EditDialog") as DialogFragment
        val dialogView = dialog.requireView()
        dialogView.findViewById<EditText>(VinR.id_2.et_vin).setText("1HGCM82633A004353")
        dialogView.findViewById<View>(VinR.id_2.btn_confirm).performClick()
        idle()
        assertTrue("the scanner closes", scanner.isFinishing)
        assertEquals("1HGCM82633A004353", form.findViewById<EditText>(R.id.et_vin).text.toString())
    }

    /** A vehicle software package as the server keeps it: a zip of <id>/<version>/<id>.INI. */
    private fun publish(id: String, name: String, free: Boolean, stored: Boolean) {
        val server = AppHarness.server
        val link = if (stored) {
            val bytes = ByteArrayOutputStream()
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("$id/V1.00/$id.INI"))
                zip.write("[$id]\nversion=V1.00\n".toByteArray())
                zip.closeEntry()
            }
            server.files.store(Upload("file", "$id.zip", "application/zip", bytes.toByteArray()), null, server.baseUrl)["url"] as String
        } else server.baseUrl + "files/0/$id.zip"
        server.gateway.softPackages.add(mapOf("soft_pack_id" to id, "softName" to name, "versionNo" to "V1.00",
            "download_link" to link, "size" to "1", "is_free" to if (free) "1" else "0"))
    }

    @Test
    fun vehicleSoftwareListAndDownloads() {
        val sn = "989190001234"
        val server = AppHarness.server
        val user = server.accounts.register("sam@test.example", "secret123", "sam")
        server.gateway.devices.add(Device(9001, user.id, sn, "DF51"))
        publish("ACME", "Acme", free = true, stored = true)
        publish("BROKEN", "Broken", free = true, stored = false)
        publish("PAIDCAR", "Paidcar", free = false, stored = true)

        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity, "sam@test.example"))
        // The adapter of this device is known to the app (its device list row, as the device sync stores it).
        EvtaVoDBManager.db.carDeviceListDao.insertSerialEntity(DeviceListEntity(deviceSn = sn, deviceName = "DF51", snType = "900"))
        CarIconUtils.getInstance().notifyAllDevice()
        SPUtils.getInstance().put("sn_default_device", sn)
        // What the home tab does once that device is linked: the device's software list from the server.
        val home = AppHarness.mainScene(activity).sceneList.filterIsInstance<TabHomeScene>().first()
        home.initSoftPackage()
        assertTrue("the software list is stored",
            idleUntil(15000) { EvtaVoDBManager.db.softPackageDao.getAllSofts().size == 3 })

        // Me tab, "vehicle software": the free packages show; the unpaid one does not.
        AppHarness.clickText(activity, activity.getString(com.evtavo.baseres.R.string.my_vehicle_software))
        val list = AppHarness.topScene(activity).requireView()
        assertTrue(idleUntil { "Acme" in texts(list) })
        assertTrue("Broken" in texts(list))
        assertTrue("the unpaid package is not offered", "Paidcar" !in texts(list))

        fun button(name: String): View {
            var row: View = AppHarness.findText(list, name)!!
            while (row.findViewById<View>(com.evtavo.tt.diagnosebases.R.id.tCarDownload) == null) row = row.parent as View
            return row.findViewById(com.evtavo.tt.diagnosebases.R.id.tCarDownload)
        }

        button("Acme").performClick()
        assertTrue("the package is downloaded, unpacked and recorded", idleUntil(30000) {
            EvtaVoDBManager.db.softPackageDao.getAllSofts().any { it.softPackId == "ACME" && it.isDownload }
        })
        val path = EvtaVoDBManager.db.softPackageDao.getAllSofts().first { it.softPackId == "ACME" }.path
        assertTrue("its file is in place", File(path, "ACME.INI").isFile)

        button("Broken").performClick()
        val retry = activity.getString(com.evtavo.baseres.R.string.retry_download)
        assertTrue("a failed download offers a retry",
            idleUntil(15000) { (button("Broken") as android.widget.TextView).text.toString() == retry })
        assertTrue(EvtaVoDBManager.db.softPackageDao.getAllSofts().none { it.softPackId == "BROKEN" && it.isDownload })
    }
}
