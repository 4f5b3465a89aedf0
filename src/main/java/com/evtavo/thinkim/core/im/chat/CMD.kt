package com.evtavo.thinkim.core.im.chat

/**
 * @Description 命令行
 */

object CMD : MessageType(998)
