/*
 * Pairs a position with a toId string as one immutable value.
 */
package com.evtavo.thinkim.bean

data class IMUserEvent(
    val position: Int,
    val toId: String
)
