package com.evtavo.thinkim.core.im.chat

/**
 * 语音文件
 */
object VOICE : MessageType(103)
