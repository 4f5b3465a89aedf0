/*
 * Data class wrapping one integer user id; equality compares only that id.
 */
package com.evtavo.thinkim.net.bean

data class IMUser(
    val user_id:Int
)
