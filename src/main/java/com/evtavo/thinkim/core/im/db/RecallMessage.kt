/*
 * Room table row for a recalled message, keyed by logId so each log id has one row, with
 * messageType defaulting to RECALL.
 */
package com.evtavo.thinkim.core.im.db

import androidx.room.Entity
import com.evtavo.thinkim.core.im.chat.RECALL

/**撤回的消息记录 */
@Entity(
    primaryKeys = ["logId"],
)
data class RecallMessage(
    val conversationId: String,
    val logId: Long,
    var content: String,
    var timestamp: Long,
    var localId: Long,
    val messageType: Int = RECALL.value,
)
