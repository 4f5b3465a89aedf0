package com.melbevan.ramessageservice

import android.os.Message
import com.melbevan.model.RaMessageProtocol
import com.melbevan.ramessageservice.engine.RaClientManager

/**
 * Server 端对外功能函数.
 */
class RaServerApi {
    companion object {
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RaServerApi()
        }
    }

    /**
     * 发送广播给客户端.
     * 强制覆盖[Message.what]
     */
    fun sendBroadcastToAllClients(message: Message) {
        // Any what value set by the caller is overwritten with MSG_BROADCAST before the message is
        // sent to every client.
        message.what = RaMessageProtocol.MSG_BROADCAST
        RaClientManager.sendMsgToClient(message)
    }

    /**
     * 发送广播给某一个特定客户端.
     * 强制覆盖[Message.what]
     */
    fun sendBroadcastToClient(clickPackageName: String, message: Message) {
        // As with the broadcast, the caller's what value is replaced with MSG_BROADCAST.
        message.what = RaMessageProtocol.MSG_BROADCAST
        RaClientManager.sendMsgToClient(clickPackageName, message)
    }
}
