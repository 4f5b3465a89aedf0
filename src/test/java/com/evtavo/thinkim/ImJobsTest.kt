package com.evtavo.thinkim

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.server
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.mine.scene.MineDynamicScene
import com.evtavo.thinkim.adapter.ChatMessageAdapter
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.SERVICE
import com.evtavo.thinkim.core.im.chat.TXT
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.helper.DBHelper
import com.evtavo.thinkim.core.im.helper.IMHelper
import com.evtavo.thinkim.core.im.service.Canceled
import com.evtavo.thinkim.core.im.service.Closed
import com.evtavo.thinkim.core.im.service.IMService
import com.evtavo.thinkim.ui.activity.ChatActivity
import com.evtavo.thinkim.ui.activity.FullVideoActivity
import com.evtavo.thinkim.ui.widget.ThinkVoiceRecorderView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.belrelix.dollarfix.R as AppR
import com.belrelix.dollarfix.df51.mine.R as MineR

/**
 * The IM jobs from the app's start: the IM login and profile sync after the app's login, the push token that
 * reaches the IM server, and a chat with another user opened from that user's profile; a customer-service row in a
 * ChatMessageAdapter list, and the full-screen video screen. Firebase's token service (an outside host) is stood in for by [FcmTokenShadow].
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the IM login of a fresh process first; IM's client is process-wide
@Config(shadows = [ImJobsTest.FcmTokenShadow::class], instrumentedPackages = ["com.google.firebase.messaging"])
class ImJobsTest {

    companion object {
        const val FCM_TOKEN = "fcm-token-of-this-device"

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

    /** Firebase's token service: this device's registration token. */
    @Implements(FirebaseMessaging::class)
    class FcmTokenShadow {
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult(FCM_TOKEN)

        @Implementation
        fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)
    }

    private var imService: IMService? = null

    /**
     * What Android does for the IMService that ThinkClient binds at the app's start (a service of the manifest,
     * which Robolectric does not bind by itself): the service is created and its binder handed to ThinkClient.
     */
    private fun bindImService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(IMService::class.java).create().get()
        imService = service
        val binder = service.onBind(Intent(app, IMService::class.java))
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith(ThinkClient::class.java.name) }
            .forEach { it.onServiceConnected(ComponentName(app, IMService::class.java), binder) }
    }

    /** The end of the app's process: its service stops and the IM client (a process-wide object) starts anew. */
    @After
    fun endProcess() {
        imService?.onDestroy()
        // The socket's close reaches the client (and ThinkClient) before the next test's app starts.
        idleUntil(10000) { ThinkClient.getInstance().status == Closed || ThinkClient.getInstance().status == Canceled }
        ThinkClient.getInstance().logout()
        ThinkClient.getInstance().isLogin = false
        ThinkClient.getInstance().status = Canceled
    }

    private fun launchLoggedIn(email: String): Pair<MainActivity, Long> {
        val activity = AppHarness.launch()
        bindImService()
        assertTrue("the app logs in", AppHarness.logIn(activity, email))
        assertTrue("IM logs in after the app's login", idleUntil(15000) { ThinkClient.getInstance().isLogin })
        return activity to server.accounts.find(email)!!.id
    }

    private fun openChat(activity: MainActivity): ChatActivity {
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        idle()
        return chat
    }

    private fun typeAndSend(chat: ChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.et_sendmessage).setText(text)
        AppHarness.tap(chat.findViewById<View>(R.id.btn_send))
        idle()
    }

    @Test
    fun appLoginLogsIntoImSyncsTheProfileAndHandsOverThePushToken() {
        val (activity, id) = launchLoggedIn("ivy@test.example")
        val app = RuntimeEnvironment.getApplication()
        val imUser = "tc_$id"
        assertTrue("the profile reaches the IM server: " + server.im.users.values.map { "${it.uid} ${it.name} ${it.email}" },
            idleUntil(10000) { server.im.users[imUser]?.email == "ivy@test.example" })
        assertEquals("ivy", server.im.users[imUser]!!.name)
        assertTrue("the push token reaches the IM server",
            idleUntil(10000) { server.im.users[imUser]?.firebaseTokens?.containsValue(FCM_TOKEN) == true })
        // A message that comes while the app is in the background is notified: the notification opens this app's
        // chat, and back from that chat opens the app's main screen.
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        server.im.serviceReply("tc_$id", "Your adapter shipped")
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        assertTrue("the message is notified", idleUntil(10000) { notifications.allNotifications.isNotEmpty() })
        val intent = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        assertEquals(ComponentName(app, ChatActivity::class.java), intent.component)
        val notified = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        idle()
        assertTrue("the chat shows the message", "Your adapter shipped" in texts(notified.window.decorView))
        AppHarness.tap(notified.findViewById<View>(R.id.ctv).findViewById(R.id.iv_back))
        assertEquals(ComponentName(app, MainActivity::class.java), shadowOf(notified).nextStartedActivity?.component)
    }

    @Test
    fun chatWithAUserFromTheirProfile() {
        // The account of the first test again: the IM user that MMKV keeps between the tests' processes is its own.
        val (activity, id) = launchLoggedIn("ivy@test.example")
        val bob = server.accounts.register("bob@test.example", "secret123", "bob")

        // Bob's profile (as a post's or a list's avatar opens it), its Chat button, the chat.
        AppHarness.mainScene(activity).pushScene("b.bbs_mine_dynamic", bundleOf("userId" to bob.id.toString()))
        val shown = idleUntil { AppHarness.topScene(activity) is MineDynamicScene }
        assertTrue("the profile opens: " + AppHarness.navigation(activity).sceneList.map { it.javaClass.simpleName }, shown)
        AppHarness.tap(AppHarness.topScene(activity).requireView().findViewById<View>(MineR.id.tv_chat))
        val chat = openChat(activity)

        typeAndSend(chat, "Hello Bob")
        assertTrue("the message reaches Bob on the server", idleUntil(10000) {
            server.im.rows.any { it.from == "tc_$id" && it.to == "tc_${bob.id}" && it.content == "Hello Bob" }
        })
        assertTrue("it shows in the chat", "Hello Bob" in texts(chat.window.decorView))
        // A chat's pictures and files are fetched by FileDownloader, which binds its own services: they are declared.
        for (service in listOf(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java,
                com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService::class.java))
            assertNotNull(service.simpleName, chat.packageManager.resolveService(Intent(chat, service), 0))

        // A voice message held for less than a second: the chat says it is too short.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        AppHarness.tap(chat.findViewById<View>(R.id.btn_set_mode_voice))
        val speak = chat.findViewById<View>(R.id.btn_press_to_speak)
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue("recording starts", idleUntil { chat.findViewById<ThinkVoiceRecorderView>(R.id.voice_recorder).isRecording })
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        assertEquals(chat.getString(R.string.The_recording_time_is_too_short), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedSendsOfOneChatAreEachKeptUntilSent() {
        // Two messages of one chat fail to send (what a send's failure saves), then the first one goes on a resend.
        val failed = listOf("first", "second").map { text ->
            ThinkRawMessage("type", "chatMessagePrivate").apply {
                conversationId = "tc_42"
                content = text
                messageType = TXT
                body = mapOf("content" to text)
            }.also { IMHelper.saveFailMessageHistoryToLocal(it) }
        }
        assertEquals(listOf("first", "second"), IMHelper.getFailHistories("tc_42").map { it.content }.sorted())
        DBHelper.removeFailHistory(failed[0].localId)
        assertEquals(listOf("second"), IMHelper.getFailHistories("tc_42").map { it.content })
    }

    @Test
    fun rotatedChatKeepsOneChatScreen() {
        val activity = AppHarness.launch()
        bindImService()
        assertTrue("the app logs in", AppHarness.logIn(activity, "ivy@test.example"))
        val cara = server.accounts.register("cara@test.example", "secret123", "cara")
        AppHarness.mainScene(activity).pushScene("b.bbs_mine_dynamic", bundleOf("userId" to cara.id.toString()))
        assertTrue(idleUntil { AppHarness.topScene(activity) is MineDynamicScene })
        AppHarness.tap(AppHarness.topScene(activity).requireView().findViewById<View>(MineR.id.tv_chat))
        val intent: Intent = shadowOf(activity).nextStartedActivity
        // A rotation recreates the chat: the restored chat screen is the only one.
        val controller = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        idle()
        controller.recreate()
        idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments
            .count { it is com.evtavo.thinkim.ui.fragment.ChatFragment })
    }

    @Test
    fun serviceMessageRowInAChatList() {
        // ChatMessageAdapter's list with only a customer-service notice: its row shows, then leaves the list.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = ChatMessageAdapter()
        list.adapter = adapter
        adapter.setList(listOf(ThinkRawMessage("type", "chatMessage").apply {
            messageType = SERVICE
            body = mapOf("user_name" to "Ann")
        }))
        idle()
        assertTrue(texts(list).toString(), "Ann 为您服务" in texts(list))
        adapter.setList(emptyList())
        idle()
    }

    @Test
    fun videoScreenShowsItsPlayButton() {
        val video = Robolectric.buildActivity(FullVideoActivity::class.java).setup().get()
        idle()
        assertTrue(AppHarness.shows(video.findViewById(R.id.iv_action)))
    }
}
