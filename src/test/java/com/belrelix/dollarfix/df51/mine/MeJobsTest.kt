package com.belrelix.dollarfix.df51.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.clickText
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.AppHarness.topScene
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.mine.scene.AddVehicleScene
import com.belrelix.dollarfix.df51.mine.scene.FeedBackHistoryScene
import com.belrelix.dollarfix.df51.mine.scene.FeedbackSubmitScene
import com.belrelix.dollarfix.df51.mine.scene.FeedbackTypeScene
import com.belrelix.dollarfix.df51.mine.scene.HelpScene
import com.belrelix.dollarfix.df51.mine.scene.MedalsScene
import com.belrelix.dollarfix.df51.mine.scene.MineSystemMsgScene
import com.belrelix.dollarfix.df51.mine.scene.TabMineScene
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.evtavo.baisc.x5web.X5WebScene
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The Me tab's jobs (shared/map.md section 3, 13-20 and 23-25) driven from the app's start: MainActivity,
 * a login through LoginScene, the bottom page "Me", then the header view or list row that opens each job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class MeJobsTest {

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

    private val server get() = AppHarness.server

    /** The app started and logged in as [email] (a fresh account each test), on the bottom page "Me". */
    private fun startOnMe(email: String): Pair<MainActivity, TabMineScene> {
        activity = AppHarness.launch()
        SPUtils.getInstance().put("IS_LOGIN", false)
        assertTrue("logged in", AppHarness.logIn(activity, email, "secret123"))
        AppHarness.navigation(activity).popToRoot()
        idle()
        clickText(activity, "Me")
        val me = findMe(AppHarness.mainScene(activity))!!
        return activity to me
    }

    private fun findMe(scene: Scene): TabMineScene? {
        if (scene is TabMineScene) return scene
        if (scene is GroupScene) for (child in scene.sceneList) findMe(child)?.let { return it }
        return null
    }

    private fun view(scene: Scene, id: Int): View = scene.requireView().findViewById(id)

    private fun tap(scene: Scene, id: Int) {
        view(scene, id).performClick()
        idle()
    }

    private fun type(scene: Scene, id: Int, text: String) {
        (view(scene, id) as EditText).setText(text)
        idle(2)
    }

    private lateinit var activity: MainActivity

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun shows(scene: Scene, text: String) = texts(scene.requireView()).any { it.contains(text) }

    // ---- 20: adding a vehicle checks its VIN and make

    @Test
    fun vehicleWithAWrongVinOrNoMakeIsRefused() {
        val (activity, me) = startOnMe("badvin@test.example")
        tap(me, R.id.rl_my_vehicle)
        tap(topScene(activity), R.id.tv_add_vehicle)
        val add = topScene(activity) as AddVehicleScene
        type(add, R.id.et_vin, "1HGCM82633A00435")
        tap(add, R.id.tv_add_vehicle)
        assertEquals(add.requireActivity().getString(com.evtavo.baseres.R.string.incorrect_vin_code_input), toast())
        // A VIN whose maker the app cannot decode: no year, no make.
        type(add, R.id.et_vin, "ZZZCM82633A004352")
        tap(add, R.id.tv_add_vehicle)
        assertTrue(toast() == add.requireActivity().getString(com.evtavo.baseres.R.string.please_select_vehicle_brand) ||
            toast() == add.requireActivity().getString(com.evtavo.baseres.R.string.please_select_vehicle_year))
        assertTrue(topScene(activity) === add)
        assertTrue(server.gateway.vehicles.none { it.userId == server.accounts.find("badvin@test.example")!!.id })
    }

    // ---- 15: help, FAQ, feedback and its history

    @Test
    fun feedbackSentThenInItsHistory() {
        server.mine.faq.add(mapOf("id" to 1, "title" to "How do I pair the adapter?", "content" to "Hold the button."))
        val (activity, _) = startOnMe("feedback@test.example")
        clickText(activity, activity.getString(com.evtavo.baseres.R.string.help_and_feedback))
        val help = topScene(activity) as HelpScene
        assertTrue(idleUntil { shows(help, "How do I pair the adapter?") })
        tap(help, R.id.tv_feedback)
        val type = topScene(activity) as FeedbackTypeScene
        tap(type, R.id.tv_feedback)
        val submit = topScene(activity) as FeedbackSubmitScene
        tap(submit, R.id.tv_submit)
        assertEquals("Please enter Description", toast())
        type(submit, R.id.et_problem, "The app froze on the live data page")
        type(submit, R.id.et_contact, "not an email")
        tap(submit, R.id.tv_submit)
        assertEquals("Please enter Contact", toast())
        assertTrue(server.mine.feedback.isEmpty())
        type(submit, R.id.et_contact, "feedback@test.example")
        tap(submit, R.id.tv_submit)
        assertTrue(idleUntil(10000) { topScene(activity) is FeedBackHistoryScene })
        val sent = server.mine.feedback.single()
        assertEquals("The app froze on the live data page", sent["description"])
        val history = topScene(activity)
        val rows = { ((view(history, R.id.rv) as androidx.recyclerview.widget.RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data }
        assertTrue(idleUntil { rows().any { (it as com.evtavo.baisc.entity.FeedbackHistory).id == sent["id"] } })
    }

    // ---- 16: system messages (a route only; no view of the app pushes it)

    @Test
    fun systemMessagesListed() {
        server.mine.systemMessages.add(mapOf("pushType" to 0, "msgTitle" to "Maintenance tonight", "msgSubTitle" to "Servers pause at 2:00", "msgImgUrl" to ""))
        val (activity, _) = startOnMe("messages@test.example")
        AppHarness.mainScene(activity).pushScene("m.SYSTEN_MSG")
        idle()
        val scene = topScene(activity) as MineSystemMsgScene
        assertTrue(idleUntil { shows(scene, "Maintenance tonight") && shows(scene, "Servers pause at 2:00") })
    }

    // ---- 14: medals and points

    @Test
    fun medalsAndPointsShown() {
        server.mine.medals.add(mapOf("id" to 1, "levelName" to "Rookie", "iconUrl" to "", "reputationMin" to 0, "reputationMax" to 49, "description" to "Welcome"))
        server.mine.medals.add(mapOf("id" to 2, "levelName" to "Mechanic", "iconUrl" to "", "reputationMin" to 50, "reputationMax" to 999, "description" to "50 points"))
        server.mine.taskPoints["1"] = 20
        val user = server.accounts.register("medals@test.example", "secret123", "medals")
        server.mine.executedTasks.add(user.id to "1")
        val (activity, me) = startOnMe("medals@test.example")
        assertTrue(idleUntil { (view(me, R.id.tv_points) as TextView).text == "20" })
        assertEquals("1", (view(me, R.id.tv_medals) as TextView).text.toString())
        tap(me, R.id.rl_medals)
        val scene = topScene(activity) as MedalsScene
        assertTrue(idleUntil { (view(scene, R.id.tv_current_score) as TextView).text == "1" })
        // Points: the web scene opens the server's points page for this account.
        scene.requireNavigationScene().pop()
        idle()
        tap(me, R.id.rl_my_points)
        val page = fetch(webUrl(activity))
        assertTrue(page.contains("My points") && page.contains("<li>20</li>"))
    }

    /** The URL the web scene on top was opened with. */
    private fun webUrl(activity: MainActivity): String {
        assertTrue(idleUntil { topScene(activity) is X5WebScene })
        return topScene(activity).arguments!!.getString("bundle_key_url")!!
    }

    /** Fetches an app URL from the server, as the redirect of the app's hosts does. */
    private fun fetch(url: String): String {
        val u = url.toHttpUrl()
        val target = server.baseUrl.toHttpUrl().newBuilder().encodedPath(u.encodedPath).encodedQuery(u.encodedQuery).build()
        return OkHttpClient().newCall(Request.Builder().url(target).build()).execute().use { it.body!!.string() }
    }

}
