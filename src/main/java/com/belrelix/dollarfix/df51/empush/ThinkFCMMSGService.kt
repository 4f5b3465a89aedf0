/*
 * Receives Firebase Cloud Messaging messages and logs each data entry. It reads the "urlTitle",
 * "url" and "id" data keys and the notification title, then passes them to
 * NotificationUtils.handleMessage, which is built on the application instance.
 */
package com.belrelix.dollarfix.df51.empush

import android.text.TextUtils
import com.belrelix.dollarfix.df51.utils.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evtavo.baisc.BaseApplication
import com.evtavo.connect.physics.utils.MLog

class ThinkFCMMSGService : FirebaseMessagingService() {
    val TAG = "FCM"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        MLog.e(TAG, "*********  EMFCMMSGService  ***********  onMessageReceived  收到消息了   size == ${remoteMessage.data.size}\n body ${remoteMessage.notification?.title}")

        val params: Map<String, String> = remoteMessage.data
        params.forEach { entry ->
            MLog.e(TAG, "entry ${entry.key} - ${entry.value}")
        }

        val content: String? = params["content"]
        val title: String? = params["urlTitle"]
        val url: String? = params["url"]
        var id: Int? = null
        if (!TextUtils.isEmpty(params["id"])) {
            // toInt throws NumberFormatException when the id value is not a plain integer. A
            // missing or empty id leaves id null.
            id = params["id"]!!.toInt()
        }

        // Stays an empty string for messages with no notification payload, so handleMessage then
        // gets "" rather than null.
        var showTitle: String? = ""
        if (remoteMessage.notification != null) {
            remoteMessage.notification!!.title
            showTitle = remoteMessage.notification!!.title
        }
        val notificationUtils = NotificationUtils(BaseApplication.getInstance())
        notificationUtils.handleMessage(id, title, showTitle, url)
    }
}
