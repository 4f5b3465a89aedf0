/*
 * Drives the Add Vehicle VIN scan end to end under Robolectric with native graphics, against the
 * harness's server that the class starts once. scan() opens the form, taps its scan button, builds
 * the CaptureActivity from the intent the form started, and taps the photo button. PictureCamera
 * answers the preview's getBitmap with the plate picture scaled to the preview's size, so the OCR
 * reads that picture. Each test takes the form view and scanner from scan(), hands the VIN back
 * either directly or after an edit in EditDialog, and checks the form's VIN field and that the
 * scanner finishes.
 */
package com.belrelix.dollarfix.df51.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.camera.view.PreviewView
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.evtavo.scanner.vin.activity.CaptureActivity
import com.evtavo.vinscanner.EditDialog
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowViewGroup
import java.time.Duration
import com.evtavo.vinscanner.R as VinR

/**
 * The VIN scan of Add Vehicle from the app's start: a picture read through the scanner's OCR (Debian's
 * tesseract) and the VIN handed back to the form. There is no camera here: [PictureCamera] makes the
 * scanner's preview show a picture from a file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi", shadows = [VinScanJobTest.PictureCamera::class],
    instrumentedPackages = ["androidx.camera.view"])
/**
 * The Config instruments androidx.camera.view because Robolectric applies shadows only to
 * instrumented classes, so without it PictureCamera would never replace PreviewView.getBitmap; the
 * fixed 400x800dp mdpi screen gives the preview a nonzero size.
 */
class VinScanJobTest {

    companion object {
        /**
         * JUnit 4 requires BeforeClass methods to be static, hence JvmStatic in the companion; the
         * one server serves every test in the class.
         */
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
        /**
         * Robolectric injects the PreviewView being shadowed; its laid-out width and height set
         * the size of the returned picture.
         */
        @RealObject
        lateinit var view: PreviewView

        @Implementation
        fun getBitmap(): Bitmap? {
            // The resource is decoded afresh on every call, so each capture gets a new Bitmap.
            val picture = javaClass.classLoader!!.getResourceAsStream("vin/vin-plate.png").use { BitmapFactory.decodeStream(it) }
            // createScaledBitmap throws when either size is zero or less, so this relies on the
            // scanner being laid out and visible before the photo button is tapped.
            return Bitmap.createScaledBitmap(picture, view.width, view.height, true)
        }
    }

    /** Opens Add Vehicle, taps its scan button and reads the VIN plate picture in the scanner it opens. */
    private fun scan(): Pair<View, CaptureActivity> {
        val activity = AppHarness.launch()
        AppHarness.mainScene(activity).pushScene("m.ADD_VEHICLE")
        idle()
        val form = AppHarness.topScene(activity).requireView()
        AppHarness.tap(form.findViewById<View>(R.id.iv_scan_vin))
        // The scanner asks for the camera permission; nobody answers that request here (there is no camera), so
        // CameraX never starts and the preview shows only what PictureCamera gives it.
        val intent = shadowOf(activity).nextStartedActivity
        // The form must have started CaptureActivity; the same intent then builds it, so any
        // extras the form set reach the scanner.
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        // Robolectric does not start the next activity on its own; setup and visible drive it
        // through its lifecycle and lay out the preview.
        val scanner = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().visible().get()
        idle()
        // Taking the photo reads the preview's bitmap, which is the plate picture from
        // PictureCamera.
        AppHarness.tap(scanner.findViewById<View>(VinR.id.img_take_photo))
        // OCR can take long, so the test idles for up to 60 seconds until the VIN appears anywhere
        // in the scanner's window.
        assertTrue("the VIN read from the picture shows",
            idleUntil(60000) { "1HGCM82633A004352" in texts(scanner.window.decorView) })
        // The form's view is returned, not its activity, so the tests can read its VIN field after
        // the scanner has closed.
        return form to scanner
    }

    @Test
    fun vinReadFromAPictureIsHandedBackToTheForm() {
        val (form, scanner) = scan()

        // Hand it back to the form.
        AppHarness.tap(scanner.findViewById<View>(VinR.id.img_confirm))
        idle()
        // isFinishing turns true once the scanner calls finish after handing the VIN back.
        assertTrue("the scanner closes", scanner.isFinishing)
        // The form view from scan() still belongs to the launched activity, so its field shows
        // whatever the scanner returned.
        assertEquals("1HGCM82633A004352", form.findViewById<EditText>(R.id.et_vin).text.toString())
    }

    @Test
    fun vinEditedInTheDialogIsHandedBackToTheForm() {
        val (form, scanner) = scan()

        // Once a window opens over the scanner, CameraMaskView (which sets its scanner line's layout params in every
        // onLayout) lays out again every frame; Robolectric moves its clock on by itself for each frame, so idling
        // never ends. From here frames come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        // With frames paused, the looper is moved on a fixed 200 ms rather than idled, which is
        // enough for the dialog fragment to commit and show.
        AppHarness.tap(scanner.findViewById<View>(VinR.id.img_edit))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // requireDialog throws if the fragment has no dialog yet, so this fails early when 200 ms
        // were not enough.
        val dialog = (scanner.supportFragmentManager.findFragmentByTag("EditDialog") as EditDialog).requireDialog()
        assertEquals("1HGCM82633A004352", dialog.findViewById<EditText>(VinR.id.et_vin).text.toString())
        // Only the last character changes, so the form can tell the edited VIN from the scanned
        // one.
        dialog.findViewById<EditText>(VinR.id.et_vin).setText("1HGCM82633A004353")
        AppHarness.tap(dialog.findViewById<View>(VinR.id.btn_confirm))
        // The edited VIN travels back through the scanner, so the test waits with idleUntil's
        // default limit rather than a single idle.
        assertTrue("the edited VIN reaches the form",
            idleUntil { form.findViewById<EditText>(R.id.et_vin).text.toString() == "1HGCM82633A004353" })
        assertTrue("the scanner closes", scanner.isFinishing)
    }
}
