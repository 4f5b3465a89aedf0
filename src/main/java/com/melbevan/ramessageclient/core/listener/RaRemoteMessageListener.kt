package com.melbevan.ramessageclient.core.listener

import android.os.Message

/**
 * 消息回调.
 */
interface RaRemoteMessageListener {
    /**
     * message 到达这里.
     */
    fun onMessageArrived(message: Message?)
}
