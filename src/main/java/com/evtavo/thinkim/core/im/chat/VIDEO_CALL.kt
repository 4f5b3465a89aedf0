package com.evtavo.thinkim.core.im.chat

/**
 * 视频通话
 */
object VIDEO_CALL : MessageType(1004)
