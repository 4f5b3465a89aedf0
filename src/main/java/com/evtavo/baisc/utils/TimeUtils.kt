/*
 * Formats timestamps by choosing a pattern from how the time relates to the current local day and
 * year.
 */
package com.evtavo.baisc.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间显示格式
 */
object TimeUtils {

    /**
     * 发布时间显示：当天为 "HH:mm"，当年为 "MM-dd HH:mm"，更早为 "MM-dd-yyyy"
     */
    fun getTimeFormat(millis: Long): String {
        val now = Calendar.getInstance()
        val time = Calendar.getInstance().apply { timeInMillis = millis }
        val pattern = when {
            // Year is checked first because DAY_OF_YEAR alone would match the same day of another
            // year; a later time today still gets "HH:mm".
            now.get(Calendar.YEAR) != time.get(Calendar.YEAR) -> DATE_MMDDYY
            now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return Date(millis).format(pattern)
    }

    /**
     * 秒级时间戳文本转为 "yyyy-MM-dd"，如 "1700000000" -> "2023-11-14"；不是数字时原样返回
     */
    fun getStandardTimeWithYea(seconds: String): String {
        // Only the trimmed copy is parsed, so a non-number comes back untrimmed. A number such as
        // "60" becomes 60000 ms after the epoch.
        val time = seconds.trim().toLongOrNull() ?: return seconds
        return Date(time * 1000).format(DATE_YYMMDD)
    }

    /**
     * 只显示月-日-年，如 "05-31-2024"
     */
    fun millis2StringMDYOnly(millis: Long): String {
        return SimpleDateFormat(DATE_MMDDYY, Locale.getDefault()).format(Date(millis))
    }
}
