package com.evtavo.thinkim.core.im.bean

/**
 * One entry of the server's noReadFriendList: the friend, the last message and its unread count.
 * Field names keep the JSON keys (avarar included).
 */
data class UnConversationItem(
    val from_id: String?,
    val nick_name: String?,
    val avarar: String?,
    val content: String?,
    val time_line: Long,
    val count: Int
)
