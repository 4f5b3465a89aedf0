/*
 * Picks the label by comparing calendar fields in the default time zone, first the year and then
 * the day of year, rather than elapsed hours. For example, 23:50 the day before, viewed at 00:10,
 * gives dayDiff 1 and the Yesterday label. The last day of last year, viewed on the first day of
 * this year, gets the full date.
 */
package com.evtavo.thinkim.core.im.utils

import android.content.Context
import com.evtavo.thinkim.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Chat time labels: "HH:mm" today, "Yesterday HH:mm", "MM-dd HH:mm" this year, else the full date.
 */
object TimeUtils {

    @JvmStatic
    fun getTimestampString(context: Context, date: Date?): String? {
        if (date == null) return null
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val hm = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        }
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        return when (dayDiff) {
            0 -> hm
            1 -> context.getString(R.string.im_yesterday) + " " + hm
            else -> SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
        }
    }
}
