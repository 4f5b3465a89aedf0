/*
 * Gets the messages that ThinkListenerManager.handleReceiver routes by the message's conversation
 * id.
 */
package com.evtavo.thinkim.core.im.listener

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

/**
 * - Description: 消息接收监听者
 */
interface ThinkReceiverListener {

    fun onMessageReceived(message: ThinkRawMessage)

}
