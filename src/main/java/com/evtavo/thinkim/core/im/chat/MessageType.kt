package com.evtavo.thinkim.core.im.chat

/**
 * 消息类型
 *
 * @property value
 */
sealed class MessageType(val value: Int)
