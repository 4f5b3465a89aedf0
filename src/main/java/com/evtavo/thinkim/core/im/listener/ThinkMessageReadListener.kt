/*
 * Called by ThinkListenerManager.handleStatus for the conversation id it was registered under.
 */
package com.evtavo.thinkim.core.im.listener

/**
 * - Description: 消息已读监听
 */
interface ThinkMessageReadListener {

    fun messageRead(conversationId: String)

}
