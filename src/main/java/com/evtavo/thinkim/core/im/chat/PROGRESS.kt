/*
 * Singleton MessageStatus case whose value property is always 2.
 */
package com.evtavo.thinkim.core.im.chat

object PROGRESS: MessageStatus(2)
