/*
 * Drives the app's OBD jobs from the Diagnosis tab through a Robolectric activity, a test server
 * and a shadowed Bluetooth adapter whose vehicle answers the app's requests. Each test starts the
 * app, links the adapter unless the process-wide link is already up, then taps through tiles and
 * scenes and checks what they show or what reached the server. The helpers look across the
 * activity's window and every showing dialog, so text in a popup is found like text on a scene.
 * Long waits that need the app's clock go through runClockUntil, which also pauses the heartbeat
 * so the link is not dropped meanwhile.
 */
package com.belrelix.dollarfix.df51.home

import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.manager.HeartbeatManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.navigation
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.adapter.Vehicle

/**
 * The OBD jobs of the Diagnosis tab, from the app's start, against stubs/server and the OBD adapter stand-in
 * (stubs/adapter: a paired "OBDII" whose vehicle has the VIN 1HGCM82633A004352, stored codes P0133, P0171 and
 * P0420, 1726 rpm). Each test logs in, opens the Diagnosis tab and connects the adapter through the tab's device
 * list (the link is process-wide, so a later test finds it connected), then runs one job through the tab's
 * tiles and the scenes they open. The tests run in name order: the adapter test first, while nothing is linked.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [ShadowObdBluetoothDevice::class], qualifiers = "w400dp-h800dp")
class ObdJobsTest {
    companion object {
        /**
         * The server is started once for the class and stopped after its last test, so every test
         * shares its gateway's stored lists and maps.
         */
        @BeforeClass @JvmStatic fun start() { AppHarness.startServer() }
        @AfterClass @JvmStatic fun stop() { AppHarness.stopServer() }
        const val ADDRESS = "00:1D:A5:00:12:34"
    }

    private lateinit var activity: MainActivity
    private lateinit var vehicle: Vehicle

    /** Every window that shows: the activity's and the dialogs'. */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * All visible texts, used only to make a failed lookup's message show what was on screen.
     */
    private fun shown(): List<String> = roots().flatMap { texts(it) }

    /**
     * Searches the activity's window before the dialogs, so when both show the same text the
     * activity's view wins.
     */
    private fun find(text: String): TextView? = roots().firstNotNullOfOrNull { AppHarness.findText(it, text) }

    private fun waitFor(text: String, millis: Long = 30_000): Boolean = idleUntil(millis) { find(text) != null }

    /**
     * Idles until [condition] holds, moving the app's clock (SystemClock) on by [step] each round: the data
     * stream refreshes and the performance test measures by that clock, which Robolectric only moves on request.
     * The heartbeat thread sleeps in real time but ages the link by that clock, so on a slow machine it would
     * find a busy link silent and drop it: it is paused meanwhile, as the app pauses it in its own long jobs.
     */
    private fun runClockUntil(millis: Long = 30_000, step: Long = 250, condition: () -> Boolean): Boolean {
        // Paused before the loop and restarted in the finally block, so a failing condition or an
        // exception still leaves the heartbeat running for the next test.
        HeartbeatManager.disableHeartbeat()
        try {
            // The deadline is wall time, not SystemClock: each round advances the looper clock by
            // step and sleeps 50 ms, so 30 000 ms lets at most about 600 rounds move the app's
            // clock on by up to about 150 s.
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                if (condition()) return true
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
                // The real sleep lets the adapter's and link's own threads answer before the next
                // round.
                Thread.sleep(50)
            }
            // One last check after the deadline, so a condition that became true during the final
            // round still counts.
            return condition()
        } finally {
            HeartbeatManager.enableHeartbeat()
        }
    }

    private fun tap(v: View) {
        var view: View? = v
        // Climbs from the found view to the nearest ancestor with a click listener, since a
        // label's TextView usually is not itself clickable; if none has one, the view!! below
        // fails the test.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        AppHarness.tap(view!!)
    }

    private fun tap(text: String) = tap(find(text) ?: error("no view shows \"$text\"; shown: ${shown()}"))

    /**
     * Only a view that is actually shown counts, so a hidden view with the same id in another
     * window or scene is skipped.
     */
    private fun tapId(id: Int) = tap(roots().firstNotNullOfOrNull { r -> r.findViewById<View>(id)?.takeIf { it.isShown } }
        ?: error("no view with id $id shows"))

    /** The page at [url], as the app's WebView fetches it (the app.server setting points the app's hosts at stubs/server). */
    private fun page(url: String): String = com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor.redirect(okhttp3.OkHttpClient.Builder()).build()
        .newCall(okhttp3.Request.Builder().url(url).build()).execute().use { assertEquals(url, 200, it.code); it.body!!.string() }

    private fun <T> topIs(type: Class<T>): Boolean = idleUntil(10_000) { type.isInstance(topScene(activity)) }

    private fun sceneTexts(): List<String> = texts(topScene(activity).requireView())

    /** Back to the tab: pops every scene above MainScene. */
    private fun backToTab() {
        // Idles after each pop so the navigation finishes removing the scene before the size is
        // read again.
        while (navigation(activity).sceneList.size > 1) {
            navigation(activity).pop()
            idle()
        }
    }

    /** The app's start with the stand-in paired, the user logged in, the Diagnosis tab shown. */
    private fun startApp() {
        val (started, paired) = AppHarness.startOnTheTab("OBDII", ADDRESS)
        activity = started
        vehicle = paired
    }

    /** The Diagnosis tab's device list (ivAddDevice): the stand-in shows, and its Connect button links it. */
    private fun connectFromTheTab() {
        // The link outlives one test, so a later test skips the device list when the adapter is
        // already connected.
        if (LinkManager.isStateConnected()) return
        tapId(R.id.iv_add_device)
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.DevicesFoundSence::class.java))
        assertTrue(waitFor("OBDII"))
        assertTrue(sceneTexts().contains(ADDRESS))
        tap("Connect")
        // Both the check-target flag and the connected state must hold; the 60 s limit covers the
        // link check the app runs on a new adapter.
        assertTrue("the link check ends", idleUntil(60_000) { LinkManager.isCheckTarget() && LinkManager.isStateConnected() })
        // The device list closes once the adapter's modes are known.
        assertTrue(idleUntil(10_000) { navigation(activity).sceneList.size == 1 })
    }

    @Test
    fun adapterConnectsFromTheDiagnosisTab() {
        // This test sorts first by name, so it runs while no adapter is linked yet.
        startApp()
        // No adapter is linked at the start: MainScene's own search looks for the app's brand adapters only.
        assertTrue(waitFor("Not connected"))
        connectFromTheTab()
        // Asserts the link chose the 327 mode, the adapter's address was saved as the last one,
        // and the VIN read from the vehicle reached LinkManager.
        assertTrue(LinkManager.isSupport327Mode())
        assertEquals(ADDRESS, LinkManager.lastConnectAddress())
        assertEquals(vehicle.vin, LinkManager.getVin())
        // The tab tells the link and shows the voltage that the adapter measures.
        assertTrue(waitFor("Connected"))
        assertTrue(waitFor("14.2"))
    }

    @Test
    fun readAndClearTroubleCodes() {
        // Added before the app starts, so the server already holds the cause and repair of P0420
        // when the scan looks it up.
        AppHarness.server.gateway.faultCodes += mapOf("faultCode" to "P0420", "description" to "Catalyst efficiency below threshold",
            "reason" to "Worn catalytic converter", "repairSuggestions" to "Replace the catalytic converter")
        startApp()
        connectFromTheTab()
        tapId(R.id.ll_read_codes)
        assertTrue(waitFor("OBD Full Mode"))
        tap("OBD scan")
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.OBDScanScene::class.java))
        assertTrue(waitFor("P0420"))
        // The adapter's vehicle stores three codes, so all three must be listed.
        assertTrue(sceneTexts().containsAll(listOf("P0133", "P0171", "P0420")))
        // Each code's description comes from the database asset's generic codes.
        assertTrue(sceneTexts().contains("Catalyst System Efficiency Below Threshold (Bank 1)"))
        // A code's detail: the server's cause and repair of it.
        tap("P0420")
        assertTrue(waitFor("Worn catalytic converter") && waitFor("Replace the catalytic converter"))
        // Pops the detail scene and idles, so the scan scene is on top again before its toolbar
        // button is looked up.
        navigation(activity).pop()
        idle()
        // The report, with the server's description of each code, is uploaded and its page opens.
        AppHarness.tap(topScene(activity).requireView().findViewWithTag(1015))
        tap("Generate report")
        assertTrue(topIs(com.evtavo.baisc.x5web.X5WebScene::class.java))
        // The scene's URL comes from its arguments and is fetched directly, since the WebView
        // itself does not load pages here.
        assertTrue(page(topScene(activity).arguments!!.getString("bundle_key_url")!!).contains("Catalyst efficiency below threshold"))
        navigation(activity).pop()
        idle()
        tapId(R.id.clear)
        // Confirms the clear in the popup that R.id.clear opens.
        tapId(com.evtavo.baisc.R.id.ok)
        assertTrue(waitFor("Fault codes cleared"))
        // Mode 04 reached the vehicle: a new scan finds nothing stored.
        tap("Rescan")
        assertTrue(waitFor("No fault codes"))
    }

    /** Page 1's llReadCodes tile opens the OBD full mode grid, from which the other OBD functions start. */
    private fun openFullMode(item: String) {
        // Returns to the tab first, since the previous job's scene may still be on top and hide
        // the tile.
        backToTab()
        tapId(R.id.ll_read_codes)
        assertTrue(waitFor("OBD Full Mode"))
        tap(item)
    }

    @Test
    fun liveDataShowsTheEngineSpeed() {
        startApp()
        connectFromTheTab()
        openFullMode("Data stream")
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.DataStreamScene::class.java))
        // The list reads the values of the rows it shows: scroll down to the engine speed.
        val list = topScene(activity).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDs)
        // Scrolls 300 px per round because only the visible rows are read; each round also
        // advances the clock so the stream refreshes.
        assertTrue("the engine speed shows", runClockUntil {
            list.scrollBy(0, 300)
            find("1726") != null
        })
        assertTrue(sceneTexts().containsAll(listOf("Engine speed", "1726", "rpm")))
        // Further down, the row of PID 31 under its standard name.
        assertTrue("the distance's name shows", runClockUntil {
            list.scrollBy(0, 300)
            find("Distance traveled since codes cleared") != null
        })
    }

    /** DataStreamScene's more button (on its toolbar, shown once the list has loaded) and an entry of its menu. */
    private fun openStreamMenu(item: String) {
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.DataStreamScene::class.java))
        // Looked up in the activity's whole window, since the button sits on the toolbar rather
        // than in the scene's own view.
        val more = activity.window.decorView.findViewWithTag<View>(1015)
        // Needs the clock, because the button only shows once the list has loaded.
        assertTrue(runClockUntil { more.isShown })
        tap(more)
        tap(item)
    }

    /** Scrolls [list] until a row shows [text]. */
    private fun scrollTo(list: androidx.recyclerview.widget.RecyclerView, text: String) =
        assertTrue("\"$text\" shows", runClockUntil { find(text) != null || run { list.scrollBy(0, 300); false } })

    @Test
    fun graphDrawsTheChosenValue() {
        startApp()
        connectFromTheTab()
        openFullMode("Data stream")
        openStreamMenu("Combined data")
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.OBDCombineSelectScene::class.java))
        scrollTo(topScene(activity).requireView().findViewById(R.id.rv), "Engine speed")
        tap("Engine speed")
        tapId(R.id.combine)
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.OBDCombineGraphScene::class.java))
        // The legend under the graph shows the last reading, and the graph gains a point each round.
        assertTrue(runClockUntil { find("1726rpm") != null })
        assertTrue(sceneTexts().contains("Engine speed"))
        val graph = topScene(activity).requireView().findViewById<android.view.ViewGroup>(com.evtavo.tt.diagnosebases.R.id.rl_customCombine)
        val chart = (0 until graph.childCount).map { graph.getChildAt(it) }
            .filterIsInstance<com.evtavo.diagnosebase.chart.DataStreamGraphicalView>().single().chart
        val series = (chart as com.evtavo.diagnosebase.chart.CombineDataStreamChart).dataset.getSeriesAt(0)
        // At least two points show that the graph keeps adding readings; the last one must equal
        // the vehicle's 1726 rpm exactly, with zero tolerance.
        assertTrue(runClockUntil { series.itemCount >= 2 })
        assertEquals(1726.0, series.getY(series.itemCount - 1), 0.0)
    }

    @Test
    fun streamShowsOnlyTheChosenRows() {
        startApp()
        connectFromTheTab()
        openFullMode("Data stream")
        openStreamMenu("Select data")
        val cfg = topScene(activity) as com.belrelix.dollarfix.df51.home.scene.DataStreamCfgScene
        // Select all, then none (a second tap when all were chosen), then the engine speed alone.
        tapId(R.id.selectAll)
        // Select all toggles: if the checkbox is checked after the first tap, a second tap clears
        // every row, so only the one row tapped next is chosen.
        if (cfg.binding.cb.isChecked) tapId(R.id.selectAll)
        scrollTo(cfg.binding.rvDscfg, "Engine speed")
        tap("Engine speed")
        // The button's label counts the chosen rows, so "OK (1/" means one row out of the list's
        // total.
        assertTrue(cfg.binding.cfgOk.text.startsWith("OK (1/"))
        tapId(R.id.cfg_ok)
        // Back in the stream, its list holds the chosen row alone, with the live value.
        assertTrue(topIs(com.belrelix.dollarfix.df51.home.scene.DataStreamScene::class.java))
        assertTrue(runClockUntil { find("1726") != null })
        val list = topScene(activity).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDs)
        // Exactly these three texts mean the list holds one row: its name, value and unit.
        assertEquals(listOf("Engine speed", "1726", "rpm"), texts(list))
    }

    @Test
    fun milStatusShowsTheLampAndItsDistance() {
        startApp()
        connectFromTheTab()
        tap("MIL status")
        assertTrue(topIs(com.belrelix.dollarfix.df51.service.scene.MilScene::class.java))
        assertTrue(waitFor("Fault codes detected"))
        val texts = sceneTexts()
        // The lamp is on with three stored codes; 128 km driven with it on, shown in miles.
        assertEquals("On", texts[texts.indexOf("MIL status") + 1])
        assertEquals("3", texts[texts.indexOf("Fault codes detected") + 1])
        // 79.5392 is 128 km × 0.6214, the same km-to-mile factor that turns 200 km/h into 124.28
        // mph below.
        assertTrue(texts.contains("79.5392 mile"))
    }

    @Test
    fun freezeFrameO2AndMonitorTests() {
        startApp()
        connectFromTheTab()
        // The frame the ECU stored with P0133: 2100 rpm, 90 °C (194 °F).
        openFullMode("Freeze Frame")
        assertTrue(runClockUntil(20_000) { find("2100") != null })
        // 194 is 90 °C in Fahrenheit: 90 × 9 / 5 + 32.
        assertTrue(sceneTexts().containsAll(listOf("Engine speed", "2100", "194")))
        // Mode 05 does not exist on CAN: the O2 page says so.
        openFullMode("O2 Sensor Monitor")
        assertTrue(waitFor("No data obtained"))
        // Mode 06: monitor 01 with its tests.
        openFullMode("On-Board Monitoring Test")
        // Mode 06 results need several request rounds, so the clock is advanced for up to 20 s.
        assertTrue(runClockUntil(20_000) { find("\$01 - O2 Sensor Monitor Bank 1 - Sensor 1") != null })
    }

    @Test
    fun evapTestAndVehicleInformation() {
        startApp()
        connectFromTheTab()
        openFullMode("EVAP Test")
        tapId(com.belrelix.dollarfix.df51.service.R.id.start_test)
        assertTrue(waitFor("The EVAP test has started."))
        openFullMode("Vehicle Information")
        // The Mode 09 page shows the same VIN the vehicle reports.
        assertTrue(waitFor(vehicle.vin))
        assertTrue(sceneTexts().contains("VIN"))
        // Mode 09 $08: the first in-use performance counter by its name.
        assertTrue(sceneTexts().containsAll(listOf("OBD Monitoring Conditions Encountered Counts", "100 counts")))
    }

    @Test
    fun performanceTestSavesItsReport() {
        startApp()
        connectFromTheTab()
        // Set before the scene opens, so its first speed readings are zero.
        vehicle.speedKmh = 0
        tap("Performance testing")
        assertTrue(topIs(com.belrelix.dollarfix.df51.service.scene.SpeedClockScene::class.java))
        // The scene polls speed and RPM; a test starts from standstill.
        assertTrue(runClockUntil { com.belrelix.dollarfix.elm327.util.pid.M01SpecPidUtil.p0DPidw.getPIDV("a")?.value == "0" })
        tapId(com.belrelix.dollarfix.df51.service.R.id.testing)
        val logs = AppHarness.server.gateway.speedLogs
        // The log count before the run, so the wait below detects the one new report.
        val before = logs.size
        try {
            vehicle.speedKmh = 200
            // 400 m at 200 km/h: the run ends, and its report goes to the user's speed log.
            assertTrue(runClockUntil(60_000) { logs.size > before })
        } finally {
            // Reset in finally, so the vehicle is not left at 200 km/h if the wait fails.
            vehicle.speedKmh = 0
        }
        assertTrue(waitFor("The test is complete."))
        val data = logs.last()["data"] as String
        // The report carries the engine speed and the top speed in miles per hour: 200 × 0.6214 =
        // 124.28.
        assertTrue(data, data.contains("1726rpm") && data.contains("124.28mph"))
        // The report list (the toolbar's button) heads the server's report with its month.
        AppHarness.tap(topScene(activity).requireView().findViewWithTag(1015))
        // The list heads the report with the current month in MM/yyyy form.
        assertTrue(waitFor(java.text.SimpleDateFormat("MM/yyyy").format(java.util.Date())))
    }

    @Test
    fun alarmSettingIsSavedOnTheServer() {
        startApp()
        connectFromTheTab()
        tap("Alarm management")
        assertTrue(waitFor("Overspeed alarm"))
        // The overspeed alarm's switch: the setting goes to the server for this user and vehicle.
        AppHarness.tap(topScene(activity).requireView().findViewById(com.belrelix.dollarfix.df51.mine.R.id.check))
        // Waits for the server's alert map to gain a row for this vehicle's VIN.
        assertTrue(idleUntil(10_000) { AppHarness.server.gateway.alerts.values.any { it["vin"] == vehicle.vin } })
        val row = AppHarness.server.gateway.alerts.values.first { it["vin"] == vehicle.vin }
        assertEquals("1", row["speedAlertState"])
        // Only the overspeed switch was tapped, so the coolant alarm must stay off.
        assertEquals("0", row["coolFluidAlertState"])
    }

    @Test
    fun smogTestShowsTheReadiness() {
        startApp()
        connectFromTheTab()
        tapId(R.id.rl_smog_test)
        assertTrue(waitFor("Smog Test"))
        // The readiness of the vehicle's one ECU, with the MIL and the code count above it.
        assertTrue(waitFor("ECU \$7E8"))
        assertTrue(sceneTexts().containsAll(listOf("MIL status", "Fault codes detected")))
        // Each supported monitor under its standard name (the vehicle supports the catalyst monitor).
        assertTrue(waitFor("Catalyst monitor"))
    }
}
