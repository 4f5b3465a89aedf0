/*
 * Converts between epoch milliseconds and the text patterns below, builds chat time labels through
 * TimeUtils, and tests whether two timestamps are more than a given span apart. The string parsers
 * return 0 on failure, while toDate and toTimeStr throw ParseException. All conversions share the
 * top-level SimpleDateFormat objects, so each formatter uses whatever zone was last set on it.
 */
package com.evtavo.thinkim.core.im.utils.ext

import android.content.Context

import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.utils.TimeUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
val DATE_FROMAT_DAY = "yyyy-MM-dd"
val DATE_FROMAT_MONTH = "yyyy-MM"
val DATE_FROMAT_YEAR = "yyyy"

val VIDEO_TIME_FORMAT = "mm:ss"

/**
 * These SimpleDateFormat instances are shared top-level objects; toFormat changes the zone of
 * dateFormat only while it formats, then restores the previous zone.
 */
val dateFormat = SimpleDateFormat(DATE_FORMAT)
val dateFormatDay = SimpleDateFormat(DATE_FROMAT_DAY)
val dateFormatMonth = SimpleDateFormat(DATE_FROMAT_MONTH)
val dateFormatYear = SimpleDateFormat(DATE_FROMAT_YEAR)

val videoTImeFormat = SimpleDateFormat(VIDEO_TIME_FORMAT)

/**
 * 字符串时间转时间戳
 */
fun String.toTime():Long{
    // Any parse failure, including a malformed or empty string, yields 0 rather than throwing.
    return try {
        dateFormat.parse(this).time
    }catch (e:Exception){
        0
    }
}

/**
 * 字符串时间转 年-月-日 时间戳
 */
fun String.day2Time():Long{
    return try {
        // DateFormat.parse stops once the pattern is filled, so a full date-time string also
        // parses, giving local midnight of its day.
        dateFormatDay.parse(this).time
    }catch (e:Exception){
        0
    }
}

/**
 * 字符串时间转 年-月 时间戳
 */
fun String.month2Time():Long{
    return try {
        dateFormatMonth.parse(this).time
    }catch (e:Exception){
        0
    }
}

/**
 * 字符串时间转 年 时间戳
 */
fun String.year2Time():Long{
    return try {
        dateFormatYear.parse(this).time
    }catch (e:Exception){
        0
    }
}

//时间戳转
fun Long.toTimeStr(context: Context): String {
    // Labels the instant through TimeUtils with the given context, so the result depends on the
    // device's current date.
    val date = Date()
    date.time = this
    val dateStr =
        TimeUtils.getTimestampString(context, date) ?: dateFormat.format(this)
    return dateStr
}

//时间戳转分秒
fun Long.toVideoTimeStr(): String {
    val date = Date()
    date.time = this
    // Formats as minutes and seconds in the default zone, so durations of an hour or more wrap,
    // e.g. 3,725,000 ms gives "02:05".
    return videoTImeFormat.format(date)

}

//按上海时区格式化，并加上本地时区与上海时区的时差
fun Long.toFormat(): String {
    val fromZone = TimeZone.getDefault()
    val toZone = TimeZone.getTimeZone("Asia/Shanghai")
    // Positive when the local zone is ahead of Shanghai, e.g. UTC+9 local gives +3,600,000 ms.
    var offset: Int = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone.id)
    // The shared dateFormat is switched to Asia/Shanghai only for this call, then restored.
    val previousZone = dateFormat.timeZone
    dateFormat.setTimeZone(toZone)
    try {
        // Formatting the shifted instant in Shanghai time gives the local wall-clock time. At
        // UTC+9, 12:00 UTC is 20:00 in Shanghai, and adding one hour gives 21:00, the local time.
        return dateFormat.format(this + offset)
    } finally {
        // Restoring the zone in finally keeps Shanghai time from leaking into later calls even if
        // format throws.
        dateFormat.setTimeZone(previousZone)
    }
}

//时间戳转 年-月-日
fun Long.toFormatDay(): String {
    return dateFormatDay.format(this)
}

//时间戳转 年-月
fun Long.toFormatMonth(): String {
    return dateFormatMonth.format(this)
}

//时间戳转 年
fun Long.toFormatYear(): String {
    return dateFormatYear.format(this)
}

@Throws(ParseException::class)
fun String.toDate(): Date {
    // Resets the shared formatter's zone to the default zone.
    dateFormat.setTimeZone(TimeZone.getDefault())
    // Unlike toTime, bad text throws ParseException instead of returning 0.
    return dateFormat.parse(this)
}

//字符串时间转 时间字符串
@Throws(ParseException::class)
fun String.toTimeStr(): String {
    // An empty string returns "" before parsing; other unparseable input throws ParseException.
    if (this.length == 0) return ""
    // Uses the application-wide AppHelper.instance as the Context for the label string.
    var context: Context = AppHelper.instance
    dateFormat.setTimeZone(TimeZone.getDefault())
    var d = dateFormat.parse(this)
    // The string is parsed to an instant and then relabelled, so a time from today comes back as
    // just HH:mm.
    return TimeUtils.getTimestampString(context, d) ?: dateFormat.format(d)
}

/**
 * Unknown unit strings always return false. count is multiplied as Int, so large counts overflow,
 * e.g. 25 days exceeds Int.MAX_VALUE milliseconds.
 */
fun Long.intervalTime(unit: String, lastTime: Long, count: Int): Boolean {
    when (unit) {
        "hour" -> {
            // The test is strictly greater: with count 2 the limit is 7,200,000 ms, and a gap of
            // exactly two hours returns false.
            if (Math.abs(this - lastTime) > count * 3600 * 1000) return true
        }
        "minute" -> {
            if (Math.abs(this - lastTime) > count * 60 * 1000) return true
        }
        "second" -> {
            if (Math.abs(this - lastTime) > count * 1000) return true
        }
        "day" -> {
            if (Math.abs(this - lastTime) > count * 3600 * 24 * 1000) return true
        }
    }
    return false
}

//超过count小时，或没有上一条消息时间
fun Long.intervalHour(last: Long, count: Int): Boolean {
    // Compares the absolute gap, so the order of the two timestamps does not matter; with last = 0
    // any current timestamp exceeds a small count.
    return Math.abs(this - last) > count * 3600 * 1000
}

//超过count分钟，或没有上一条消息时间
fun Long.intervalMinute(last: Long, count: Int): Boolean {
    // With count 5 the limit is 300,000 ms, and a gap of exactly five minutes returns false.
    return Math.abs(this - last) > count * 60 * 1000
}

//超过count秒，或没有上一条消息时间
fun Long.intervalSecond(last: Long, count: Int): Boolean {
    return Math.abs(this - last) > count * 1000
}

//超过count天，或没有上一条消息时间
fun Long.intervalDay(last: Long, count: Int): Boolean {
    // Int arithmetic overflows when count is 25 or more.
    return Math.abs(this - last) > count * 3600 * 24 * 1000
}

//zone2 与 zone1 当前的时差（毫秒）
fun getTimezoneDifferenceInSecond(zone1: String, zone2: String): Int {
    // Offsets are taken at the current instant, so the result changes across daylight-saving
    // transitions.
    val date = Date()
    val tz1 = TimeZone.getTimeZone(zone1)
    val tz2 = TimeZone.getTimeZone(zone2)
    // Each offset is the raw offset plus the daylight saving when that zone is in daylight time
    // now. Asia/Shanghai gives 28,800,000 ms, so UTC as zone2 returns -28,800,000.
    val tz1Offset = tz1.rawOffset + if (tz1.inDaylightTime(date)) tz1.dstSavings else 0
    val tz2Offset = tz2.rawOffset + if (tz2.inDaylightTime(date)) tz2.dstSavings else 0
    return tz2Offset - tz1Offset
}
