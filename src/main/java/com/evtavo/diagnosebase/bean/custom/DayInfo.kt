/*
 * Pairs a date string with a mutable integer count.
 */
package com.evtavo.diagnosebase.bean.custom

data class DayInfo(
    var date: String, var count: Int
)
