/*
 * Singleton MessageType case whose value property is always 10086.
 */
package com.evtavo.thinkim.core.im.chat

object SERVICE: MessageType(10086)
