package com.evtavo.thinkim.core.im.chat

/**
 * @Description 邀请

 */

object INVITE : MessageType(105)
