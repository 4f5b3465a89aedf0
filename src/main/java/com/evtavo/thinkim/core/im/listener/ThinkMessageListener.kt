/*
 * Callback set for the connection: received messages and commands, the OkHttp WebSocket lifecycle
 * (opened, closing, closed, error), conversation changes and login conflicts. The Response in
 * onError may be null, as in OkHttp's failure callback.
 */
package com.evtavo.thinkim.core.im.listener

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import okhttp3.Response
import okhttp3.WebSocket

/**
 * - Description: 消息接收监听者
 */
interface ThinkMessageListener {

    //消息接收
    fun onMessageReceived(message: ThinkRawMessage)

    /**
     * 异常消息
     */
    fun onCmdReceived(message: ThinkRawMessage)


    //服务器连接成功
    fun onConnected(webSocket: WebSocket, response: Response)

    //服务器连接关闭
    fun onClosing(code: Int, reason: String)

    //服务器断开连接
    fun onDisconnected(code: Int, reason: String)

    //服务器连接错误
    fun onError(t: Throwable, response: Response?)

    // 会话信息发生变化
    fun onConversationUpdate()

    // 登陆超时 或者用户在其余的设备登录
    fun onLoginConflict()

    fun onTryLoginSuccess()

}
