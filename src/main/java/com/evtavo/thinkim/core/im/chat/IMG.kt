package com.evtavo.thinkim.core.im.chat

/**
 * @Description 图片类型
 */

object IMG : MessageType(101)
