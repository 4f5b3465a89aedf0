/*
 * Drives the Me tab's other pages against the shared stub server: vehicles, devices, help and
 * feedback, messages, medals, shop, orders, demo and certification. Most tests call startOnMe,
 * which launches MainActivity, logs in a fresh account and finds the TabMineScene inside the main
 * scene's tree. Taps then push scenes, and topScene checks which scene is on top. Each test seeds
 * data before the app reads it, either on the server's accounts, gateway, community and mine
 * stores or in the app's database tables, and checks results on both sides. Web pages get no web
 * view here, so webUrl reads the URL an X5WebScene was opened with, and fetch loads that path from
 * the stub server.
 */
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
import com.belrelix.dollarfix.df51.mine.scene.ActivityDeviceScene
import com.belrelix.dollarfix.df51.mine.scene.AddVehicleScene
import com.belrelix.dollarfix.df51.mine.scene.DemoScene
import com.belrelix.dollarfix.df51.mine.scene.MineAuthenticationScene
import com.belrelix.dollarfix.df51.mine.scene.MyDeviceScene
import com.belrelix.dollarfix.df51.mine.scene.MyVehicleScene
import com.belrelix.dollarfix.df51.mine.scene.ShopScene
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
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.MakerEntity
import com.evtavo.baisc.db.entity.WmiEntity
import com.evtavo.baisc.x5web.X5WebScene
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.Device
import stubs.server.Licence
import stubs.server.Post
import stubs.server.Vehicle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.evtavo.baisc.R as BaiscR

/**
 * The Me tab's jobs driven from the app's start: MainActivity,
 * a login through LoginScene, the bottom page "Me", then the header view or list row that opens each job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class MeJobsTest {

    /**
     * One server is started for the class and shared by all its tests, so each test logs in under
     * its own email.
     */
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

    /**
     * A getter rather than a stored value, so every access reads the server AppHarness currently
     * holds.
     */
    private val server get() = AppHarness.server

    /** The app started and logged in as [email] (a fresh account each test), on the bottom page "Me". */
    private fun startOnMe(email: String): Pair<MainActivity, TabMineScene> {
        // The activity field is set here as well, so popup() can fall back to this activity's
        // window.
        activity = AppHarness.launch()
        // This class has no @Before cleanup, so the flag is reset first; that way a value left by
        // an earlier test in the same process does not pass for this login.
        SPUtils.getInstance().put("IS_LOGIN", false)
        assertTrue("logged in", AppHarness.logIn(activity, email, "secret123"))
        // popToRoot drops any scene left above the main one, so the bottom bar with the "Me" text
        // is on screen for the tap.
        AppHarness.navigation(activity).popToRoot()
        idle()
        clickText(activity, "Me")
        // findMe returns null if no TabMineScene is in the tree, and the !! then fails the test
        // right away.
        val me = findMe(AppHarness.mainScene(activity))!!
        return activity to me
    }

    /**
     * Searches the GroupScene tree depth first and returns the first TabMineScene met, or null
     * when no branch holds one.
     */
    private fun findMe(scene: Scene): TabMineScene? {
        if (scene is TabMineScene) return scene
        if (scene is GroupScene) for (child in scene.sceneList) findMe(child)?.let { return it }
        return null
    }

    private fun view(scene: Scene, id: Int): View = scene.requireView().findViewById(id)

    private fun tap(scene: Scene, id: Int) {
        AppHarness.tap(view(scene, id))
    }

    /**
     * A short idle after each field lets the scene handle the new text before the next step.
     */
    private fun type(scene: Scene, id: Int, text: String) {
        (view(scene, id) as EditText).setText(text)
        idle(2)
    }

    /**
     * Read by popup() and set by startOnMe or by a test itself; using popup() before either
     * happens throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** The popup on top: a shown dialog's window, else a view laid over the activity's content. */
    private fun popup(): View {
        // Only dialogs still showing count, so a dismissed earlier one is skipped. Otherwise the
        // popup is taken as the decor view's last child, the view added most recently over the
        // content.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { return it.window!!.decorView }
        val decor = activity.window.decorView as android.view.ViewGroup
        return decor.getChildAt(decor.childCount - 1)
    }

    /** Taps OK in the popup on top (the app's CenterCustomDialog). */
    private fun confirmPopup() {
        // Uses the ok id from the baisc module's resources, which that dialog layout carries.
        AppHarness.tap(popup().findViewById<View>(BaiscR.id.ok))
    }

    /**
     * Null when no toast has been shown yet, so a comparison with expected text then fails.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * A substring match over every text in the scene's view tree, so a row that shows the text
     * with other words still counts.
     */
    private fun shows(scene: Scene, text: String) = texts(scene.requireView()).any { it.contains(text) }

    // ---- 19, 20: vehicles

    @Test
    fun vehicleAddedThenListedAndChosen() {
        // The maker table the app decodes VINs with (filled from a data download on a device).
        EvtaVoDBManager.db.wmiDao.insertSerialEntity(WmiEntity(wmiCode = "1HG", makerCode = "HONDA"))
        // The make's English name Honda is what the make list shows and what is tapped below.
        EvtaVoDBManager.db.makerDao.insertSerialEntity(MakerEntity(makerCode = "HONDA", makerNameEn = "Honda"))
        val (activity, me) = startOnMe("vehicles@test.example")
        // The vehicle list is held so the test can later check, by identity, that the same scene
        // is back on top.
        tap(me, R.id.rl_my_vehicle)
        val list = topScene(activity) as MyVehicleScene
        val user = server.accounts.find("vehicles@test.example")!!
        // Two VINs with the seeded 1HG prefix, so both decode to Honda; only the first also goes
        // through the type and make pickers.
        for ((vin, name) in listOf("1HGCM82633A004352" to "Family car", "1HGCM82633A009999" to "Work van")) {
            tap(list, R.id.tv_add_vehicle)
            val add = topScene(activity) as AddVehicleScene
            type(add, R.id.et_vin, vin)
            type(add, R.id.et_vehicel_name, name)
            if (name == "Family car") {
                tap(add, R.id.rl_vehicle_type)
                // The type wheel's ok confirms the position it opens on, which reads Sedan.
                AppHarness.tap(popup().findViewById<View>(R.id.tv_ok))
                assertEquals("the type picked on the wheel", "Sedan", (view(add, R.id.tv_vehicle_type) as TextView).text.toString())
                tap(add, R.id.rl_manufacturer)
                clickText(popup(), "Honda")
                assertEquals("the make picked in the list", "Honda", (view(add, R.id.tv_manufacturer) as TextView).text.toString())
            }
            tap(add, R.id.tv_add_vehicle)
            // Saving asks for confirmation in a popup, and only after the OK does the app go back
            // to the list.
            confirmPopup()
            // === demands the same list instance on top, not a newly pushed list.
            assertTrue("back on the list", idleUntil { topScene(activity) === list })
            assertTrue("stored on the server", idleUntil { server.gateway.vehicles.any { it.userId == user.id && it.vin == vin } })
        }
        assertEquals("2003", server.gateway.vehicles.first { it.vin == "1HGCM82633A004352" }.year)
        // Adding a vehicle credits the user in the community points store; only a positive total
        // is checked.
        assertTrue("the task's points, which the ranking and the header read", (server.community.points[user.id] ?: 0) > 0)
        assertTrue(idleUntil { shows(list, "Family car") && shows(list, "Work van") })
        val dao = EvtaVoDBManager.db.userVehicleDao
        // After the loop the most recently added vehicle is the selected one; tapping the Family
        // car row and confirming moves the selection, and exactly one row stays selected.
        assertEquals("the added vehicle is chosen", "1HGCM82633A009999", dao.getSelectVehicle()?.vin)
        val rv = view(list, R.id.rv_my_devices) as androidx.recyclerview.widget.RecyclerView
        // The row is found among the drawn children by its text, so the check holds whatever order
        // the list uses.
        AppHarness.tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("Family car") })
        confirmPopup()
        assertEquals("1HGCM82633A004352", dao.getSelectVehicle()?.vin)
        assertEquals(1, dao.getAllVehicle().count { it.isSelect })
    }

    // ---- 20: editing a vehicle of the list

    @Test
    fun vehicleEditedThenListed() {
        EvtaVoDBManager.db.wmiDao.insertSerialEntity(WmiEntity(wmiCode = "1HG", makerCode = "HONDA"))
        EvtaVoDBManager.db.makerDao.insertSerialEntity(MakerEntity(makerCode = "HONDA", makerNameEn = "Honda"))
        val user = server.accounts.register("editor@test.example", "secret123", "editor")
        // The vehicle exists only on the server, with id 900, so the list has to load it from
        // there.
        server.gateway.vehicles.add(Vehicle(900, user.id, "1HGCM82633A004352").apply {
            vehicleName = "Old name"; year = "2003"; manufacturer = "HONDA"; vehicleType = "Sedan"
        })
        val (activity, me) = startOnMe("editor@test.example")
        tap(me, R.id.rl_my_vehicle)
        val list = topScene(activity) as MyVehicleScene
        assertTrue(idleUntil { shows(list, "Old name") })
        val rv = view(list, R.id.rv_my_devices) as androidx.recyclerview.widget.RecyclerView
        // The row's edit icon opens AddVehicleScene filled with that vehicle, where only the name
        // is changed.
        AppHarness.tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("Old name") }
            .findViewById<View>(R.id.iv_edit))
        val edit = topScene(activity) as AddVehicleScene
        type(edit, R.id.et_vehicel_name, "Daily driver")
        tap(edit, R.id.tv_add_vehicle)
        confirmPopup()
        assertTrue("back on the list", idleUntil { topScene(activity) === list })
        // On the list the new name replaces the old one, and the server keeps a single vehicle for
        // this user, now renamed.
        assertTrue(idleUntil { shows(list, "Daily driver") && !shows(list, "Old name") })
        assertTrue(idleUntil { server.gateway.vehicles.single { it.userId == user.id }.vehicleName == "Daily driver" })
        // In the local table the edited vehicle keeps its online mark.
        assertTrue("the edited vehicle stays online", EvtaVoDBManager.db.userVehicleDao.getAllVehicle().single { it.vin == "1HGCM82633A004352" }.isOnline)
        // Back at the root, the Diagnosis tab's vehicle label, a view of the home module, must
        // read the edited name.
        AppHarness.navigation(activity).popToRoot()
        clickText(activity, "Diagnosis")
        assertEquals("the Diagnosis tab names the edited vehicle", "Daily driver",
            activity.findViewById<TextView>(com.belrelix.dollarfix.df51.home.R.id.tv_vehicle).text.toString())
    }

    // ---- 20: the model wheel of a make picked in the list

    @Test
    fun vehicleModelPickedAfterTheMake() {
        // No WMI row is seeded here, so the make comes only from the list pick and no VIN is
        // decoded.
        EvtaVoDBManager.db.makerDao.insertSerialEntity(MakerEntity(makerCode = "HONDA", makerNameEn = "Honda"))
        EvtaVoDBManager.db.modelDao.insertSerialEntity(
            com.evtavo.baisc.db.entity.ModelEntity(makerCode = "HONDA", makerName = "Honda", modelCode = "ACC", modelEn = "Accord"))
        val (activity, me) = startOnMe("models@test.example")
        tap(me, R.id.rl_my_vehicle)
        tap(topScene(activity), R.id.tv_add_vehicle)
        val add = topScene(activity) as AddVehicleScene
        tap(add, R.id.rl_manufacturer)
        clickText(popup(), "Honda")
        assertEquals("Honda", (view(add, R.id.tv_manufacturer) as TextView).text.toString())
        // The model wheel, built before the make was picked, shows and returns the make's models.
        tap(add, R.id.rl_model)
        AppHarness.tap(popup().findViewById<View>(R.id.tv_ok))
        assertEquals("Accord", (view(add, R.id.tv_model) as TextView).text.toString())
        // With no VIN decoded, the year wheel still offers the years and shows the picked one.
        tap(add, R.id.rl_year)
        AppHarness.tap(popup().findViewById<View>(R.id.tv_ok))
        assertEquals("1996", (view(add, R.id.tv_year) as TextView).text.toString())
    }

    // ---- 20: adding a vehicle checks its VIN and make

    @Test
    fun vehicleWithAWrongVinOrNoMakeIsRefused() {
        val (activity, me) = startOnMe("badvin@test.example")
        tap(me, R.id.rl_my_vehicle)
        tap(topScene(activity), R.id.tv_add_vehicle)
        val add = topScene(activity) as AddVehicleScene
        // A 16-character VIN, one short of a full VIN's 17, is refused by the scene with the
        // incorrect-VIN toast.
        type(add, R.id.et_vin, "1HGCM82633A00435")
        tap(add, R.id.tv_add_vehicle)
        assertEquals(add.requireActivity().getString(com.evtavo.baseres.R.string.incorrect_vin_code_input), toast())
        // A VIN whose maker the app cannot decode: no year, no make.
        type(add, R.id.et_vin, "ZZZCM82633A004352")
        tap(add, R.id.tv_add_vehicle)
        // Either missing-field toast is accepted, whichever check the scene runs first.
        assertTrue(toast() == add.requireActivity().getString(com.evtavo.baseres.R.string.please_select_vehicle_brand) ||
            toast() == add.requireActivity().getString(com.evtavo.baseres.R.string.please_select_vehicle_year))
        // The add scene is still on top, and the server holds no vehicle for this account.
        assertTrue(topScene(activity) === add)
        assertTrue(server.gateway.vehicles.none { it.userId == server.accounts.find("badvin@test.example")!!.id })
    }

    // ---- 17: devices

    @Test
    fun deviceOfTheAccountListed() {
        val user = server.accounts.register("devices@test.example", "secret123", "devices")
        // The device exists only on the server. The page must show its name and serial, and the
        // local device table must end up holding exactly that serial.
        server.gateway.devices.add(Device(9001, user.id, "988890001234", "Garage adapter"))
        val (activity, me) = startOnMe("devices@test.example")
        tap(me, R.id.rl_my_device)
        val scene = topScene(activity) as MyDeviceScene
        assertTrue(idleUntil { shows(scene, "Garage adapter") && shows(scene, "988890001234") })
        assertEquals("988890001234", EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo().single().deviceSn)
    }

    @Test
    fun deviceAddedAfterLoginListedOnOpen() {
        val (activity, me) = startOnMe("latedevice@test.example")
        // Registered on the server after the login's sync, so the local table is empty when the page opens.
        val user = server.accounts.find("latedevice@test.example")!!
        server.gateway.devices.add(Device(9002, user.id, "988890004321", "Late adapter"))
        tap(me, R.id.rl_my_device)
        val scene = topScene(activity) as MyDeviceScene
        assertTrue(idleUntil { EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo().isNotEmpty() })
        assertTrue(idleUntil { shows(scene, "Late adapter") && shows(scene, "988890004321") })
    }

    @Test
    fun manualWithoutTheOnlinePathOpens() {
        // A manual whose h5_url points to a PDF; tapping its title on the help page must open an
        // X5WebScene.
        server.mine.manuals.add(mapOf("id" to 1, "product_name" to "DF51 manual", "img" to "", "h5_url" to "https://cdn.example/manuals/df51.pdf"))
        val (activity, _) = startOnMe("manual@test.example")
        clickText(activity, activity.getString(com.evtavo.baseres.R.string.help_and_feedback))
        val help = topScene(activity) as HelpScene
        assertTrue(idleUntil { shows(help, "DF51 manual") })
        clickText(help.requireView(), "DF51 manual")
        idle()
        assertTrue(topScene(activity) is X5WebScene)
    }

    // ---- 18: activating a device (activation is always refused)

    @Test
    fun deviceActivationRefused() {
        val (activity, me) = startOnMe("activate@test.example")
        tap(me, R.id.rl_my_device)
        // With no device yet, the empty view's action is the way to add one (the Add row shows once there is one).
        clickText(activity, activity.getString(com.evtavo.baseres.R.string.activate_device))
        val scene = topScene(activity) as ActivityDeviceScene
        tap(scene, R.id.btn_register)
        // With both fields empty the scene refuses on its own, with the enter-SN-and-code toast
        // and no request.
        assertEquals(activity.getString(com.evtavo.baseres.R.string.mineB_enter_sn_and_code), toast())
        type(scene, R.id.et_sn, "988890005678")
        type(scene, R.id.et_vertify_code, "246810")
        tap(scene, R.id.btn_register)
        // Licence.refused records the activation requests the server turned down; the match needs
        // the activation path and a query ending with this serial.
        assertTrue(idleUntil { Licence.refused.any { it.contains("api/device/active") && it.endsWith("sn=988890005678") } })
        idle()
        assertTrue("the page stays for another try", topScene(activity) === scene)
        // Nothing is added to the server's devices, and the scene stays for another try.
        assertTrue(server.gateway.devices.none { it.deviceSn == "988890005678" })
    }

    // ---- 15: help, FAQ, feedback and its history

    @Test
    fun feedbackSentThenInItsHistory() {
        // The help page loads the FAQ from the server, so seeing its title shows the page got its
        // data.
        server.mine.faq.add(mapOf("id" to 1, "title" to "How do I pair the adapter?", "content" to "Hold the button."))
        val (activity, _) = startOnMe("feedback@test.example")
        clickText(activity, activity.getString(com.evtavo.baseres.R.string.help_and_feedback))
        val help = topScene(activity) as HelpScene
        assertTrue(idleUntil { shows(help, "How do I pair the adapter?") })
        tap(help, R.id.tv_feedback)
        val type = topScene(activity) as FeedbackTypeScene
        // On the type scene the tv_feedback view leads on to the submit form.
        tap(type, R.id.tv_feedback)
        val submit = topScene(activity) as FeedbackSubmitScene
        tap(submit, R.id.tv_submit)
        // An empty description is refused first, with the scene's own toast text.
        assertEquals("Please enter Description", toast())
        type(submit, R.id.et_problem, "The app froze on the live data page")
        // A contact that is not an email is refused too, and after both refusals the server has
        // received no feedback.
        type(submit, R.id.et_contact, "not an email")
        tap(submit, R.id.tv_submit)
        assertEquals("Please enter Contact", toast())
        assertTrue(server.mine.feedback.isEmpty())
        type(submit, R.id.et_contact, "feedback@test.example")
        tap(submit, R.id.tv_submit)
        // The history scene opens once the server has taken the feedback, so it gets the longer
        // wait.
        assertTrue(idleUntil(10000) { topScene(activity) is FeedBackHistoryScene })
        val sent = server.mine.feedback.single()
        assertEquals("The app froze on the live data page", sent["description"])
        val history = topScene(activity)
        // The rows are read from the BaseQuickAdapter's data rather than from drawn views, and the
        // sent item is matched by the id the server gave it.
        val rows = { ((view(history, R.id.rv) as androidx.recyclerview.widget.RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data }
        assertTrue(idleUntil { rows().any { (it as com.evtavo.baisc.entity.FeedbackHistory).id == sent["id"] } })
    }

    // ---- 16: system messages (a route only; no view of the app pushes it)

    @Test
    fun systemMessagesListed() {
        // Both the title and the subtitle of this one message must show in the list.
        server.mine.systemMessages.add(mapOf("pushType" to 0, "msgTitle" to "Maintenance tonight", "msgSubTitle" to "Servers pause at 2:00", "msgImgUrl" to ""))
        val (activity, _) = startOnMe("messages@test.example")
        // The scene is opened through its route name, pushed straight onto the main scene.
        AppHarness.mainScene(activity).pushScene("m.SYSTEN_MSG")
        idle()
        val scene = topScene(activity) as MineSystemMsgScene
        assertTrue(idleUntil { shows(scene, "Maintenance tonight") && shows(scene, "Servers pause at 2:00") })
    }

    // ---- 14: medals and points

    @Test
    fun medalsAndPointsShown() {
        // Two medal levels with ranges 0 to 49 and 50 to 999; the account's 20 points fall in the
        // first.
        server.mine.medals.add(mapOf("id" to 1, "levelName" to "Rookie", "iconUrl" to "", "reputationMin" to 0, "reputationMax" to 49, "description" to "Welcome"))
        server.mine.medals.add(mapOf("id" to 2, "levelName" to "Mechanic", "iconUrl" to "", "reputationMin" to 50, "reputationMax" to 999, "description" to "50 points"))
        val user = server.accounts.register("medals@test.example", "secret123", "medals")
        server.community.points[user.id] = 20
        val (activity, me) = startOnMe("medals@test.example")
        // The header's points are awaited as they come from the server after login; its medal
        // count reads 1.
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
        // The points page must carry its heading and the account's 20 points as a list item.
        assertTrue(page.contains("My points") && page.contains("<li>20</li>"))
    }

    // ---- 36, 33: the header's counts and the likes list

    @Test
    fun headerCountsAndTheLikesDate() {
        val user = server.accounts.register("counted@test.example", "secret123", "counted")
        val fan = server.accounts.register("fan@test.example", "secret123", "fan")
        // A fixed like time in milliseconds, so the expected text can be produced by the same
        // formatter the app uses.
        val likedAt = java.util.GregorianCalendar(2025, 2, 5, 9, 30).timeInMillis
        // One post by the user, liked once by the other account.
        server.community.posts.add(Post(9001, user.id).also { it.likes.add(fan.id); it.likedAt[fan.id] = likedAt })
        val (activity, me) = startOnMe("counted@test.example")
        val posts = activity.getString(com.evtavo.baseres.R.string.mine_posts)
        val liked = activity.getString(com.evtavo.baseres.R.string.mine_liked)
        // The data list's first four texts are label and count pairs: one post and one like.
        assertTrue(idleUntil { texts(view(me, R.id.mine_data_list)).take(4) == listOf(posts, "1", liked, "1") })
        clickText(activity, liked)
        // The likes list must show the like time exactly as TimeUtils.getTimeFormat renders it.
        assertTrue(idleUntil { shows(topScene(activity), com.evtavo.baisc.utils.TimeUtils.getTimeFormat(likedAt)) })
    }

    // ---- 23: the shop's goods and a purchase

    @Test
    fun goodsListedAndPurchaseStaysUnpaid() {
        // Goods in the hot_goods group, which the shop shows in its hot row.
        server.mine.goods.add(mapOf("id" to 31, "name" to "Full diagnosis 1 year", "goods_cover" to "", "origin_price" to "69.99", "pay_price" to "49.99", "group" to "hot_goods"))
        val (activity, me) = startOnMe("shopper@test.example")
        val user = server.accounts.find("shopper@test.example")!!
        // A device written straight into the local table after login, with id 9002, so the shop's
        // serial dropdown has an entry.
        EvtaVoDBManager.db.carDeviceListDao.insertSerialEntity(com.evtavo.baisc.db.entity.DeviceListEntity().apply { deviceSn = "988890003456"; deviceName = deviceSn; id = 9002 })
        tap(me, R.id.ll_store)
        val shop = topScene(activity) as ShopScene
        val rv = view(shop, R.id.rv) as androidx.recyclerview.widget.RecyclerView
        val models = { (rv.adapter as com.drake.brv.BindingAdapter).models.orEmpty() }
        // The shop's rows are BindingAdapter models; the hot row's model must hold the seeded
        // goods by name.
        assertTrue(idleUntil(10000) { models().any { it is com.belrelix.dollarfix.df51.mine.scene.message.ADHotAndRevBuy && it.hot.any { g -> g.name == "Full diagnosis 1 year" } } })
        assertTrue("the hot goods row is drawn", idleUntil { shows(shop, "Full diagnosis 1 year") })
        // The serial-number field's dropdown lists the account's devices.
        tap(shop, R.id.input_vin)
        // The dropdown is the latest ListPopupWindow Robolectric tracked, and its list must show
        // the device's serial.
        assertTrue(idleUntil { org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow()?.listView?.let { texts(it) }.orEmpty().contains("988890003456") })
        // The product page is a web page (no web view here): its order call, with a session of this account.
        val token = server.accounts.issueToken(user)
        // The order is posted with a token the server issued for this user, the call the product
        // web page would make.
        val answer = post("api/v2/newMakeDiagOrder", token, """{"product_info":"31","pay_price":"49.99","point":0}""")
        assertTrue(answer.contains("\"state\":\"unpaid\""))
        assertEquals(31, server.mine.orders.single { it.userId == user.id }.goodsId)
    }

    // ---- 24: orders and the test lab (web pages)

    @Test
    fun ordersAndTestLabPagesOpened() {
        server.mine.goods.add(mapOf("id" to 41, "name" to "Oil reset 1 year", "goods_cover" to "", "origin_price" to "29.99", "pay_price" to "19.99", "group" to "hot_goods"))
        val (activity, _) = startOnMe("orders@test.example")
        val user = server.accounts.find("orders@test.example")!!
        // The order is created through the API, so My orders can list it as unpaid.
        post("api/v2/newMakeDiagOrder", server.accounts.issueToken(user), """{"product_info":"41","pay_price":"19.99","point":0}""")
        clickText(activity, activity.getString(com.evtavo.baseres.R.string.my_order))
        val orders = fetch(webUrl(activity))
        assertTrue(orders.contains("My orders") && orders.contains("<li>Oil reset 1 year 19.99 unpaid</li>"))
        // The orders web scene is popped before the test lab entry is tapped on Me.
        AppHarness.navigation(activity).pop()
        idle()
        clickText(activity, activity.getString(com.evtavo.baseres.R.string.my_test_lab))
        // The lab URL is kept and fetched twice: before the order is paid the page lists none of
        // it, and after markPaid it lists the goods name.
        val lab = webUrl(activity)
        assertTrue(fetch(lab).let { it.contains("Test lab") && !it.contains("Oil reset") })
        server.mine.markPaid(server.mine.orders.single { it.userId == user.id }.id)
        assertTrue(fetch(lab).contains("<li>Oil reset 1 year</li>"))
    }

    // ---- 25: demo mode (a route only)

    @Test
    fun demoSceneAnswersFromItsMessenger() {
        // No login here: the demo route is pushed without an account, and the activity field is
        // set directly since startOnMe is not used.
        activity = AppHarness.launch()
        AppHarness.mainScene(activity).pushScene("m.Demo")
        idle()
        val demo = topScene(activity) as DemoScene
        tap(demo, R.id.tv_hello)
        // Tapping tv_hello must show the answer text the demo's messenger returns.
        assertTrue(idleUntil { shows(demo, "我是网络请求返回结果") })
        tap(demo, R.id.iv_back)
        // The messenger's list is drawn as the scene's rows.
        assertTrue(idleUntil { shows(demo, "title1") && shows(demo, "name1") && shows(demo, "name2") })
    }

    // ---- 13: certification

    @Test
    fun influencerCertificationSubmitted() {
        val (activity, me) = startOnMe("blogger@test.example")
        val user = server.accounts.find("blogger@test.example")!!
        // The header's badge opens the form once the profile says the certification is not held.
        assertTrue(idleUntil { view(me, R.id.rl_influencer).hasOnClickListeners() })
        tap(me, R.id.rl_influencer)
        val scene = topScene(activity) as MineAuthenticationScene
        idle()
        // An empty form is refused with the scene's own toast.
        tap(scene, R.id.btn_confirm)
        assertEquals("Please complete your social media information", toast())
        // The platform as the wheel picker sets it, then the user name.
        (view(scene, R.id.tv_social_input) as TextView).text = "YouTube"
        type(scene, R.id.et_uname_input, "dan_drives")
        tap(scene, R.id.btn_confirm)
        // The server stores the certification for this user; its social data must hold both the
        // platform and the user name.
        assertTrue(idleUntil { server.mine.certifications.any { it.userId == user.id && it.type == 3 } })
        val c = server.mine.certifications.single { it.userId == user.id }
        assertTrue(c.socialData.contains("dan_drives") && c.socialData.contains("YouTube"))
    }

    /** The URL the web scene on top was opened with. */
    private fun webUrl(activity: MainActivity): String {
        // Waits for an X5WebScene and reads the bundle_key_url argument it was opened with; the !!
        // calls fail the test if either is missing.
        assertTrue(idleUntil { topScene(activity) is X5WebScene })
        return topScene(activity).arguments!!.getString("bundle_key_url")!!
    }

    /** Fetches an app URL from the server, as the redirect of the app's hosts does. */
    private fun fetch(url: String): String {
        // Keeps the path and query of the app's URL but swaps in the stub server's scheme, host
        // and port, so the page is served locally; use closes the response after the body is read.
        val u = url.toHttpUrl()
        val target = server.baseUrl.toHttpUrl().newBuilder().encodedPath(u.encodedPath).encodedQuery(u.encodedQuery).build()
        return OkHttpClient().newCall(Request.Builder().url(target).build()).execute().use { it.body!!.string() }
    }

    /**
     * Posts JSON to a path appended to the server's base URL, with the session in a token header,
     * and returns the body text.
     */
    private fun post(path: String, token: String, json: String): String =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path).header("token", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
}
