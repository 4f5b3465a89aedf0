package com.evtavo.baisc.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DEFAULT = "yyyy-MM-dd HH:mm:ss"

const val DATE = "dd-MM-yyyy"

const val DATE_YYMMDD = "yyyy-MM-dd"

const val OIL_DATE = "EEE,dd,MMM"

const val DATE_MMDDYY = "MM-dd-yyyy"

/**
 * 简单时间格式化
 *
 * @param pattern 格式
 * @return 时间字符串
 * @see [format]
 */
fun Date.format(pattern: String = DEFAULT): String {
    // A new formatter is built on each call, so concurrent callers share no instance.
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}


/**
 * Long 转 Date
 */
fun toDate(timestamp: Long) = Date(timestamp)
