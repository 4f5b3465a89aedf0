/*
 * Singleton MessageType case whose value property is always 1000.
 */
package com.evtavo.thinkim.core.im.chat

object RECALL: MessageType(1000)
