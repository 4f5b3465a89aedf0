/*
 * Pairs a month string with a mutable integer count.
 */
package com.evtavo.diagnosebase.bean.custom

data class Month(
    var month: String, var count: Int
)
