/*
 * Defines the message status singleton whose numeric status code is -1.
 */
package com.evtavo.thinkim.core.im.chat

object FAIL : MessageStatus(-1)
