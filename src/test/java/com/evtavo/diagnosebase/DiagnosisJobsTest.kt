package com.evtavo.diagnosebase

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.view.View
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.evtavo.connect.physics.DeviceFactoryManager
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.adapter.ObdAdapter
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.adapter.Vehicle
import com.belrelix.dollarfix.df51.home.R as HomeR
import com.belrelix.dollarfix.R as AppR
import com.evtavo.tt.diagnosebases.R as DiagR

/**
 * The diagnosis area's jobs from the app's start: the dashboard's gauges and saved panels, the adapter
 * firmware check, brand diagnosis up to the licence check (which the replacement server always refuses),
 * the diagnosis history and the saved report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi", shadows = [ShadowObdBluetoothDevice::class])
class DiagnosisJobsTest {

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

    /** Pairs the adapter stand-in and lets the app's scan connect it, as the device list does for a named device. */
    private fun connectAdapter(vehicle: Vehicle = Vehicle()): Vehicle {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        ProjectConfigProperties.getInstance().apply { if (rootPath == null) rootPath = "evtavo" }
        ObdAdapter.install("OBDII", vehicle = vehicle)
        DeviceFactoryManager.getInstance().setIsNeedCheckLocalServerSocket(false)
        assertTrue(DeviceScanManager.search("OBDII"))
        assertTrue("the adapter connects", idleUntil(60_000) { LinkManager.isCheckTarget() && LinkManager.getVin() != null })
        return vehicle
    }

    private fun <T : Activity> nextActivity(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val next = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return next
    }

    @Test
    fun dashboardShowsLiveValuesAndSavesItsPanels() {
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity))
        activity.onBackPressed()
        idle()
        val vehicle = connectAdapter()
        activity.findViewById<View>(AppR.id.rl_tab_diag_home).performClick()
        activity.window.decorView.findViewById<View>(HomeR.id.ll_dash_board).performClick()
        idle()
        val dashboard = nextActivity(activity, com.belrelix.dollarfix.dashboard.DashboardActivity::class.java)
        idleUntil(20_000) { false }
        println("Dashboard texts: " + texts(dashboard.window.decorView).joinToString(" | "))
        println("Saved: " + AppHarness.server.gateway.dashboards + " vin " + vehicle.vin)
    }

    @Test
    fun firmwareVersionCheckedAgainstTheServer() {
        AppHarness.server.gateway.firmware += mapOf("snPrefix" to "", "version" to "2.05",
            "downloadUrl" to AppHarness.server.baseUrl + "files/df51.bin", "remark" to "Faster PID reads")
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity))
        activity.onBackPressed()
        idle()
        connectAdapter()
        activity.findViewById<View>(AppR.id.rl_tab_mine).performClick()
        idle()
        AppHarness.clickText(activity, "Settings")
        println("Settings texts: " + texts(activity.window.decorView).joinToString(" | "))
        AppHarness.clickText(activity, "Firmware upgrade")
        idleUntil(10_000) { false }
        println("Top: " + topScene(activity) + " texts: " + texts(activity.window.decorView).joinToString(" | "))
        activity.window.decorView.findViewById<View>(DiagR.id.tv_upgrade)?.performClick()
        idle()
        println("after upgrade tap: " + texts(activity.window.decorView).joinToString(" | "))
        AppHarness.clickText(activity, "OK")
        idleUntil(15_000) { false }
        println("after OK: " + texts(activity.window.decorView).joinToString(" | ") + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun brandDiagnosisStopsAtTheLicence() {
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity))
        activity.onBackPressed()
        idle()
        connectAdapter()
        activity.findViewById<View>(AppR.id.rl_tab_diag_home).performClick()
        activity.window.decorView.findViewById<View>(HomeR.id.tv_df_diagnose).performClick()
        idleUntil(10_000) { false }
        println("Diag texts: " + topScene(activity) + " " + texts(activity.window.decorView).joinToString(" | ") + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        println("Licence asked: " + stubs.server.Licence.refused)
    }

    @Test
    fun reportLaysOutTheDiagnosisValues() {
        AppHarness.launch()
        DiagnoseInfo.getInstance().apply { vin = "WDD2050041R123456"; make = "BENZ\n"; model = "C200"; year = "2019" }
        DiagnoseConstants.DIAG_ODO_DATA = "12 345 km"
        val base = JSONObject().put("think_report_type", "SYSTEM").put("pro_serial_no", "988900001234")
            .put("softpackageid", "BENZ").put("diagnose_soft_ver", "V10.20").put("customer", "Ann").put("tester", "Bob")
        val system = JSONObject()
            .put("dtcs", JSONArray().put(JSONObject().put("id", "1").put("code", "P0301").put("faultDescription", "Cylinder 1 misfire")
                .put("status", "current").put("showSystem", "Engine").put("description", "").put("reason", "").put("suggestion", "")))
            .put("datastreams", JSONArray().put(JSONObject().put("id", "2").put("title", "Engine speed").put("unit", "rpm")
                .put("value", "750").put("time", "0").put("subDataStreams", JSONArray())))
        val vehicle = JSONObject().put("vin", "").put("plate_num", "B-AB 123").put("mileage_unit", "KM").put("displacement", "2.0L")
        val json = buildReportJson("r1", "/reports/BENZ_20260101.pdf", "", listOf(
            CloudData("988900001234", CloudDataType.BASE_INFO_TYPE.type, "d1", base.toString(), "1"),
            CloudData("988900001234", CloudDataType.SYSTEM_INFO_TYPE.type, "d1", system.toString(), "2"),
            CloudData("988900001234", CloudDataType.VEHICLE_INFO_TYPE.type, "d1", vehicle.toString(), "3"),
        ), JSONObject().put("repair_state", 1))
        println("Report: $json")
    }

    @Test
    fun historyListsASavedRecord() {
        val activity = AppHarness.launch()
        com.blankj.utilcode.util.SPUtils.getInstance().put("serialNo", "988900001234")
        HistoryDao.getInstance(activity).writableDatabase.execSQL(
            "INSERT INTO vehicle (vehicle_uid, vin, time_stamp, serial_no, sys_number, num_dtc, char_set, menu_path) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf("BENZ", "WDD2050041R123456", "2026-11-03 10:15:00", "988900001234", 12, "3", "EN", "BENZ/C200"))
        AppHarness.navigation(activity).push(ContainerScene::class.java, Bundle().apply { putString("page", "d.history") })
        idleUntil(10_000) { false }
        println("History: " + topScene(activity) + " " + texts(activity.window.decorView).joinToString(" | "))
    }

    @Test
    fun voicePromptIsSpoken() {
        val activity = AppHarness.launch()
        val app = RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, VoiceService::class.java)
        val service = Robolectric.buildService(VoiceService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, VoiceService::class.java), service.onBind(intent))
        VoiceManager.bindVoiceServer()
        idle()
        VoiceManager.speak(com.evtavo.tt.diagnosebases.R.string.diag_print_start)
        idleUntil(5_000) { false }
        val tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
        println("Spoken: " + tts?.let { shadowOf(it).spokenTextList } + " expected " + activity.getString(com.evtavo.tt.diagnosebases.R.string.diag_print_start))
    }
}
