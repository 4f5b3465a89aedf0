package com.evtavo.baisc

import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belrelix.dollarfix.BuildConfig
import com.belrelix.dollarfix.basic.view.CodeRainView
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNet
import com.evtavo.baisc.base.core.scene.BaseScene
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.evtavo.baisc.base.core.scene.BaseSceneActivity
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.entity.LocalMediaBean
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.interceptor.RequestInterceptor
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baisc.utils.photoselect.GridImageAdapter
import com.evtavo.baisc.widget.HorizontalTabGroup
import com.evtavo.baisc.widget.SelectView
import com.evtavo.baisc.widget.SpinnerPopupWindow
import com.evtavo.diagnosebase.basic.ui.TextBindingExt
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AppServer

/**
 * The app's hosting pieces under Robolectric: the request interceptor that BaseApplication
 * installs in NetConfig, seen on the requests that reach the server replacement (the "app.server"
 * redirect keeps the headers), and BaseSceneActivity bringing up its home scene. Then the shared
 * widgets the scenes build on: the spinner popups, the bound left drawable, the tab group, the
 * select view and the media grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseHostTest.App::class)
class BaseHostTest {

    /**
     * BaseApplication with the version name the app's build writes (the interceptor sends it) and
     * the default FirebaseApp that Firebase's start-up provider makes from google-services (the
     * scenes log their screens to Analytics); this manifest has neither.
     */
    class App : BaseApplication() {
        override fun onCreate() {
            val info = shadowOf(packageManager).getInternalMutablePackageInfo(packageName)
            if (info.versionName == null) info.versionName = BuildConfig.VERSION_NAME
            if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build()
            )
            super.onCreate()
        }
    }

    companion object {
        private lateinit var server: AppServer
        private const val TEXT = "text"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer().start(0)
            System.setProperty(ServerRedirectInterceptor.SETTING, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ServerRedirectInterceptor.SETTING)
            server.stop()
        }
    }

    /** Posts to url through the app's client, as the community scenes do; gives the user id the server answered and the request as it was sent. */
    private fun post(url: String, tag: Any? = null): Pair<Result<Long>, Request> {
        var result: Result<Long>? = null
        var sent: Request? = null
        scopeNet {
            val id = Post<Long>(url, tag) {
                converter = SerializationConverter(ConverterEnum.THINK_BBS)
                setClient { addNetworkInterceptor(Interceptor { sent = it.request(); it.proceed(it.request()) }) }
            }.await()
            result = Result.success(id)
        }.catch {
            result = Result.failure(it)
        }
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return (result ?: throw AssertionError("no answer from $url within 20 s")) to sent!!
    }

    @Test
    fun requestInterceptorSignsRequestsToTheHostsItsRulesName() {
        val user = server.accounts.register("signed@test.example", "secret123", "Signed")
        val token = server.accounts.issueToken(user)
        AccountUtil.token = token
        KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java).apply {
            sn().set("989890000005")
            appname().set("DollarFix")
        }
        val path = "core-userinfo/user_center/getUserIdByToken"

        // A community host: the user's token both ways, the app and the device
        val (id, sent) = post("https://sns.example/$path")
        assertEquals(user.id, id.getOrThrow())
        assertEquals("127.0.0.1", sent.url.host)
        assertEquals(token, sent.header("token"))
        assertEquals("Bearer $token", sent.header("Authorization"))
        assertEquals("9205", sent.header("appid"))
        assertEquals("DollarFix", sent.header("appname"))
        assertEquals("DollarFix", sent.header("customized"))
        assertEquals(BuildConfig.VERSION_NAME, sent.header("version"))
        assertEquals("989890000005", sent.header("headsn"))

        // The cloud host takes the token alone
        val (cloudId, cloudSent) = post("https://cloud.mythinkcar.example/$path")
        assertEquals(user.id, cloudId.getOrThrow())
        assertEquals(token, cloudSent.header("token"))
        assertNull(cloudSent.header("Authorization"))
        assertEquals("9205", cloudSent.header("appid"))

        // Tagged NO_TOKEN_AUTH (a login request): neither token goes, so the server knows no one
        val (anonymous, anonymousSent) = post("https://tcapi.example/$path", RequestInterceptor.TAG_NO_TOKEN_AUTH)
        assertNull(anonymousSent.header("token"))
        assertNull(anonymousSent.header("Authorization"))
        assertEquals("9205", anonymousSent.header("appid"))
        assertEquals("invalid token", (anonymous.exceptionOrNull() as ResponseException).message)

        // A host outside the rules gets none of the headers
        val (_, foreignSent) = post("https://maps.example/$path")
        assertNull(foreignSent.header("token"))
        assertNull(foreignSent.header("appid"))
    }

    /** The home scene of [HostActivity]: BaseScene's frame with one text inside. */
    class HomeScene : BaseScene() {
        override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
            TextView(requireActivity()).apply { text = "home"; tag = TEXT }
    }

    /** A second scene, pushed over the home scene. */
    class DetailScene : BaseScene() {
        override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
            TextView(requireActivity()).apply { text = "detail"; tag = TEXT }
    }

    class HostActivity : BaseSceneActivity() {
        override val homeSceneClass: Class<out Scene> = HomeScene::class.java
        override fun supportRestore() = false
    }

    /** The scene's own view, inside BaseScene's content frame. */
    private fun Scene.text() = view.findViewById<ViewGroup>(R.id.fl).findViewWithTag<TextView>(TEXT)

    @Test
    fun sceneActivityShowsItsHomeSceneAndBackReturnsToIt() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val navigation = activity.navigationScene!!
        val home = navigation.sceneList.last() as HomeScene
        assertEquals("home", home.text().text)
        assertTrue(home.text().isShown)
        assertSame(activity.window.decorView.rootView, home.view.rootView)

        home.requireNavigationScene().push(DetailScene::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = navigation.sceneList.last() as DetailScene
        assertEquals("detail", detail.text().text)
        assertTrue(detail.text().isShown)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home, navigation.sceneList.last())
        assertTrue(home.text().isShown)
        controller.pause().stop().destroy()
    }

    /** Both spinner popups (the base one and the diagnosis one) open on an empty list of options, the base one by show and show2. */
    @Test
    fun spinnerPopupsShowAnEmptyList() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val anchor = (activity.navigationScene!!.sceneList.last() as HomeScene).text()

        val diagnosis = com.evtavo.diagnosebase.view.SpinnerPopupWindow(activity, com.evtavo.baseres.R.layout.base_layout_dialog_spinner)
        diagnosis.show(anchor, emptyList())
        assertTrue(diagnosis.isShowing)
        diagnosis.dismissPopupWindow()

        val base = SpinnerPopupWindow(activity)
        base.show(anchor, emptyList())
        assertTrue(base.isShowing())
        base.dismissPopupWindow()
        base.show2(anchor, emptyList(), 0, com.evtavo.baisc.R.layout.diag_item_simple_spinner)
        assertTrue(base.isShowing())
        base.dismissPopupWindow()
        controller.pause().stop().destroy()
    }

    /** Both spinner popups, opened with their flag (sn, statusclick), drop down by their anchor wherever it is, as wide each time. */
    @Test
    fun flaggedSpinnerPopupsDropDownByTheirAnchorAtOneWidth() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        val anchor = TextView(activity).apply { text = "Serial number" }
        activity.addContentView(anchor, FrameLayout.LayoutParams(300, 60).apply { leftMargin = 60; topMargin = 300 })
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }

        val popup = SpinnerPopupWindow(activity)
        popup.show(anchor, listOf("989890000005"), Gravity.START, true)
        shadowOf(Looper.getMainLooper()).idle()
        val width = popup.listview!!.layoutParams.width
        assertEquals(at[0] - 20, (popup.listview!!.rootView.layoutParams as WindowManager.LayoutParams).x)
        popup.dismissPopupWindow()
        popup.show(anchor, listOf("989890000005"), Gravity.START, true)
        assertEquals(width, popup.listview!!.layoutParams.width)
        popup.dismissPopupWindow()

        // The diagnosis copy, on its own layout
        val row = (activity.navigationScene!!.sceneList.last() as HomeScene).text()
        row.layoutParams.height = 100
        row.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        row.getLocationInWindow(at)
        val spinner = com.evtavo.diagnosebase.view.SpinnerPopupWindow(activity)
        val opened = (1..2).map {
            spinner.show(row, listOf("Front left", "Front right"), Gravity.START, true)
            val shown = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            val window = shown.contentView.rootView.layoutParams as WindowManager.LayoutParams
            spinner.dismissPopupWindow()
            shown.contentView.findViewById<View>(com.evtavo.tt.diagnosebases.R.id.listview).layoutParams.width to window.y
        }
        assertEquals(at[1] + row.height - 2 * 35 + 40 - ConvertUtils.dp2px(10f), opened[0].second)
        assertEquals(opened[0].first, opened[1].first)
        controller.pause().stop().destroy()
    }

    /** A drawable bound as a text's left drawable is given its own size, so it is drawn. */
    @Test
    fun textLeftDrawableGetsItsIntrinsicSize() {
        val context = RuntimeEnvironment.getApplication()
        val tv = TextView(context)
        TextBindingExt.setTcDrawableLeft(tv, ContextCompat.getDrawable(context, com.evtavo.baseres.R.drawable.baseres_red_circle_bg))
        assertFalse(tv.compoundDrawables[0].bounds.isEmpty)
    }

    /** Tapping a tab of a HorizontalTabGroup gives it the selected background and takes it from the other tab. */
    @Test
    fun tabGroupHighlightsTheTappedTab() {
        val group = HorizontalTabGroup(RuntimeEnvironment.getApplication())
        val first = group.addTextTabView("Live data")
        val second = group.addTextTabView("Freeze frame")
        second.performClick()
        assertNotNull(second.background)
        assertNull(first.background)
    }

    /** A SelectView shows its selected side on a background: the off side first, the on side once tapped. */
    @Test
    fun selectViewHighlightsTheSelectedSide() {
        val select = SelectView(RuntimeEnvironment.getApplication())
        val off = select.getChildAt(0)
        val on = select.getChildAt(1)
        assertNotNull(off.background)
        on.performClick()
        assertNotNull(on.background)
        assertNull(off.background)
    }

    /** Deleting an item from a full media grid brings back its add item, so a photo can be added again. */
    @Test
    fun mediaGridDeleteBringsBackTheAddItem() {
        val full = List(GridImageAdapter.DEFAULT_DATA_MAX_LENGTH) { LocalMediaBean(false, LocalMedia()) }
        val grid = GridImageAdapter(RuntimeEnvironment.getApplication(), full)
        grid.delete(0)
        assertEquals(GridImageAdapter.DEFAULT_DATA_MAX_LENGTH, grid.itemCount)
        assertTrue(grid.data.last().isAddView)
    }

    /** In the diagnosis tab group, tapping the second image+text tab leaves no selected background on the first. */
    @Test
    fun diagnosisTabGroupMovesTheImageTextHighlight() {
        val styleable = com.evtavo.tt.diagnosebases.R.styleable.HorizontalTabGroup
        val selectedBg = styleable[com.evtavo.tt.diagnosebases.R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background]
        val attrs = Robolectric.buildAttributeSet().addAttribute(selectedBg, "@color/theme_color").build()
        val group = com.evtavo.diagnosebase.view.widgets.HorizontalTabGroup(RuntimeEnvironment.getApplication(), attrs)
        val first = group.addImageTextTabView(com.evtavo.baseres.R.drawable.baseres_red_circle_bg, "Live data") as ViewGroup
        group.addImageTextTabView(com.evtavo.baseres.R.drawable.baseres_red_circle_bg, "Freeze frame").performClick()
        assertNull(first.getChildAt(1).background)
    }

    /** A text size styled on a tab group (10dp, 20 px here) is its tabs' size in pixels, not read as sp once more. */
    @Test
    fun tabGroupsKeepTheStyledTextSize() {
        val app = RuntimeEnvironment.getApplication()
        val styleable = com.evtavo.tt.diagnosebases.R.styleable.HorizontalTabGroup
        val textSize = styleable[com.evtavo.tt.diagnosebases.R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size]
        val group = com.evtavo.diagnosebase.view.widgets.HorizontalTabGroup(app, Robolectric.buildAttributeSet().addAttribute(textSize, "@dimen/dp_10").build())
        val text = group.addTextTabView("Live data") as TextView
        val imageText = (group.addImageTextTabView(com.evtavo.baseres.R.drawable.baseres_red_circle_bg, "Freeze frame") as ViewGroup).getChildAt(1) as TextView
        val message = group.addMessageDotTabView("Reports", 2, com.evtavo.baseres.R.drawable.baseres_red_circle_bg)
            .findViewById<TextView>(com.evtavo.tt.diagnosebases.R.id.base_message_text)
        assertEquals(listOf(20f, 20f, 20f), listOf(text, imageText, message).map { it.textSize })
        // The base group's message tab sizes its text automatically, up to the styled size
        val baseTextSize = com.evtavo.baseres.R.styleable.HorizontalTabGroup[com.evtavo.baseres.R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size]
        val base = HorizontalTabGroup(app, Robolectric.buildAttributeSet().addAttribute(baseTextSize, "@dimen/dp_10").build())
        val baseMessage = base.addMessageDotTabView("Reports", 2, com.evtavo.baseres.R.drawable.baseres_red_circle_bg)
            .findViewById<TextView>(R.id.base_message_text)
        assertEquals(20, baseMessage.autoSizeMaxTextSize)
    }

    /** A code rain view taken out of its window ends its draw thread. */
    @Test
    fun codeRainViewEndsItsThreadWhenRemoved() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        val rain = CodeRainView(activity, null)
        activity.addContentView(rain, FrameLayout.LayoutParams(200, 200))
        shadowOf(Looper.getMainLooper()).idle()
        val thread = Thread.getAllStackTraces().keys.single { it.name == "CodeRainThread" }
        (rain.parent as ViewGroup).removeView(rain)
        thread.join(2_000)
        assertFalse(thread.isAlive)
        controller.pause().stop().destroy()
    }
}
