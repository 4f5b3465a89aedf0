/*
 * Singleton MessageStatus case whose value property is always 1.
 */
package com.evtavo.thinkim.core.im.chat

object SUCCESS: MessageStatus(1)
