/*
 * Plain data class, not a Room entity, carrying one chat message with its ids, status, type, raw
 * body bytes, local file and avatar.
 */
package com.evtavo.thinkim.core.im.db

data class MessageHistory(
    val conversationId: String,
    val logId: Long,
    var dialog_id: Int = 0,
    var isSender: Boolean,
    var content: String,
    var timestamp: Long,
    var isRead: Boolean,
    var body: ByteArray,
    var localId: Long,
    var status: Int,
    var type: Int,
    var localFilePath: String,
    var avatar: String
)
