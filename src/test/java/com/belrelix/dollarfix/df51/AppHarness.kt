/*
 * Drives the whole app inside Robolectric for the job tests. startServer must run before launch
 * and logIn, because both use the shared server field. launch fills a navigation map that the
 * scene helpers read afterwards, so the scene helpers need launch first. Every UI step goes
 * through tap and idle, which turn the main looper with real pauses so that background threads can
 * post their answers. View lookups walk the hierarchy depth-first and count only views that really
 * show inside the window.
 */
package com.belrelix.dollarfix.df51

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.R as MineR
import com.belrelix.dollarfix.df51.mine.scene.LoginScene
import com.bytedance.scene.navigation.NavigationScene
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import stubs.adapter.ObdAdapter
import stubs.adapter.Vehicle
import android.Manifest
import android.location.LocationManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.connect.physics.DeviceFactoryManager
import org.junit.Assert.assertTrue
import com.belrelix.dollarfix.df51.home.R as HomeR

/**
 * The app's start for the job tests: stubs/server on loopback with the app.server setting pointing at it, then
 * App and MainActivity as Robolectric creates them. Helpers to let the main looper and the app's background work
 * run, to read what shows and to tap views.
 */
object AppHarness {
    /**
     * Set by startServer and read by logIn and the tests; reading it before startServer throws.
     */
    lateinit var server: AppServer

    fun startServer(): AppServer {
        // Port 0 lets the system pick a free port; baseUrl carries the chosen one, and the
        // JVM-wide property hands it to the app's redirect interceptor.
        server = AppServer().start(0)
        System.setProperty(ServerRedirectInterceptor.SETTING, server.baseUrl)
        return server
    }

    fun stopServer() {
        // The property is JVM-wide, so it is cleared here and a later class does not inherit the
        // address of a stopped server.
        server.stop()
        System.clearProperty(ServerRedirectInterceptor.SETTING)
    }

    /** Starts MainActivity; first does what the manifest's start-up providers do on a device. */
    fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The default Firebase app outlives one test in the JVM, so only the first launch
        // initialises it.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        try {
            // getInstance throws IllegalStateException when WorkManager was never initialised; the
            // catch then initialises it with a default configuration, so launch works for both the
            // first start and later starts in the JVM.
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        // setup takes the activity through create, start and resume and makes its window visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The navigation is captured now, while MainActivity still holds its main scene; the
        // helpers below read it from the map later.
        navigations[activity] = activity.mainScene!!.requireNavigationScene()
        return activity
    }

    /** Runs the main looper [rounds] times with short pauses so that network and database threads can answer. */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            // The paused main looper runs only the tasks already due. The sleep gives real threads
            // time to post results for the next round, so the default 20 rounds take about a
            // second of wall time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Idles until [condition] holds or about [millis] pass; returns whether it held. */
    fun idleUntil(millis: Long = 5000, condition: () -> Boolean): Boolean {
        // The condition is checked before each single round, so a condition that already holds
        // returns at once; the check after the deadline catches a result posted in the last round.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            idle(1)
        }
        return condition()
    }

    /**
     * Weak keys let a finished activity and its navigation be collected between tests.
     */
    private val navigations = java.util.WeakHashMap<MainActivity, NavigationScene>()

    /** The activity's navigation; its first scene is MainScene (which MainActivity only holds while shown). */
    fun navigation(activity: MainActivity): NavigationScene = navigations[activity]!!

    /**
     * The cast throws if the bottom scene is not MainScene; topScene is the most recently pushed
     * scene, for example LoginScene after pushScene.
     */
    fun mainScene(activity: MainActivity): MainScene = navigation(activity).sceneList.first() as MainScene

    fun topScene(activity: MainActivity): Scene = navigation(activity).sceneList.last()

    /** Whether [view] shows: shown, with a non-empty visible rectangle inside its window. */
    fun shows(view: View): Boolean {
        val rect = android.graphics.Rect()
        // getGlobalVisibleRect is false for a fully clipped view; the intersect with the root's
        // size also rejects a rectangle lying wholly outside the window.
        return view.isShown && view.getGlobalVisibleRect(rect) && !rect.isEmpty &&
            rect.intersect(0, 0, view.rootView.width, view.rootView.height)
    }

    /** The texts that show under [view]. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): MutableList<String> {
        // A parent that is not VISIBLE stops the walk, so its children are skipped whatever their
        // own visibility.
        if (view.visibility != View.VISIBLE) return out
        // Blank texts are left out, and texts come in depth-first order, parents before their
        // children.
        if (view is TextView && view.text.isNotBlank() && shows(view)) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The first view under [view] that shows [text]. */
    fun findText(view: View, text: String): TextView? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text && shows(view)) return view
        // The first match in depth-first order wins; let returns it from findText as soon as one
        // child subtree finds it.
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps [view] as a person would: scrolled into sight, it must show; then the app answers. */
    fun tap(view: View) {
        // Asks scrolling parents to bring the whole view into sight at once (immediate is true);
        // one idle round then lets the scroll land before the check.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle(1)
        assertTrue("${view.javaClass.simpleName} ${idName(view)} does not show", shows(view))
        // performClick runs the listener directly; the full idle after it lets the app's answer,
        // such as a pushed scene or a finished request, arrive.
        view.performClick()
        idle()
    }

    /**
     * Used only in the failure message: a view with no id, or an id with no resource entry, gives
     * an empty name instead of throwing.
     */
    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** Taps the view that shows [text] under [root] (or its clickable parent) and lets the app answer. */
    fun clickText(root: View, text: String) {
        var v: View? = findText(root, text) ?: error("no view shows \"$text\"")
        // A label is often a plain TextView inside a clickable row, so the walk climbs the parents
        // until one has a click listener; reaching the top with none fails below.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: error("nothing answers a tap on \"$text\""))
    }

    /** Taps the view that shows [text] in the activity's window. */
    fun clickText(activity: MainActivity, text: String) = clickText(activity.window.decorView, text)

    /**
     * Logs in through the app's own LoginScene (route "m.Login"): an account that stubs/server registers, its
     * email and password typed into the scene's fields and its login button tapped. Returns whether the scene
     * reached the server and the app kept the session (IS_LOGIN).
     */
    fun logIn(activity: MainActivity, email: String = "driver@test.example", password: String = "secret123"): Boolean {
        // An email is registered only once per server, so a later logIn with the same email reuses
        // the account; the name is the part before '@'.
        if (server.accounts.find(email) == null) server.accounts.register(email, password, email.substringBefore('@'))
        mainScene(activity).pushScene("m.Login")
        idle()
        // The cast assumes the pushed route is now the top scene and fails otherwise.
        val login = topScene(activity) as LoginScene
        val view = login.requireView()
        view.findViewById<EditText>(MineR.id.et_email).setText(email)
        view.findViewById<EditText>(MineR.id.et_psw).setText(password)
        tap(view.findViewById(MineR.id.btn_login))
        // Success is read from the app's preference flag, not from the screen, with idleUntil's
        // default wait of five seconds.
        return idleUntil { com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("IS_LOGIN", false) }
    }

    /**
     * The app's start with the adapter stand-in [name] at [address] paired: Bluetooth and location on and granted,
     * the user logged in, the Diagnosis tab shown. One adapter (and vehicle) an address for the whole class: the link
     * that an earlier test made stays on it, as the link is process-wide. The test class needs ShadowObdBluetoothDevice
     * among its shadows.
     */
    fun startOnTheTab(name: String, address: String): Pair<MainActivity, Vehicle> {
        allowBluetooth()
        // The vehicle already at this address is reused, so the tests of one class share one
        // vehicle and its state.
        val vehicle = ObdAdapter.at(address)?.vehicle ?: Vehicle()
        ObdAdapter.install(name, address, vehicle)
        val activity = launch()
        // The diagnose engine's local socket relay cannot bind on the JVM; the Bluetooth link does not use it.
        DeviceFactoryManager.getInstance().setIsNeedCheckLocalServerSocket(false)
        // Each test's app starts with fresh settings, but SPUtils keeps its flags in memory from the test before:
        // the flag goes with them, and the user logs in again.
        com.blankj.utilcode.util.SPUtils.getInstance().put("IS_LOGIN", false)
        assertTrue(logIn(activity))
        // Pops back to MainScene alone; each pop is idled so that the size read in the next round
        // is current.
        while (navigation(activity).sceneList.size > 1) { navigation(activity).pop(); idle() }
        clickText(activity, "Diagnosis")
        return activity to vehicle
    }

    /** [startOnTheTab], then the adapter linked from the tab's device list unless an earlier test linked it. */
    fun startConnected(name: String, address: String): Pair<MainActivity, Vehicle> {
        val started = startOnTheTab(name, address)
        // The link is process-wide, so only the first test of a class links from the tab; later
        // tests start already connected.
        if (!LinkManager.isStateConnected()) linkFromTheTab(started.first, address)
        return started
    }

    /** Bluetooth and location on and granted, as the app's adapter search needs them. */
    fun allowBluetooth() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Robolectric's default Bluetooth adapter starts disabled, so it is switched on after the
        // permissions and location.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** Links the paired adapter at [address] from the Diagnosis tab's device list (ivAddDevice, then its Connect). */
    fun linkFromTheTab(activity: MainActivity, address: String) {
        tap(activity.window.decorView.findViewById(HomeR.id.iv_add_device))
        // The search can take time: up to 30 s for the address to show, then 60 s for the link and
        // its target check, then 10 s for the navigation to close back to one scene.
        assertTrue(idleUntil(30_000) { findText(activity.window.decorView, address) != null })
        clickText(activity, "Connect")
        assertTrue(idleUntil(60_000) { LinkManager.isCheckTarget() && LinkManager.isStateConnected() })
        assertTrue(idleUntil(10_000) { navigation(activity).sceneList.size == 1 })
    }
}
