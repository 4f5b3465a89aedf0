package com.belrelix.dollarfix.df51.service

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.home.scene.ELMDTCDetailScene
import com.belrelix.dollarfix.df51.home.scene.coverage.FunctionalSupportScene
import com.belrelix.dollarfix.df51.service.scene.DiagnoseReportScene
import com.belrelix.dollarfix.df51.service.scene.DtcLibScene
import com.belrelix.dollarfix.df51.service.scene.OilPriceScene
import com.belrelix.dollarfix.df51.service.scene.SpeedClockReportDetailScene
import com.belrelix.dollarfix.df51.service.scene.TabServiceScene
import com.blankj.utilcode.util.SPUtils
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.db.entity.SpeedClockEntity
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.x5web.GptWebScene
import com.evtavo.baisc.x5web.X5WebScene
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Device
import java.lang.reflect.Proxy
import java.time.Duration
import com.belrelix.dollarfix.df51.home.R as HomeR

/**
 * The diagnosis tab's service jobs from the app's start against stubs/server: fuel prices near a given
 * location, the service tiles page, the DTC library's search, vehicle coverage, and the recall, safety,
 * fault-light and assistant pages in the app's web scenes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceJobsTest.ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class ServiceJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppHarness.startServer() }
        @AfterClass @JvmStatic fun stopServer() { AppHarness.stopServer() }
    }

    /**
     * Google Play services' fused location provider cannot run here; this stands for it and answers
     * with the fix that Robolectric's LocationManager holds (none when it holds none).
     */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {

            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = fused(activity)

            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = fused(context)

            private fun fused(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                    arrayOf(FusedLocationProviderClient::class.java)) { proxy, m, args ->
                    when (m.name) {
                        "getCurrentLocation", "getLastLocation" -> Tasks.forResult(context.applicationContext.getSystemService(LocationManager::class.java)
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER))
                        "hashCode" -> System.identityHashCode(proxy)
                        "equals" -> proxy === args?.get(0)
                        "toString" -> "fused location from LocationManager"
                        else -> throw UnsupportedOperationException(m.name)
                    }
                } as FusedLocationProviderClient
        }
    }

    /**
     * The app keeps its database and settings in process-wide objects that outlive one test here; each
     * test starts as after a sign-out (what the app's UserDataClearTask clears).
     */
    @Before
    fun signedOut() {
        val db = EvtaVoDBManager.db
        runBlocking {
            db.thinkReportDao.deleteAll()
            db.userVehicleDao.deleteUserVehicleEntity()
            db.carDeviceListDao.deleteAllSerialEntity()
        }
        db.userInfoDao.deleteUserInfoEntity()
        CarIconUtils.getInstance().setAllDeviceList(null)
        for (key in listOf("IS_LOGIN", "access_token", "token", "user_id", "account_email", "account_user_name",
            "sn_default_device", "OIL_LAT", "OIL_LON", "OIL_CITY_NAME", "OIL_PRICE")) SPUtils.getInstance().remove(key)
    }

    // ---- helpers

    private fun allowLocation(fix: Location?) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        if (fix != null) shadowOf(lm).simulateLocation(fix)
    }

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    private fun station(name: String, lat: Double, lng: Double, regular: String, diesel: String) = mapOf(
        "stationName" to name, "lat" to lat, "lng" to lng, "openNow" to true, "rating" to "4.2",
        "destination_addresses" to "$name Road", "duration" to "5 mins", "fuelPrice" to listOf(
            mapOf("type" to "REGULAR_UNLEADED", "price" to regular, "currencyCode" to "USD"),
            mapOf("type" to "DIESEL", "price" to diesel, "currencyCode" to "USD")))

    /**
     * Lets the app run for a while: the main looper's clock advances (the app's delayed work and
     * animations, such as the report list's pull-to-refresh, run) while its network threads answer.
     */
    private fun runApp(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Runs the app until [condition] holds or about [millis] pass; returns whether it held. */
    private fun waitUntil(millis: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            step()
        }
        return condition()
    }

    /** Starts the app and opens its Diagnosis tab. */
    private fun diagnosisTab(): MainActivity {
        val activity = AppHarness.launch()
        tap(activity, "Diagnosis")
        return activity
    }

    /** Every window that shows: the activity's and its dialogs'. */
    private fun roots(activity: MainActivity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun shown(activity: MainActivity) = roots(activity).flatMap { texts(it) }

    /** Taps the shown view with [text] (or its clickable parent), in the activity or a dialog. */
    private fun tap(activity: MainActivity, text: String) {
        var v: View? = roots(activity).firstNotNullOfOrNull { AppHarness.findText(it, text) }
            ?: error("no view shows \"$text\": ${shown(activity)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        AppHarness.tap(v!!)
        runApp()
    }

    private fun <T : View> views(root: View, type: Class<T>, out: MutableList<T> = mutableListOf()): MutableList<T> {
        if (type.isInstance(root)) out += type.cast(root)!!
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), type, out)
        return out
    }

    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t ->
        org.robolectric.shadow.api.Shadow.extract<ShadowToast>(t).let { sh -> ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(sh) } }

    private fun rows(activity: MainActivity, id: Int): Int =
        topScene(activity).requireView().findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /**
     * What the device's WebView does with the page the scene loads: fetches it (the app.server setting
     * points the app's hosts at stubs/server) and reports it loaded to the scene's WebViewClient.
     */
    private fun browse(activity: MainActivity): String {
        val webView = views(topScene(activity).requireView(), WebView::class.java).single()
        val url = shadowOf(webView).lastLoadedUrl
        val http = ServerRedirectInterceptor.redirect(OkHttpClient.Builder()).build()
        val (code, html) = http.newCall(Request.Builder().url(url).build()).execute().use { it.code to it.body!!.string() }
        assertEquals("page $url", 200, code)
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
        client.onPageFinished(webView, url)
        runApp()
        return html
    }

    // ---- jobs

    /**
     * The maintenance tile tapped while no adapter is linked (the OBD tiles below it show once one is): the tab's
     * no-adapter dialog offers to connect one, which (logged out) first asks to log in.
     */
    @Test
    fun obdTileWithoutAnAdapterOffersToConnect() {
        AppHarness.allowBluetooth()
        val activity = diagnosisTab()
        assertFalse(LinkManager.isStateConnected())
        AppHarness.tap(activity.findViewById(HomeR.id.ll_maintenance))
        assertTrue("no-adapter dialog: ${shown(activity)}", waitUntil { shown(activity).contains("Device not detected") })
        assertTrue(topScene(activity) is com.belrelix.dollarfix.df51.MainScene)
        tap(activity, "Connect now")
        assertTrue(waitUntil { topScene(activity) is com.belrelix.dollarfix.df51.mine.scene.LoginScene })
    }

    /**
     * The service page's oil reset runs the tab's diagnosis entry for the selected vehicle; with no
     * diagnosis adapter linked it stops at the adapter check and offers to connect one.
     */
    @Test
    fun oilResetAsksForTheAdapter() {
        AppHarness.allowBluetooth()
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity, "reset@test.example"))
        runApp()
        EvtaVoDBManager.db.userVehicleDao.insertUserVehicleEntity(com.evtavo.baisc.db.entity.UserVehicleEntity().apply {
            vin = "1FADP3F20JL000053"; manufacturer = "Ford"; vehicleModel = "Focus"; year = "2018"; isSelect = true
        })
        AppHarness.mainScene(activity).pushScene("diag.service")
        runApp()
        tap(activity, "Oil Reset")
        assertTrue("no-adapter dialog: ${shown(activity)}", waitUntil { shown(activity).contains("Device not detected") })
    }

    /** The Diagnosis tab's fuel tile lists the stations near the location the phone gives. */
    @Test
    fun fuelPricesNearTheGivenLocation() {
        val gw = AppHarness.server.gateway
        gw.gasStations.clear()
        gw.gasStations += station("Harbor Fuel", 37.80, -122.41, "4.59", "5.19")
        gw.gasStations += station("Bay Gas", 37.78, -122.39, "4.39", "5.09")
        gw.gasStations += station("Valley Fuel", 34.05, -118.24, "3.99", "4.79")
        allowLocation(fix(37.79, -122.40))
        val activity = diagnosisTab()
        AppHarness.tap(activity.findViewById(HomeR.id.rl_oil_price))
        runApp()
        assertTrue(topScene(activity) is OilPriceScene)
        assertTrue("stations listed: ${shown(activity)} toasts=${toasts()}", waitUntil() { rows(activity, R.id.rv) == 2 })
        runApp()
        val texts = shown(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor Fuel", "Bay Gas")))
        assertFalse("a far station is not near", texts.contains("Valley Fuel"))
        val page = topScene(activity).requireView()
        assertEquals("$ 4.39", page.findViewById<TextView>(R.id.tv_regular_price).text.toString())
        assertEquals("Bay Gas", page.findViewById<TextView>(R.id.tv_station_loc).text.toString())
        assertEquals("4.39", SPUtils.getInstance().getString("OIL_PRICE"))
    }

    /** The fuel page with location allowed but no fix: no station is asked for, nothing is listed. */
    @Test
    fun fuelPricesWithoutALocationListNothing() {
        val gw = AppHarness.server.gateway
        gw.gasStations.clear()
        gw.gasStations += station("Harbor Fuel", 37.80, -122.41, "4.59", "5.19")
        allowLocation(null)
        val activity = diagnosisTab()
        AppHarness.tap(activity.findViewById(HomeR.id.rl_oil_price))
        runApp(2000)
        assertTrue(topScene(activity) is OilPriceScene)
        assertEquals(0, rows(activity, R.id.rv))
        assertFalse(shown(activity).contains("Harbor Fuel"))
        assertEquals("", topScene(activity).requireView().findViewById<TextView>(R.id.tv_station_loc).text.toString())
    }

    /**
     * The DTC library looks a code up: a code of several brands lists the brands, a code of one
     * brand opens its detail, an unknown code offers to retype.
     */
    @Test
    fun dtcFoundInTheLibrarySearch() {
        val codes = AppHarness.server.gateway.faultCodes
        codes.clear()
        codes += mapOf("carBrand" to "Ford", "faultCode" to "P0301", "define" to "Cylinder 1 misfire detected")
        codes += mapOf("carBrand" to "Toyota", "faultCode" to "P0301", "define" to "Cylinder 1 misfire detected")
        codes += mapOf("carBrand" to "Ford", "faultCode" to "P0420", "define" to "Catalyst efficiency below threshold")
        val activity = diagnosisTab()
        tap(activity, "DTC library")
        assertTrue(topScene(activity) is DtcLibScene)

        fun type(code: String) {
            val page = topScene(activity).requireView()
            for (c in code) AppHarness.tap(page.findViewById(when (c) {
                'P' -> R.id.key_p; '0' -> R.id.key_0; '1' -> R.id.key_1; '2' -> R.id.key_2; '3' -> R.id.key_3
                '4' -> R.id.key_4; '9' -> R.id.key_9; else -> error("no key $c")
            }))
            runApp()
        }

        type("P0301")
        assertTrue("brands listed: ${shown(activity)}", waitUntil() { rows(activity, R.id.rv) == 2 })
        runApp()
        assertTrue(shown(activity).containsAll(listOf("Ford", "Toyota")))

        AppHarness.tap(topScene(activity).requireView().findViewById(R.id.ll_retype))
        runApp()
        type("P0420")
        assertTrue("detail opens", waitUntil() { topScene(activity) is ELMDTCDetailScene })
        AppHarness.navigation(activity).pop()
        runApp()

        AppHarness.tap(topScene(activity).requireView().findViewById(R.id.ll_retype))
        runApp()
        type("P1234")
        assertTrue("retype offered", waitUntil() { shown(activity).contains("No data for this fault code.") })
        tap(activity, "Retype")
        assertEquals("", topScene(activity).requireView().findViewById<TextView>(R.id.psw_et).text.toString())
        assertEquals(0, rows(activity, R.id.rv))
    }

    /** A code the DTC library's server refuses (not a system letter and four digits): its message shows, nothing is listed. */
    @Test
    fun dtcLibraryShowsTheServersRefusal() {
        val activity = diagnosisTab()
        tap(activity, "DTC library")
        val lib = topScene(activity).requireView()
        repeat(5) { AppHarness.tap(lib.findViewById(R.id.key_p)); runApp(200) }
        assertTrue("refusal shown: ${toasts()}", waitUntil { toasts().contains("Invalid fault code PPPPP") })
        assertTrue(topScene(activity) is DtcLibScene)
        assertEquals(0, rows(activity, R.id.rv))
    }

    /** The coverage tile lists what the server supports for the selected vehicle's make. */
    @Test
    fun vehicleCoverageListShows() {
        val coverage = AppHarness.server.pages.coverage
        coverage.clear()
        coverage += mapOf("make" to "Ford", "model" to "Focus", "modelYear" to "2018", "system" to "Engine",
            "function" to "Read codes", "subFunction" to "Clear codes")
        coverage += mapOf("make" to "Ford", "model" to "Focus", "modelYear" to "2018", "system" to "ABS",
            "function" to "Bleeding", "subFunction" to "Auto bleed")
        coverage += mapOf("make" to "Toyota", "model" to "Corolla", "modelYear" to "2020", "system" to "Engine",
            "function" to "Oil reset", "subFunction" to "")
        val activity = AppHarness.launch()
        // The vehicle the app keeps selected (what the Me tab's vehicle list stores).
        EvtaVoDBManager.db.userVehicleDao.insertUserVehicleEntity(com.evtavo.baisc.db.entity.UserVehicleEntity().apply {
            vin = "1FADP3F20JL000001"; manufacturer = "Ford"; vehicleModel = "Focus"; year = "2018"; isSelect = true
        })
        tap(activity, "Diagnosis")
        AppHarness.tap(activity.findViewById(HomeR.id.rl_vehicle_coverage))
        runApp()
        assertTrue(topScene(activity) is FunctionalSupportScene)
        assertTrue("coverage listed: ${shown(activity)}", waitUntil() { shown(activity).contains("Bleeding") })
        val texts = shown(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ford/Focus/2018", "Engine", "Read codes", "ABS")))
        assertFalse(texts.contains("Oil reset"))
    }

    /** The coverage request the server refuses (no selected vehicle, so no make): its message shows. */
    @Test
    fun vehicleCoverageWithoutAVehicleShowsTheRefusal() {
        val activity = diagnosisTab()
        AppHarness.tap(activity.findViewById(HomeR.id.rl_vehicle_coverage))
        assertTrue("refusal shown", waitUntil() { ShadowToast.getTextOfLatestToast() == "No vehicle make given" })
    }

    /** The Diagnosis tab's recall, safety and fault-light items and the assistant tile open the server's pages. */
    @Test
    fun webPagesLoadTheServersPages() {
        val email = "pages@test.example"
        val user = AppHarness.server.accounts.find(email) ?: AppHarness.server.accounts.register(email, "secret123", "Pat")
        val sn = "989140001234"
        if (AppHarness.server.gateway.devices.none { it.deviceSn == sn }) AppHarness.server.gateway.devices += Device(9001, user.id, sn, sn)
        val activity = AppHarness.launch()
        // A diagnosis adapter of the user's (what My devices stores), the device the assistant is for.
        EvtaVoDBManager.db.carDeviceListDao.insertSerialEntity(DeviceListEntity().apply { deviceSn = sn; deviceName = sn; id = 9001 })
        CarIconUtils.getInstance().notifyAllDevice()
        assertTrue(AppHarness.logIn(activity, email))
        runApp()
        tap(activity, "Diagnosis")

        for ((item, title, heading) in listOf(Triple("Recalls", "Recall record", "Recall records"),
            Triple("Vehicle safety ratings", "Vehicle safety ratings", "Vehicle safety ratings"),
            Triple("Fault light", "Fault light", "Fault lights"))) {
            tap(activity, item)
            assertTrue(item, topScene(activity) is X5WebScene)
            val html = browse(activity)
            assertTrue(html, html.contains("<h1>$heading</h1>"))
            assertTrue(shown(activity).toString(), shown(activity).contains(title))
            AppHarness.navigation(activity).pop()
            runApp()
        }

        val gpt = activity.findViewById<View>(HomeR.id.ll_chart_gpt)
        assertEquals(View.VISIBLE, gpt.visibility)
        AppHarness.tap(gpt)
        runApp()
        assertTrue(topScene(activity) is GptWebScene)
        val html = browse(activity)
        assertTrue(html, html.contains("<h1>Assistant</h1>") && html.contains("Hello, Pat"))
    }

    /**
     * A data-stream report saved while logged out (as DataStreamScene.report() saves it) stays in
     * the app's database offline; after the login the app's start uploads it (MainScene's upload of offline
     * reports) and the Diagnosis tab's report tile lists it from the server.
     */
    @Test
    fun offlineReportUploadedAfterLoginAndListed() {
        val email = "reports@test.example"
        val activity = AppHarness.launch()
        EvtaVoDBManager.db.userVehicleDao.insertUserVehicleEntity(com.evtavo.baisc.db.entity.UserVehicleEntity().apply {
            vin = "1FADP3F20JL000057"; vehicleName = "My Focus"; manufacturer = "Ford"; vehicleModel = "Focus"; year = "2018"; isSelect = true
        })
        val rpm = com.belrelix.dollarfix.elm327.report.freezeframe.ParentItem().apply {
            title = "Engine RPM"; sub = arrayListOf(com.belrelix.dollarfix.elm327.report.freezeframe.SonItem().apply { title = "Engine RPM"; value = "812"; unit = "rpm" })
        }
        val report = com.belrelix.dollarfix.basic.util.ELMReportUtil.buildReport(com.evtavo.baisc.api.thinkfile.enums.ThinkReportType.ELM_Data_Stream,
            com.belrelix.dollarfix.elm327.report.datastream.DataStreamData(arrayListOf(rpm)))
        com.belrelix.dollarfix.basic.util.ELMReportUtil.uploadReport(com.evtavo.diagnosebase.utils.EncryptUtil::base64UrlSafeEncode, report)
        val dao = EvtaVoDBManager.db.thinkReportDao
        assertTrue("kept offline", waitUntil { runBlocking { dao.getOfflineReports() }.size == 1 })
        val reports = AppHarness.server.gateway.reports
        assertTrue(reports.none { it["vin"] == "1FADP3F20JL000057" })

        assertTrue(AppHarness.logIn(activity, email))
        val user = AppHarness.server.accounts.find(email)!!
        val started = AppHarness.launch()
        assertTrue("uploaded at the start", waitUntil { reports.any { it["userId"] == user.id && it["vin"] == "1FADP3F20JL000057" } })
        assertTrue(reports.single { it["vin"] == "1FADP3F20JL000057" }["data_json"].toString().contains("812"))
        assertTrue("marked online", waitUntil { runBlocking { dao.getOfflineReports() }.isEmpty() })

        AppHarness.clickText(started, "Diagnosis")
        AppHarness.tap(started.findViewById(HomeR.id.ll_car_report))
        runApp()
        assertTrue(topScene(started) is DiagnoseReportScene)
        assertTrue("listed: ${shown(started)}", waitUntil { rows(started, R.id.rv) == 1 })
        runApp()
        assertTrue(shown(started).toString(), shown(started).containsAll(listOf("Data Stream", "My Focus")))
        // The row opens the report's page on the server.
        AppHarness.clickText(started, "My Focus")
        assertTrue(topScene(started) is X5WebScene)
        assertTrue(browse(started).contains("1FADP3F20JL000057"))
        // The toolbar's filter: a report type that the listed one is not leaves the list empty.
        AppHarness.navigation(started).pop()
        AppHarness.tap(topScene(started).requireView().findViewWithTag(1015))
        tap(started, "Smog Test")
        tap(started, "Confirm")
        assertTrue("filtered: ${shown(started)}", waitUntil { shown(started).let { "No diagnostic report yet" in it && "My Focus" !in it } })
    }

    /**
     * A DTC's detail opened from the DTC library shows the server's reason and fix; a like and then a
     * dislike with a comment (which takes the like back) are stored on the server, and the detail opened
     * again shows the counts and the stored comment.
     */
    @Test
    fun dtcDetailAndComment() {
        val codes = AppHarness.server.gateway.faultCodes
        codes.clear()
        codes += mapOf("carBrand" to "Ford", "faultCode" to "P0420", "define" to "Catalyst efficiency below threshold",
            "reason" to "Worn catalytic converter", "repairSuggestions" to "Replace the catalytic converter")
        val comments = AppHarness.server.gateway.dtcComments
        comments.clear()
        val email = "dtc@test.example"
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity, email))
        runApp()
        tap(activity, "Diagnosis")
        tap(activity, "DTC library")

        fun open(): View {
            val lib = topScene(activity).requireView()
            for (key in listOf(R.id.key_p, R.id.key_0, R.id.key_4, R.id.key_2, R.id.key_0)) { AppHarness.tap(lib.findViewById(key)); runApp(200) }
            assertTrue("detail opens", waitUntil { topScene(activity) is ELMDTCDetailScene })
            runApp()
            return topScene(activity).requireView()
        }

        var page = open()
        assertTrue("detail: ${shown(activity)}", waitUntil { shown(activity).containsAll(listOf("P0420", "Worn catalytic converter", "Replace the catalytic converter")) })
        AppHarness.tap(page.findViewById(HomeR.id.ll_like))
        assertTrue("like stored", waitUntil { comments.any { it["status"] == 1 && it["email"] == email && it["fault_code"] == "P0420" } })
        runApp()
        assertEquals("1", page.findViewById<TextView>(HomeR.id.tv_like).text.toString())

        // The dislike asks for the comment in the app's DtcSubmitDialog (default type 1).
        fun noteFields() = roots(activity).flatMap { views(it, android.widget.EditText::class.java) }.filter { it.id == HomeR.id.description_et && it.isShown }
        AppHarness.tap(page.findViewById(HomeR.id.ll_dislike))
        runApp()
        noteFields().single().setText("The light came back after a day")
        roots(activity).flatMap { views(it, TextView::class.java) }.single { it.id == HomeR.id.feedback_t && it.isShown }.let { AppHarness.tap(it) }
        assertTrue("comment stored: $comments", waitUntil { comments.size == 1 && comments[0]["status"] == 2 })
        assertEquals("The light came back after a day", comments[0]["comment"])
        assertEquals("1", comments[0]["comment_type"])
        assertTrue("dialog closed", waitUntil { noteFields().isEmpty() })

        AppHarness.navigation(activity).pop()
        runApp()
        AppHarness.tap(topScene(activity).requireView().findViewById(R.id.ll_retype))
        runApp()
        page = open()
        assertTrue("counts: ${shown(activity)}", waitUntil { page.findViewById<TextView>(HomeR.id.tv_dislike).text.toString() == "1" })
        assertEquals("0", page.findViewById<TextView>(HomeR.id.tv_like).text.toString())
        AppHarness.tap(page.findViewById(HomeR.id.tv_tip_share_result))
        runApp()
        assertEquals("The light came back after a day", noteFields().single().text.toString())
    }

    /** A vote on a DTC while logged out is not sent: the app opens its login page instead. */
    @Test
    fun dtcVoteWhileLoggedOutAsksToLogIn() {
        val codes = AppHarness.server.gateway.faultCodes
        codes.clear()
        codes += mapOf("carBrand" to "Ford", "faultCode" to "P0420", "define" to "Catalyst efficiency below threshold")
        AppHarness.server.gateway.dtcComments.clear()
        val activity = diagnosisTab()
        tap(activity, "DTC library")
        val lib = topScene(activity).requireView()
        for (key in listOf(R.id.key_p, R.id.key_0, R.id.key_4, R.id.key_2, R.id.key_0)) { AppHarness.tap(lib.findViewById(key)); runApp(200) }
        assertTrue("detail opens", waitUntil { topScene(activity) is ELMDTCDetailScene })
        runApp()
        AppHarness.tap(topScene(activity).requireView().findViewById(HomeR.id.ll_like))
        assertTrue("login asked", waitUntil { topScene(activity) is com.belrelix.dollarfix.df51.mine.scene.LoginScene })
        runApp()
        assertTrue(AppHarness.server.gateway.dtcComments.isEmpty())
    }

    /**
     * A performance-test record the app keeps for the user with no runs in its data: the report list
     * shows it, and it opens on a page with its title and no runs.
     */
    @Test
    fun speedClockRecordWithoutRunsOpens() {
        val activity = AppHarness.launch()
        assertTrue(AppHarness.logIn(activity, "speedclock@test.example"))
        runApp()
        val dao = EvtaVoDBManager.db.speedClockDao
        val time = System.currentTimeMillis() / 1000
        val record = SpeedClockEntity(userId = EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].id, time = time, data = "", onlineId = 95301)
        record.id = dao.insertSpeedClockEntity(record)
        try {
            AppHarness.mainScene(activity).pushScene("speed_clock_reportlist_scene")
            val label = java.text.SimpleDateFormat("MM/dd HH:mm").format(java.util.Date(time * 1000))
            assertTrue("listed: ${shown(activity)}", waitUntil { shown(activity).contains(label) })
            tap(activity, label)
            assertTrue(topScene(activity) is SpeedClockReportDetailScene)
            assertEquals(label, topScene(activity).requireView().findViewById<TextView>(R.id.time1).text.toString())
            assertEquals(0, rows(activity, R.id.rv1))
        } finally {
            dao.deleteSpeedClockEntity(record)
        }
    }
}
