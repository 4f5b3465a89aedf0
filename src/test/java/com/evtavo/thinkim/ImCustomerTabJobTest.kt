/*
 * Checks the customer tab's support chat end to end against the in-process test server. The app
 * logs in, the IM service is bound by hand, a question is typed and the service's reply appears.
 * bindImService hands the service's binder to ThinkClient's pending connection, and launchLoggedIn
 * waits for both logins. The @After step destroys the service and resets the process-wide
 * ThinkClient, so a later test in the same JVM starts logged out.
 */
package com.evtavo.thinkim

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.belrelix.dollarfix.df51.AppHarness
import com.belrelix.dollarfix.df51.AppHarness.idle
import com.belrelix.dollarfix.df51.AppHarness.idleUntil
import com.belrelix.dollarfix.df51.AppHarness.server
import com.belrelix.dollarfix.df51.AppHarness.texts
import com.belrelix.dollarfix.df51.MainActivity
import com.belrelix.dollarfix.df51.mine.scene.MineDynamicScene
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.service.Canceled
import com.evtavo.thinkim.core.im.service.Closed
import com.evtavo.thinkim.core.im.service.IMService
import com.evtavo.thinkim.ui.activity.ChatActivity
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
import java.util.concurrent.TimeUnit
import com.belrelix.dollarfix.R as AppR
import com.belrelix.dollarfix.df51.mine.R as MineR

/**
 * The customer tab's chat from the app's start (in a JVM of its own: the IM client is process-wide, see ImJobsTest).
 * Firebase's token service (an outside host) is stood in for by [FcmTokenShadow].
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the IM login of a fresh process first; IM's client is process-wide
@Config(shadows = [ImCustomerTabJobTest.FcmTokenShadow::class], instrumentedPackages = ["com.google.firebase.messaging"])
class ImCustomerTabJobTest {

    companion object {
        /**
         * The token the shadow returns on every request.
         */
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
        /**
         * An already completed task, so callers get the token without any network call.
         */
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult(FCM_TOKEN)

        /**
         * Topic subscription completes successfully with no result.
         */
        @Implementation
        fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)
    }

    /**
     * Kept so endProcess can destroy the service this test bound.
     */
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
        // Only connections whose class is ThinkClient or nested in it receive the binder. Other
        // connections of the app stay unbound.
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith(ThinkClient::class.java.name) }
            .forEach { it.onServiceConnected(ComponentName(app, IMService::class.java), binder) }
    }

    /** The end of the app's process: its service stops and the IM client (a process-wide object) starts anew. */
    @After
    fun endProcess() {
        // Destroying the service closes its socket, and the wait below lets that close reach the
        // client.
        imService?.onDestroy()
        // The socket's close reaches the client (and ThinkClient) before the next test's app starts.
        idleUntil(10000) { ThinkClient.getInstance().status == Closed || ThinkClient.getInstance().status == Canceled }
        // logout and the direct field resets leave the singleton logged out with a Canceled
        // status, however the wait ended, so the next login starts fresh.
        ThinkClient.getInstance().logout()
        ThinkClient.getInstance().isLogin = false
        ThinkClient.getInstance().status = Canceled
    }

    /**
     * Returns the activity and the server's account id, the number used in the IM user name
     * tc_<id>.
     */
    private fun launchLoggedIn(email: String): Pair<MainActivity, Long> {
        val activity = AppHarness.launch()
        bindImService()
        assertTrue("the app logs in", AppHarness.logIn(activity, email))
        // IM login follows the app's login asynchronously, hence the wait of up to 15 s.
        assertTrue("IM logs in after the app's login", idleUntil(15000) { ThinkClient.getInstance().isLogin })
        return activity to server.accounts.find(email)!!.id
    }

    private fun openChat(activity: MainActivity): ChatActivity {
        // The chat is a separate activity. The intent that the tap started is checked to target
        // it, and is then built.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        idle()
        return chat
    }

    private fun typeAndSend(chat: ChatActivity, text: String) {
        // The text goes straight into the field before send is tapped, and idling lets the send
        // run.
        chat.findViewById<EditText>(R.id.et_sendmessage).setText(text)
        AppHarness.tap(chat.findViewById<View>(R.id.btn_send))
        idle()
    }

    @Test
    fun customerTabChat() {
        val (activity, id) = launchLoggedIn("cat@test.example")
        AppHarness.tap(activity.findViewById<View>(AppR.id.rl_tab_customer))
        idle()
        // The service entry's content area opens the chat.
        AppHarness.tap(activity.findViewById<View>(AppR.id.service_view).findViewById<View>(R.id.ll_content))
        val chat = openChat(activity)

        typeAndSend(chat, "My adapter does not connect")
        assertTrue("the question reaches the service log", idleUntil(10000) {
            // The server's IM log must hold a row from this user to the customer tab's recipient,
            // with the exact text.
            server.im.rows.any { it.from == "tc_$id" && it.to == "10086" && it.content == "My adapter does not connect" }
        })
        // The server sends a reply as the service to this user, and it must appear in the open
        // chat.
        server.im.serviceReply("tc_$id", "Please pair it again")
        assertTrue("the service's answer shows in the chat",
            idleUntil(10000) { "Please pair it again" in texts(chat.window.decorView) })
    }
}
