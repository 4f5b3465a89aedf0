/*
 * Reads per-topic message-centre state from the default MMKV store. Each value sits under a fixed
 * prefix plus the topic, so topics never share entries. A topic that was never stored reads as
 * time 0, count 0 and a null title.
 */
package com.evtavo.thinkim.utils

import com.tencent.mmkv.MMKV

/**
 * Message-centre topics (also the Firebase topics the IM subscribes to) and the last time, title
 * and unread count stored for each of them.
 */
object MessageCenterHelper {
    const val SYSTEM_MESSAGE = "SYSTEM_MESSAGE"
    const val LIKE_MESSAGE = "LIKE_MESSAGE"
    const val COMMENT_MESSAGE = "COMMENT_MESSAGE"

    fun getMessageTime(topic: String): Long {
        return MMKV.defaultMMKV()!!.decodeLong("message_center_time_$topic", 0L)
    }

    fun getMessageTitle(topic: String): String? {
        return MMKV.defaultMMKV()!!.decodeString("message_center_title_$topic")
    }

    fun getCount(topic: String): Int {
        return MMKV.defaultMMKV()!!.decodeInt("message_center_count_$topic", 0)
    }
}
