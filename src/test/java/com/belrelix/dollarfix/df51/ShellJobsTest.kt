package com.belrelix.dollarfix.df51

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.belrelix.dollarfix.R
import com.belrelix.dollarfix.basic.dialog.LoginConflictDialog
import com.belrelix.dollarfix.basic.event.permission.PermissionEvent
import com.belrelix.dollarfix.df51.AppHarness.findText
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.logIn
import com.belrelix.dollarfix.df51.AppHarness.server
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.empush.ThinkFCMMSGService
import com.belrelix.dollarfix.df51.mine.scene.LoginScene
import com.blankj.utilcode.util.SPUtils
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.service.IMService
import com.google.firebase.messaging.RemoteMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The shell's jobs from the app's start: App and MainActivity with
 * stubs/server on loopback. The last adapter reconnected is in ShellAdapterTest: the link manager is bound
 * to the first Application of a JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class ShellJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            AppHarness.stopServer()
        }
    }

    private var imService: IMService? = null
    private val launched = mutableListOf<MainActivity>()

    /** The app's start (AppHarness.launch); the activity is ended with the test. */
    private fun launch(): MainActivity = AppHarness.launch().also { launched += it }

    /**
     * A fresh install for each test: the app's preferences and database are process-wide objects here (opened by
     * the first test of the JVM), so they are emptied.
     */
    @Before
    fun freshInstall() {
        SPUtils.getInstance().clear()
        EvtaVoDBManager.db.clearAllTables()
    }

    /** The end of the app's process: its activities and the IM service end, the IM client (a process-wide object) logs out. */
    @After
    fun endProcess() {
        // Activities left running would keep their scenes listening to the process-wide event buses.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        launched.forEach {
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        imService?.onDestroy()
        AppHarness.idle()
        ThinkClient.getInstance().logout()
        ThinkClient.getInstance().isLogin = false
    }

    /**
     * What Android does for the IMService that ThinkClient binds at the app's start (a manifest service, which
     * Robolectric does not bind by itself): the service is created and its binder handed to ThinkClient.
     */
    private fun bindImService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(IMService::class.java).create().get()
        imService = service
        val binder = service.onBind(Intent(app, IMService::class.java))
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith(ThinkClient::class.java.name) }
            .forEach { it.onServiceConnected(ComponentName(app, IMService::class.java), binder) }
    }

    private fun viewPager(activity: MainActivity) = activity.findViewById<ViewPager>(R.id.vp)

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The login conflict dialog on the activity or in a shown dialog window. */
    private fun conflictDialog(activity: MainActivity): LoginConflictDialog? =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .firstNotNullOfOrNull { find(it, LoginConflictDialog::class.java) }

    /** The start (Firebase's calls fail here) shows the home scene; pages 2 and 3 ask for login. */
    @Test
    fun homeSceneShowsItsPagesAndAsksForLoginOnPages2And3() {
        val activity = launch()
        val root = activity.window.decorView
        for (tab in listOf("Community", "Diagnosis", "Post", "Service", "Me")) assertNotNull(tab, findText(root, tab))
        assertEquals(4, viewPager(activity).adapter!!.count)
        assertEquals(0, viewPager(activity).currentItem)

        for (tab in listOf("Service", "Me")) {
            AppHarness.clickText(activity, tab)
            assertTrue(tab, topScene(activity) is LoginScene)
            assertEquals(0, viewPager(activity).currentItem)
            AppHarness.navigation(activity).pop()
            AppHarness.idle()
        }
        // Page 1 needs no login.
        AppHarness.clickText(activity, "Diagnosis")
        assertEquals(1, viewPager(activity).currentItem)
    }

    /**
     * The Diagnosis tab's start-of-page work, once the tab shows: it asks for the app's latest version (a newer one
     * is offered, its version and notes whole on their lines (native graphics measure the text), and its OK opens the
     * app's store page), the pop-up ads and the home banner, each as the server keeps them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun diagnosisTabOffersTheUpdateAndShowsTheAdsAndTheBanner() {
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        fun stored(name: String) = server.files.store(stubs.server.Upload("file", name, "image/png", png), null, server.baseUrl)["url"] as String
        val banner = stored("banner.png")
        server.mine.latestVersion = linkedMapOf("app_id" to 9205, "app_name" to "DollarFix", "description" to "Quicker DTC reads", "id" to 1,
            "is_forced" to 0, "is_master" to 1, "package_name" to "com.tcar.bbs", "version" to "2.1.0", "version_code" to 999999,
            "version_update_time" to 0)
        val ad = linkedMapOf("id" to 7, "title" to "Spring offer", "type" to "3", "timing" to 60, "duration" to 5, "interval" to 0,
            "route_type" to 0, "sn_segment" to emptyList<Any>(), "img" to listOf(stored("ad.png")), "url" to "")
        server.mine.ads.add(ad)
        server.gateway.homeInfo[stubs.server.Gateway.APP_ID] = linkedMapOf("id" to 1, "image" to banner, "version" to "1", "multiChannel" to false)
        try {
            val activity = launch()
            AppHarness.clickText(activity, "Diagnosis")
            assertTrue("the banner is kept", idleUntil(10_000) { SPUtils.getInstance().getString("TAB_HOME_AD_URL") == banner })
            fun windows() = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            assertTrue("the pop-up ad shows", idleUntil(10_000) { SPUtils.getInstance().getLong("LAST_AD_TIME", 0) > 0 })
            var upgrade: View? = null
            assertTrue("the update is offered", idleUntil(10_000) {
                upgrade = windows().firstNotNullOfOrNull { w -> w.findViewById<View>(com.evtavo.baisc.R.id.tv_upgrade_apk)?.takeIf { findText(w, "2.1.0") != null } }
                upgrade != null
            })
            for (text in listOf("2.1.0", "Quicker DTC reads")) {
                val view = findText(upgrade!!.rootView, text)!!
                assertTrue("$text shows whole", view.layout.lineCount == 1 && view.layout.getEllipsisCount(0) == 0)
            }
            assertTrue("its OK shows", AppHarness.shows(upgrade!!))
            AppHarness.tap(upgrade!!)
            assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity?.dataString)
        } finally {
            server.mine.latestVersion = null
            server.mine.ads.remove(ad)
            server.gateway.homeInfo.clear()
        }
    }

    /** A push message's notification, tapped, brings its link to MainActivity, which opens it in the web scene. */
    @Test
    fun pushNotificationTapOpensItsLinkInTheWebScene() {
        val activity = launch()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("id", "41").addData("urlTitle", "Spring service").addData("content", "Oil change offer")
            .addData("url", "scheme://h5.example/vueh5/offer?id=9")
            .build()
        ThinkFCMMSGService().onMessageReceived(message)

        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(41)
        assertNotNull("a notification shows", notification)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(idleUntil { topScene(activity) is X5WebScene })
        val url = topScene(activity).arguments!!.getString(X5WebScene.BUNDLE_KEY_URL)!!
        assertTrue(url, url.startsWith("http://h5.example/vueh5/offer?id=9&"))
    }

    /** A report saved while offline goes to the server at the next start; the local row turns online. */
    @Test
    fun offlineReportUploadedAtStart() {
        val first = launch()
        assertTrue(logIn(first, "reports@test.example"))
        val report = ThinkReport(
            report_id = "offline-7", report_type = ThinkReportType.ELM_OBD_SCAN, vin = "1HGCM82633A004352",
            car_brand = "Honda", car_style = "Accord", car_year = "2003", dataJson = """{"codes":["P0420"]}""",
        )
        runBlocking { EvtaVoDBManager.db.thinkReportDao.insertThinkReport(report) }

        launch()
        assertTrue(idleUntil(20_000) { server.gateway.reports.any { it["report_id"] == "offline-7" } })
        val saved = server.gateway.reports.first { it["report_id"] == "offline-7" }
        assertEquals("Honda", saved["brand"])
        assertEquals("1HGCM82633A004352", saved["vin"])
        assertTrue(idleUntil { runBlocking { EvtaVoDBManager.db.thinkReportDao.getOfflineReports() }.isEmpty() })
    }

    /** The IM server puts the account offline (another device logs in): the app signs out. */
    @Test
    fun loginConflictSignsOut() {
        val activity = launch()
        bindImService()
        assertTrue(logIn(activity, "conflict@test.example"))
        assertTrue("IM logged in", idleUntil(20_000) { ThinkClient.getInstance().isLogin })
        val uid = "tc_" + SPUtils.getInstance().getString("user_id")

        val other = OkHttpClient().newWebSocket(
            Request.Builder().url(server.baseUrl.replace("http", "ws") + "im").build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                    webSocket.send("""{"type":"userInit","uid":"$uid","user_name":"other device","key":1}""")
                }
            })
        try {
            assertTrue(idleUntil(20_000) { !SPUtils.getInstance().getBoolean("IS_LOGIN", false) })
            assertTrue(idleUntil { EvtaVoDBManager.db.userInfoDao.getUserInfo().isEmpty() })
            assertEquals("", SPUtils.getInstance().getString("access_token"))
            val dialog = conflictDialog(activity)
            assertNotNull("the conflict dialog shows", dialog)
            assertNotNull("the conflict dialog tells why", findText(dialog!!, activity.getString(com.evtavo.baseres.R.string.app_login_conflict_dialog_content)))
            AppHarness.tap(dialog.findViewById<View>(com.evtavo.baisc.R.id.ok))
            assertTrue(idleUntil { topScene(activity) is LoginScene })
        } finally {
            other.close(1000, null)
        }
    }

    /** The statistics the start records reach the server through their worker; the sent rows are cleared. */
    @Test
    fun statisticsReachTheServer() {
        launch()
        // The day's first start opens a session and records it (general_info).
        val session = SPUtils.getInstance().getString("session_id")
        assertTrue(idleUntil(20_000) { server.statistics.points.any { it["eventName"] == "general_info" && it["sessionId"] == session } })
        assertTrue(idleUntil { EvtaVoDBManager.db.statisticsDao.getAll().none { it.eventName == "general_info" } })
    }

    /** Logged out, the start uploads no offline report (it stays offline), and a conflict signal changes nothing. */
    @Test
    fun loggedOutStartUploadsNothingAndIgnoresConflicts() {
        runBlocking {
            EvtaVoDBManager.db.thinkReportDao.insertThinkReport(
                ThinkReport(report_id = "offline-8", report_type = ThinkReportType.ELM_OBD_SCAN, vin = "1HGCM82633A004352")
            )
        }
        val activity = launch()
        SPUtils.getInstance().put("temporary_uuid", "kept")
        LiveEventBus.get("account_change", String::class.java).post("")
        AppHarness.idle(40)
        assertTrue(server.gateway.reports.none { it["report_id"] == "offline-8" })
        assertEquals(listOf("offline-8"), runBlocking { EvtaVoDBManager.db.thinkReportDao.getOfflineReports() }.map { it.report_id })
        assertNull(conflictDialog(activity))
        assertEquals("kept", SPUtils.getInstance().getString("temporary_uuid"))
    }

    /** Answers the activity's next permission request, if one is pending, as the system's dialog does: each permission in order, granted or not. */
    private fun answerPermissions(activity: MainActivity, vararg grants: Int) {
        val asked = shadowOf(activity).nextStartedActivityForResult?.intent ?: return
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { grants.getOrElse(it) { PackageManager.PERMISSION_DENIED } }))
        AppHarness.idle()
    }

    /** A permission request outside force mode, one permission granted and the other refused, is answered once, with false. */
    @Test
    fun partlyGrantedPermissionsAnswerOnceWithFalse() {
        val activity = launch()
        // the start's own request (storage, Bluetooth), where still pending, is refused first: the system asks one set at a time
        answerPermissions(activity)
        val answers = mutableListOf<Boolean>()
        PermissionEvent({ answers += it }, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA), false).post()
        AppHarness.idle()
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        assertEquals(listOf(false), answers)
    }
}
