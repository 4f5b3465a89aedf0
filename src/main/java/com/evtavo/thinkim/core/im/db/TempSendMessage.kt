/*
 * Carries one outgoing chat message's fields, including its raw body bytes, as a mutable data
 * record.
 */
package com.evtavo.thinkim.core.im.db

data class TempSendMessage(
    val conversationId: String,
    val logId: Int,
    var dialog_id: Int = 0,
    var isSender: Boolean,
    var content: String,
    var timeLine: String,
    var isRead: Boolean,
    var body: ByteArray
)
