/*
 * Singleton MessageType case whose value property is always 100.
 */
package com.evtavo.thinkim.core.im.chat

object TXT: MessageType(100)
