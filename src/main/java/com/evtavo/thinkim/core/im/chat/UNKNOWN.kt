/*
 * Singleton MessageStatus case whose value property is always 0.
 */
package com.evtavo.thinkim.core.im.chat

object UNKNOWN: MessageStatus(0)
