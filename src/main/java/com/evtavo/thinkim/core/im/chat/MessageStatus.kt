package com.evtavo.thinkim.core.im.chat

/**
 * 消息的状态
 *
 * @property value
 */
sealed class MessageStatus(val value: Int)
