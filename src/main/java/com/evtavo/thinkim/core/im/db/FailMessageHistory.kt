/*
 * Stores a failed chat message as a Room row so it can be listed, looked up or removed later
 * through the fail-message queries in IMDao. conversationId maps to the cId column that the
 * per-conversation queries filter on, and localId maps to the column named locaId. body is kept as
 * a BLOB column, and the class replaces the data-class equals, hashCode and toString.
 */
package com.evtavo.thinkim.core.im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the message's localId, so a conversation keeps each of its failed messages; a REPLACE
 * insert overwrites only an earlier failure of the same message.
 */
@Entity(tableName = "fail_message_history")
data class FailMessageHistory(
    @ColumnInfo(name = "cId")
    val conversationId: String,

    @ColumnInfo(name = "log_id")
    val logId: Long,

    @ColumnInfo(name = "content")
    var content: String,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long,

    @ColumnInfo(name = "body", typeAffinity = ColumnInfo.BLOB)
    var body: ByteArray,

    /**
     * 0表示服务器下发的消息 > 0 表示本地
     */
    @PrimaryKey
    @ColumnInfo(name = "locaId")
    var localId: Long,

    @ColumnInfo(name = "type")
    var type: Int,

    @ColumnInfo(name = "localPath")
    var localPath: String,

    @ColumnInfo(name = "duration")
    var duration: Int = 0

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FailMessageHistory) return false

        if (conversationId != other.conversationId) return false
        if (logId != other.logId) return false
        if (content != other.content) return false
        if (timestamp != other.timestamp) return false
        if (body != other.body) return false
        if (localId != other.localId) return false
        if (type != other.type) return false
        if (localPath != other.localPath) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Hashes body by its byte contents rather than its array identity, and mixes the other
     * properties in declaration order with a factor of 31.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + logId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + body.contentHashCode()
        result = 31 * result + localId.hashCode()
        result = 31 * result + type
        result = 31 * result + localPath.hashCode()
        result = 31 * result + duration
        return result
    }

    /**
     * contentToString prints the body bytes as a list instead of the array's identity string.
     */
    override fun toString(): String {
        return "FailMessageHistory(conversationId=$conversationId, logId=$logId, content=$content, timestamp=$timestamp, body=${body.contentToString()}, localId=$localId, type=$type, localPath=$localPath, duration=$duration)"
    }

}
