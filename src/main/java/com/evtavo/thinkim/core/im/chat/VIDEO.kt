package com.evtavo.thinkim.core.im.chat

/**
 * 视频信息
 */
object VIDEO : MessageType(104)
