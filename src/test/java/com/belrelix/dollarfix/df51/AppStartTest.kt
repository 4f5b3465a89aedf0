/*
 * Checks the start-up path on its own, without AppHarness.launch. The class starts and stops its
 * own server around its single test. The test initialises the start-up libraries by hand, runs the
 * main looper, and then advances the looper's clock so that animations settle. The drawn window is
 * saved as a picture, and the test checks that the community tab strip and a showing feed list
 * hold text.
 */
package com.belrelix.dollarfix.df51

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.AppServer
import java.io.File

/**
 * The app's start, as the README's start command runs it: Robolectric creates App and MainActivity with the
 * replacement server running on loopback; the home scene shows its bottom pages. Saves a picture of the window
 * to target/app-start.png and prints the texts that show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStartTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 picks a free port, and the JVM-wide property points the app's requests at it.
            server = AppServer().start(0)
            System.setProperty(ServerRedirectInterceptor.SETTING, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ServerRedirectInterceptor.SETTING)
        }
    }

    @Test
    fun startShowsTheHomeScene() {
        // What the manifest's start-up providers do on a device, which Robolectric does not run.
        val app = RuntimeEnvironment.getApplication()
        // Unlike AppHarness.launch, these calls are not guarded, which fits a class with one test
        // that starts the app once.
        FirebaseApp.initializeApp(app)
        WorkManager.initialize(app, Configuration.Builder().build())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rounds of idling with 50 ms sleeps, as in AppHarness.idle, let the network and
        // database threads answer.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A second on the main looper's clock: the feed's pull-to-refresh header ends its animation, as a person sees it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val root = activity.window.decorView
        val texts = AppHarness.texts(root)
        println("Texts that show: " + texts.joinToString(" | "))

        // The bitmap takes the decor view's laid-out size, which the qualifiers fix at 400 by 800
        // dp at xhdpi, giving 800 by 1600 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; the file is overwritten on each
        // run.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The Community page: its tab strip's words, and its feed (posts or the feed's empty message) on screen.
        for (tab in activity.resources.getStringArray(com.evtavo.baseres.R.array.home_outsize_tag))
            // Every label in the tab strip's string array must be among the texts that show, and
            // the failure message lists them all.
            assertTrue("the tab $tab shows: $texts", tab in texts)
        // Only feed lists that show count, so a list on a page that is off screen does not pass.
        val feed = feeds(root).filter { AppHarness.shows(it) }
        assertTrue("the feed shows", feed.isNotEmpty())
        assertTrue("the feed shows its posts or its empty message", AppHarness.texts(feed.first()).isNotEmpty())
    }

    /**
     * Collects every view with the feed list's id, depth-first, each view before its children.
     */
    private fun feeds(view: View): List<View> =
        (if (view.id == com.evtavo.home_bbs.R.id.rv) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { feeds(g.getChildAt(it)) } } ?: emptyList())
}
