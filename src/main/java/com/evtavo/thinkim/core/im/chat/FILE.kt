package com.evtavo.thinkim.core.im.chat

/**
 * @Description 文件类型
 */

object FILE : MessageType(102)
