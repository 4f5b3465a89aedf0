/*
 * Base for the service side of the Messenger protocol. onBind hands out a Messenger whose handler
 * runs on the main looper. Register and unregister messages update RaClientManager, and each
 * remote call is passed through the chains from createChains in order. The reply, or an empty
 * message when no chain answers, goes back to the caller's replyTo with the call's arg1, so the
 * client can match it to its pending request.
 */
package com.melbevan.ramessageservice

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.melbevan.model.RaMessageProtocol
import com.melbevan.ramessageservice.engine.RaClientManager
import com.melbevan.ramessageservice.model.RaChain

/**
 * 服务端基类: 以 [Messenger] 接收客户端消息. 注册消息记录客户端, 远程调用消息依次交给
 * [createChains] 给出的处理器, 第一个给出应答的处理器的应答按请求序号回给客户端.
 */
abstract class BaseConnectionService : Service() {

    /**
     * createChains is called once, on first use, not during construction.
     */
    private val chains: List<RaChain> by lazy { createChains() }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val clientPackageName = msg.data?.getString(RaMessageProtocol.KEY_CLIENT_PACKAGE)
            when (msg.what) {
                RaMessageProtocol.MSG_REGISTER_CLIENT -> {
                    // A register message needs both a package name and a replyTo to be recorded;
                    // otherwise it is ignored.
                    if (clientPackageName != null && msg.replyTo != null) {
                        RaClientManager.addClient(clientPackageName, msg.replyTo)
                    }
                }
                RaMessageProtocol.MSG_UNREGISTER_CLIENT -> {
                    if (clientPackageName != null) RaClientManager.removeClient(clientPackageName)
                }
                RaMessageProtocol.MSG_REMOTE_CALL -> {
                    val replyTo = msg.replyTo
                    val requestId = msg.arg1
                    // Chains get a copy because msg is recycled after handleMessage returns. An
                    // empty reply still completes the client's pending call.
                    val reply = proceed(Message.obtain(msg), false) ?: Message.obtain()
                    reply.what = RaMessageProtocol.MSG_REMOTE_RESPONSE
                    // Echoes the request id so the client's replyMessenger finds the waiting
                    // listener.
                    reply.arg1 = requestId
                    try {
                        // Without a replyTo, no reply is sent.
                        replyTo?.send(reply)
                    } catch (e: RemoteException) {
                        Log.e(TAG, "reply failed", e)
                    }
                }
                else -> super.handleMessage(msg)
            }
        }
    }

    private val messenger = Messenger(handler)

    /**
     * 处理远程调用的处理器, 按顺序尝试
     */
    abstract fun createChains(): List<RaChain>

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    /**
     * 依次交给各处理器, 返回第一个非空的应答
     */
    fun proceed(message: Message, isSyncCall: Boolean): Message? {
        // Order matters: the first chain that returns non-null wins, and later chains are not
        // asked. The handler always passes false for isSyncCall.
        for (chain in chains) {
            val reply = chain.proceed(message, isSyncCall)
            if (reply != null) return reply
        }
        return null
    }

    companion object {
        private const val TAG = "BaseConnectionService"
    }
}
