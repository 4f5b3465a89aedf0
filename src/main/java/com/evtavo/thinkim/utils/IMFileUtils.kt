/*
 * Formats byte counts for display and checks files against size limits given in readable units,
 * using 1024-based steps throughout.
 */
package com.evtavo.thinkim.utils

import java.io.File
import java.text.DecimalFormat

/**
 * File size texts and limits of the chat's file messages.
 */
object IMFileUtils {

    /** Human readable size: "512B", "1.50KB", "3.20MB", "1.01GB". */
    fun getSizeStr(size: Long): String {
        // Always two decimals: 1536 gives "1.50KB" and 5000000 gives "4.77MB". The KB branch
        // starts at 1024, so values below 1 never reach the pattern.
        val df = DecimalFormat("#.00")
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> df.format(size / (1024.0 * 1024)) + "MB"
            else -> df.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }

    /** Size text of the file at path, "0B" when it does not exist. */
    fun getSize(path: String): String {
        val file = File(path)
        return getSizeStr(if (file.exists()) file.length() else 0L)
    }

    /**
     * True when the file at path is larger than limit units ("B", "KB", "MB", "GB").
     * Unknown unit strings always return false.
     */
    fun limit(path: String, unit: String, limit: Int): Boolean {
        // A missing file reads as length 0, so it is never over any limit.
        val length = File(path).length()
        val factor = when (unit.uppercase()) {
            "B" -> 1L
            "KB" -> 1024L
            "MB" -> 1024L * 1024
            "GB" -> 1024L * 1024 * 1024
            else -> return false
        }
        // The Int limit is widened to Long before multiplying, so large limits cannot overflow.
        // The unit is upper-cased first, so 10 "mb" gives 10485760 bytes.
        return length > limit * factor
    }
}
