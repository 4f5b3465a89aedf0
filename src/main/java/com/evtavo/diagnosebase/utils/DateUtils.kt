/*
 * Formats dates and epoch milliseconds with a pattern in the default locale, and turns a count of
 * seconds into a clock-style string.
 */
package com.evtavo.diagnosebase.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"

const val YYYYMMDD = "yyyyMMdd"

fun Date.format(format: String): String {
    // A new SimpleDateFormat is built on every call, so no formatter instance is shared between
    // callers.
    return SimpleDateFormat(format, Locale.getDefault()).format(this);
}

fun Long.format(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(Date(this));
}

/**
 *数值转换成时间格式
 */
fun secondToTime(times: Int?): String {
    if (null == times) {
        return ""
    }
    // A negative value throws IllegalArgumentException. Null returns "" above.
    require(times >= 0) { "Seconds must be a positive number!" }
    // For example, 3725 gives 1, 2 and 5, printed as "1:02:05". 65 prints as "01:05", because
    // hours are omitted when zero and are never zero-padded.
    val hours = times / 3600
    val minutes = (times % 3600) / 60
    val seconds = times % 60
    return StringBuilder().apply {
        if (hours > 0) {
            append(hours).append(":")
        }
        if (minutes < 10)
            append("0")
        append(minutes).append(":")
        if (seconds < 10)
            append("0")
        append(seconds)
    }.toString()
}
