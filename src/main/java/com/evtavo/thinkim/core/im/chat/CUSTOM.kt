package com.evtavo.thinkim.core.im.chat

/**
 * @Description 私有类型
 */
object CUSTOM : MessageType(999)
