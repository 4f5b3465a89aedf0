package com.evtavo.thinkim.core.im.db

import androidx.room.Entity
import com.evtavo.thinkim.core.im.chat.SERVICE

/**服务端消息 */
@Entity(primaryKeys = ["localId"],)
data class ServiceMessage(
    val conversationId: String,
    var content: String,
    var timestamp: Long,
    var localId: Long,
    val messageType: Int = SERVICE.value,
    var avatar: String,
)
