/*
 * Keeps message-center state per type in the default MMKV store: a count under the type key, plus
 * the latest title and time under type+"_title" and type+"_time".
 */
package com.evtavo.thinkim.utils

import com.tencent.mmkv.MMKV

object ThinkUIMMKVUtils {
    /**
     * Each call adds one to the count and overwrites the title and timestamp, so a count of 2
     * becomes 3.
     */
    fun addMessageCenterCount(type: String, title: String = "") {
        val num = MMKV.defaultMMKV()!!.getInt(type, 0)
        MMKV.defaultMMKV()!!.putInt(type, num + 1)
        MMKV.defaultMMKV()!!.putString(type + "_title", title)
        MMKV.defaultMMKV()!!.putLong(type + "_time", System.currentTimeMillis())
    }

    fun getMessageCenterCount(type: String): Int {
        return MMKV.defaultMMKV()!!.getInt(type, 0)
    }

    fun getMessageCenterTime(type: String): Long {
        return MMKV.defaultMMKV()!!.getLong(type + "_time", 0L)
    }

    fun getMessageCenterTitle(type: String): String {
        val result = MMKV.defaultMMKV()!!.getString(type + "_title", "")
        return result ?: ""
    }

    /**
     * Resets only the count; the stored title and time stay.
     */
    fun clearMessageCenterCount(type: String) {
        MMKV.defaultMMKV()!!.putInt(type, 0)
    }
}
