/*
 * Keeps one websocket to the IM server and runs its connect, reconnect, close and ping steps on
 * the main looper. OkHttp delivers socket events on its own threads. Each event is posted to the
 * main handler, which updates ThinkClient.status and then calls the chat manager, so status and
 * chat state change on one thread. A successful open resets the reconnect count and starts a ping
 * every 30 seconds. A failure stops pinging and, while a user is set, schedules a reconnect 3
 * seconds later.
 */
package com.evtavo.thinkim.core.im.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * Holds the IM websocket. ThinkClient binds it at init and drives it through IMBinder; every socket
 * event is handed to the chat manager on the main thread and reflected in ThinkClient.status.
 */
class IMService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A read timeout of 0 disables it, so a quiet socket between pings is not dropped by the
     * client.
     */
    private val okHttpClient = ServerRedirectInterceptor.redirect(OkHttpClient.Builder())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .build()
    private var webSocket: WebSocket? = null
    private var pinging = false

    /**
     * Each run posts itself again, so one post keeps pings going every PING_INTERVAL until
     * stopPing removes it.
     */
    private val pingTask: Runnable = object : Runnable {
        override fun run() {
            ThinkClient.instance.chatManager.sendPing()
            handler.postDelayed(this, PING_INTERVAL)
        }
    }

    private val reconnectTask = Runnable { connect() }

    inner class IMBinder : Binder() {
        fun connect() = this@IMService.connect()
        fun reConnect() = this@IMService.reConnect()
        fun checkReconnect() = this@IMService.checkReconnect()
        fun close() = this@IMService.close()
        fun startPing() = this@IMService.startPing()
        fun stopPing() = this@IMService.stopPing()
    }

    override fun onBind(intent: Intent?): IBinder = IMBinder()

    override fun onDestroy() {
        stopPing()
        close()
        super.onDestroy()
    }

    /**
     * Setting Connecting before the socket is opened makes a repeat call return early until the
     * socket opens or fails.
     */
    private fun connect() {
        val status = ThinkClient.instance.status
        if (status == Open || status == Connecting) return
        ThinkClient.instance.status = Connecting
        val url = ThinkClient.instance.options.getWssUrl()
        XLog.e("connect $url")
        webSocket = okHttpClient.newWebSocket(Request.Builder().url(url).build(), listener)
    }

    /**
     * Each call counts as one attempt, and only onOpen resets the count. After ten calls without
     * an open the method only logs, so the eleventh failure leaves status Canceled with no retry
     * scheduled. Status becomes Canceled so that the delayed connect gets past its Open/Connecting
     * guard.
     */
    private fun reConnect() {
        if (reConnectCount >= MAX_RECONNECT_COUNT) {
            XLog.e("reConnect 超过最大次数 $reConnectCount")
            return
        }
        reConnectCount++
        handler.removeCallbacks(reconnectTask)
        webSocket?.cancel()
        webSocket = null
        ThinkClient.instance.status = Canceled
        handler.postDelayed(reconnectTask, RECONNECT_DELAY)
    }

    private fun checkReconnect() {
        val status = ThinkClient.instance.status
        if (status == Canceled || status == Closed) {
            reConnect()
        }
    }

    /**
     * Does not change status itself; onClosing and onClosed set it when the close completes.
     * Removing reconnectTask stops a pending retry from reopening the socket.
     */
    private fun close() {
        handler.removeCallbacks(reconnectTask)
        webSocket?.close(1000, "close")
        webSocket = null
    }

    private fun startPing() {
        if (pinging) return
        pinging = true
        handler.postDelayed(pingTask, PING_INTERVAL)
    }

    private fun stopPing() {
        pinging = false
        handler.removeCallbacks(pingTask)
    }

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            handler.post {
                ThinkClient.instance.status = Open
                resetReConnectCount()
                ThinkClient.instance.chatManager.onConnected(webSocket, response)
                startPing()
            }
        }

        // The text is parsed on OkHttp's thread before posting, so only the hand-off to the chat
        // manager runs on the main thread.
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = ThinkRawMessage().fromMessage(text)
            handler.post { ThinkClient.instance.chatManager.onMessageReceived(message) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            handler.post {
                ThinkClient.instance.status = Closing
                ThinkClient.instance.chatManager.onClosing(code, reason)
            }
        }

        // Unlike onFailure, a clean close does not reconnect here; checkReconnect can start a
        // reconnect later because status is left Closed.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            handler.post {
                ThinkClient.instance.status = Closed
                stopPing()
                ThinkClient.instance.isLogin = false
                ThinkClient.instance.chatManager.onDisconnected(code, reason)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            handler.post {
                XLog.e("websocket error $t")
                ThinkClient.instance.status = Canceled
                stopPing()
                ThinkClient.instance.isLogin = false
                ThinkClient.instance.chatManager.onError(t, response)
                // Retries only while a user is known, so a failure with no user leaves the socket
                // down.
                if (ThinkClient.instance.currentIMUser != null || ThinkClient.instance.chatManager.currentLoginUser != null) {
                    reConnect()
                }
            }
        }
    }

    companion object {
        private const val PING_INTERVAL = 30_000L
        private const val RECONNECT_DELAY = 3_000L
        private const val MAX_RECONNECT_COUNT = 10

        /**
         * Held in the companion, so the count outlives any one service instance and is shared by
         * all of them in the process.
         */
        var reConnectCount = 0
            private set

        fun resetReConnectCount() {
            reConnectCount = 0
        }
    }
}
