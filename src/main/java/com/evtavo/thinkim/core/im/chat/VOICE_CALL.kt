package com.evtavo.thinkim.core.im.chat

/**
 * 语音通话
 */
object VOICE_CALL : MessageType(1003)
