/*
 * Runs the diagnosis area's features through the app from its start, against the in-process test
 * server. A generic adapter is linked over the shadowed Bluetooth device for the tests that need
 * it. The dashboard and firmware tests link the adapter and walk the UI. The history test writes
 * rows straight into the history database before it opens the page. The report test feeds
 * hand-made cloud records to buildReportJson. The voice test binds VoiceService by hand and reads
 * what the TTS shadow spoke. The server lives for the whole class.
 */
package com.evtavo.diagnosebase

import android.app.Activity
import android.view.View
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.evtavo.diagnosebase.utils.report.CloudData
import com.evtavo.diagnosebase.utils.report.CloudDataType
import com.evtavo.diagnosebase.utils.report.buildReportJson
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import org.json.JSONArray
import org.json.JSONObject
import android.os.Bundle
import com.evtavo.diagnosebase.database.HistoryDao
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.tts.control.VoiceManager
import com.evtavo.diagnosebase.tts.player.VoiceService
import com.belrelix.dollarfix.basic.manager.LocalUserManager
import com.belrelix.dollarfix.dashboard.DashboardActivity
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.diagnosebase.ui.FirmwareFixNewScene
import com.belrelix.dollarfix.df51.mine.R as MineR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.adapter.Vehicle
import com.belrelix.dollarfix.df51.home.R as HomeR
import com.belrelix.dollarfix.R as AppR
import com.evtavo.tt.diagnosebases.R as DiagR

/**
 * The diagnosis area's jobs from the app's start: the dashboard's gauges and saved panels, the adapter firmware
 * check, the diagnosis history, the saved report's layout and the voice prompts (brand diagnosis up to the licence
 * refusal: BrandDiagnosisJobsTest). The tests run in name order (the link is process-wide).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w400dp-h800dp-xhdpi", shadows = [ShadowObdBluetoothDevice::class])
class DiagnosisJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            AppHarness.startServer()
        }

        const val ADDRESS = "00:1D:A5:00:12:34"

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHarness.stopServer()
        }
    }

    /**
     * Links a generic adapter and returns the main activity with the vehicle the adapter reads
     * from; the dashboard test compares that vehicle's rpm with the value read.
     */
    private fun startConnected(): Pair<MainActivity, Vehicle> = AppHarness.startConnected("OBDII", ADDRESS)

    /** The activity that [from] started last, built and shown. */
    private fun <T : Activity> nextActivity(from: Activity, type: Class<T>): T {
        // The intent comes from Robolectric's record of started activities. If nothing was
        // started, the component lookup below fails at once.
        val intent = shadowOf(from).nextStartedActivity
        // The intent must name the expected class before it is built into an activity.
        assertEquals(type.name, intent.component!!.className)
        // setup runs the activity through create, start, resume and visible, so its views exist
        // once idle returns.
        val next = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return next
    }

    @Test
    fun dashboardShowsLiveValuesAndSavesItsPanels() {
        val (activity, vehicle) = startConnected()
        AppHarness.tap(activity.window.decorView.findViewById(HomeR.id.ll_dash_board))
        // The dashboard is a separate activity, so it is built from the intent that the tap
        // started.
        val dashboard = nextActivity(activity, DashboardActivity::class.java)
        // The first visit makes a page with the two default gauges (engine speed, vehicle speed) and saves it
        val user = LocalUserManager.export()
        val db = EvtaVoDBManager.db
        assertTrue("the gauges are stored", idleUntil(20_000) {
            // Walks from the user entry to its panels and then to each panel's items, and compares
            // their pids in order. A missing user entry yields null, hence the == true.
            db.dashboardUserDao.getDashboardUserEntity(user.uid, user.vin)?.let { u ->
                db.dashboardPanelDao.getDashboardPanelEntitys(u.id).flatMap { db.dashboardItemDao.getDashboardItemEntitys(it.id) }
                    .map { it.pid } == listOf(Pid.p0C, Pid.p0D)
            } == true
        })
        // The server keeps each dashboard under a key that ends in the vin. Its saved JSON string
        // must contain a panels field.
        assertTrue("the panels reach the server", idleUntil(10_000) {
            (AppHarness.server.gateway.dashboards.entries.firstOrNull { it.key.endsWith("/" + user.vin) }
                ?.value?.get("dashdataJson") as? String)?.contains("panels") == true
        })
        // The gauges poll the engine speed from the adapter (the polling goes by the app's clock)
        assertTrue("engine speed read: " + texts(dashboard.window.decorView), idleUntil(30_000) {
            // Each wait step moves the paused main looper on by 250 ms so the gauges' polling
            // timers fire. Without this the app's clock would not move and no reading would
            // arrive.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            // The value read for engine speed must match the vehicle's rpm as text.
            M01PidUtil.getPIDW(Pid.p0C)?.getPIDV("ab")?.value == vehicle.rpm.toString()
        })
    }

    @Test
    fun firmwareVersionCheckedAgainstTheServer() {
        // The page must show this version and remark; the download URL is not fetched in this
        // test.
        AppHarness.server.gateway.firmware += mapOf("snPrefix" to "", "version" to "2.05",
            "downloadUrl" to AppHarness.server.baseUrl + "files/df51.bin", "remark" to "Faster PID reads")
        val (activity, _) = startConnected()
        // Me > Settings > Firmware upgrade ("d.fix")
        AppHarness.tap(activity.window.decorView.findViewById(AppR.id.rl_tab_mine))
        val list = activity.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(MineR.id.rvMine)
        // getChildAt below reads rows that are laid out, so both the adapter's count and the
        // RecyclerView's child count must reach five first.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) >= 5 && list.childCount >= 5 })
        // The fifth row opens the settings page that holds the firmware entry.
        AppHarness.tap(list.getChildAt(4))
        assertTrue(idleUntil(10_000) { activity.window.decorView.findViewById<View>(MineR.id.ll_firmware_upgrade)?.isShown == true })
        AppHarness.tap(activity.window.decorView.findViewById(MineR.id.ll_firmware_upgrade))
        assertTrue("firmware check: " + texts(activity.window.decorView), idleUntil(15_000) {
            texts(activity.window.decorView).containsAll(listOf("New version: 2.05", "Faster PID reads"))
        })
        // The firmware check ends with the firmware scene on top of the navigation stack.
        assertTrue(topScene(activity) is FirmwareFixNewScene)
        val upgrade = activity.window.decorView.findViewById<View>(DiagR.id.tv_upgrade)
        // The upgrade button is visible only when a newer version was offered.
        assertEquals(View.VISIBLE, upgrade.visibility)
    }

    @Test
    fun historyListsASavedRecordAndOpensItsReport() {
        val activity = AppHarness.launch()
        // A record and its fault code as the diagnosis engine saves them under the adapter's serial number
        com.blankj.utilcode.util.SPUtils.getInstance().put("serialNo", "988900001234")
        val history = HistoryDao.getInstance(activity).writableDatabase
        // The bound arguments fill the eight listed columns in order.
        history.execSQL(
            "INSERT INTO vehicle (vehicle_uid, vin, time_stamp, serial_no, sys_number, num_dtc, char_set, menu_path) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf("BENZ", "WDD2050041R123456", "2026-11-03 10:15:00", "988900001234", 12, "3", "EN", "BENZ/C200"))
        // last_insert_rowid() ties the fault code to the vehicle row just inserted, so this insert
        // must follow that one directly on the same database.
        history.execSQL("INSERT INTO dtc (vehicle_id, system, dtc, description, status, char_set) VALUES (last_insert_rowid(), ?, ?, ?, ?, ?)",
            arrayOf("Engine", "P0301", "Cylinder 1 misfire", "Current", "EN"))
        // The history page opens in a container scene through its page key, without going through
        // the menus.
        AppHarness.navigation(activity).push(ContainerScene::class.java, Bundle().apply { putString("page", "d.history") })
        assertTrue("history: " + texts(activity.window.decorView), idleUntil(10_000) {
            texts(activity.window.decorView).contains("WDD2050041R123456")
        })
        val shown = texts(activity.window.decorView)
        println("History: $shown")
        // The list must show the record's month heading, its brand and its full time stamp.
        assertTrue(shown.toString(), shown.containsAll(listOf("2026-11", "BENZ", "2026-11-03 10:15:00")))
        // The record's report: its saved fault codes (its Print button hands it to the separate print/PDF app)
        AppHarness.clickText(activity, "WDD2050041R123456")
        assertTrue("report: " + texts(activity.window.decorView), idleUntil(10_000) {
            texts(activity.window.decorView).containsAll(listOf("Engine", "P0301", "Cylinder 1 misfire", "Current"))
        })
    }

    @Test
    fun reportLaysOutTheDiagnosisValues() {
        AppHarness.launch()
        // The make ends in a newline, and the report's brand must come out without it.
        DiagnoseInfo.getInstance().apply { vin = "WDD2050041R123456"; make = "BENZ\n"; model = "C200"; year = "2019" }
        // Spaces and the unit are dropped: this odometer text must become the mileage "12345".
        DiagnoseConstants.DIAG_ODO_DATA = "12 345 km"
        // The base part supplies report_type, sn, soft_package_id and version, and its customer
        // and tester go in alongside.
        val base = JSONObject().put("think_report_type", "SYSTEM").put("pro_serial_no", "988900001234")
            .put("softpackageid", "BENZ").put("diagnose_soft_ver", "V10.20").put("customer", "Ann").put("tester", "Bob")
        val system = JSONObject()
            .put("dtcs", JSONArray().put(JSONObject().put("id", "1").put("code", "P0301").put("faultDescription", "Cylinder 1 misfire")
                .put("status", "current").put("showSystem", "Engine").put("description", "").put("reason", "").put("suggestion", "")))
            .put("datastreams", JSONArray().put(JSONObject().put("id", "2").put("title", "Engine speed").put("unit", "rpm")
                .put("value", "750").put("time", "0").put("subDataStreams", JSONArray())))
        // The vehicle part's vin is empty, so the report's vin must come from DiagnoseInfo. Its KM
        // unit is expected as mile_unit "1".
        val vehicle = JSONObject().put("vin", "").put("plate_num", "B-AB 123").put("mileage_unit", "KM").put("displacement", "2.0L")
        // Three cloud records of one diagnosis, one per type, plus the extra object that supplies
        // repair_state.
        val json = buildReportJson("r1", "/reports/BENZ_20260101.pdf", "", listOf(
            CloudData("988900001234", CloudDataType.BASE_INFO_TYPE.type, "d1", base.toString(), "1"),
            CloudData("988900001234", CloudDataType.SYSTEM_INFO_TYPE.type, "d1", system.toString(), "2"),
            CloudData("988900001234", CloudDataType.VEHICLE_INFO_TYPE.type, "d1", vehicle.toString(), "3"),
        ), JSONObject().put("repair_state", 1))
        println("Report: $json")
        assertEquals("SYSTEM", json.getString("report_type"))
        assertEquals("988900001234", json.getString("sn"))
        assertEquals(1, json.getInt("repair_state"))
        assertEquals("BENZ", json.getString("soft_package_id"))
        assertEquals("V10.20", json.getString("version"))
        assertEquals("WDD2050041R123456", json.getString("vin"))
        assertEquals("BENZ", json.getString("brand"))
        assertEquals("C200", json.getString("model"))
        assertEquals("B-AB 123", json.getString("plate"))
        assertEquals("12345", json.getString("mileage"))
        assertEquals("1", json.getString("mile_unit"))
        assertEquals("2.0L", json.getString("displacement"))
        assertEquals("1", json.getString("data_version"))
        // data_json must carry the system part's fault code and the data stream's title and value.
        val data = json.getString("data_json")
        assertTrue(data, data.contains("P0301") && data.contains("Engine speed") && data.contains("750"))
    }

    @Test
    fun voicePromptIsSpoken() {
        val activity = AppHarness.launch()
        val app = RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, VoiceService::class.java)
        // Robolectric neither starts nor binds the service by itself. The service is built by hand
        // and its binder registered for its component, so VoiceManager's bind reaches it.
        val service = Robolectric.buildService(VoiceService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, VoiceService::class.java), service.onBind(intent))
        VoiceManager.bindVoiceServer()
        idle()
        VoiceManager.speak(com.evtavo.tt.diagnosebases.R.string.diag_print_start)
        // The condition is never true, so this only waits out five seconds for the speech to be
        // queued.
        idleUntil(5_000) { false }
        val tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
        println("Spoken: " + tts?.let { shadowOf(it).spokenTextList } + " expected " + activity.getString(com.evtavo.tt.diagnosebases.R.string.diag_print_start))
        // Exactly one utterance, the prompt's text, read from the last TTS instance that was
        // created.
        assertEquals(listOf(activity.getString(com.evtavo.tt.diagnosebases.R.string.diag_print_start)), shadowOf(tts!!).spokenTextList)
    }
}
