/*
 * Callback that gets a message status's integer value and its conversation id.
 */
package com.evtavo.thinkim.core.im.listener

interface LastMessageStatusListener {

    fun onStatusChanged(status: Int, conversationId: String)
}
