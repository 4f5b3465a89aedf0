package com.evtavo.thinkim.core.im.chat

/**
 * 消息模型转化
 */
interface MessageConvert {

    /**
     * 自定义消息转原始消息格式
     */
    fun toMessage(): String

    /**
     * 原始消息转自定义消息格式
     */
    fun fromMessage(textJson: String): ThinkRawMessage
}
