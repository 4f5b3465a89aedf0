/*
 * Receives Firebase Cloud Messaging callbacks. The notification body and data map of each incoming
 * message are only logged. A new token is passed to the superclass but is not stored or sent
 * anywhere here.
 */
package com.evtavo.thinkim.core.im.service

import com.elvishew.xlog.XLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseService: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val notification = message.notification
        XLog.e("firebase onMessageReceived${notification?.body}")
        XLog.e("firebase onMessageReceived${message.data}")

    }
    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }

}
