/*
 * Relays IM client events to the UI through LiveEventBus. Conversation updates and new messages
 * post a signal on "message_received", and a login conflict posts on "account_change". A new
 * message also raises a system notification when the app is in the background, or is posted to
 * "message_received_chat" when it is in the foreground. The connection callbacks are empty, and
 * commands are only logged.
 */
package com.evtavo.thinkim.im

import com.blankj.utilcode.util.AppUtils
import com.elvishew.xlog.XLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.listener.ThinkMessageListener
import okhttp3.Response
import okhttp3.WebSocket

class ChatListener : ThinkMessageListener {
    override fun onTryLoginSuccess() {
    }

    override fun onCmdReceived(message: ThinkRawMessage) {
        MLog.e("qidd", "onCmdReceived ${message.type}")
    }

    override fun onClosing(code: Int, reason: String) {
    }

    override fun onConversationUpdate() {
        XLog.e("onConversation")
        // The empty string carries no data; only the event itself matters.
        LiveEventBus.get("message_received", String::class.java).post("")
    }

    override fun onConnected(webSocket: WebSocket, response: Response) {
    }

    override fun onMessageReceived(message: ThinkRawMessage) {
        LiveEventBus.get("message_received", String::class.java).post("")
        if (!AppUtils.isAppForeground()) {
            ThinkClient.getInstance().notifier.notify(message)
        } else {
            LiveEventBus.get("message_received_chat", ThinkRawMessage::class.java).post(message)
        }
        // Vibration and tone run in both cases, after the notify or the post.
        ThinkClient.getInstance().notifier.vibrateAndPlayTone(null)
    }

    override fun onDisconnected(code: Int, reason: String) {
    }

    override fun onError(t: Throwable, response: Response?) {
    }

    override fun onLoginConflict() {
        LiveEventBus.get("account_change", String::class.java).post("")
    }


}
