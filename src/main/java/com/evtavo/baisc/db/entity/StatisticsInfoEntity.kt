/*
 * Carries the same statistics event fields as StatisticsEntity, plus an Int id.
 */
package com.evtavo.baisc.db.entity

import java.io.Serializable

/**
 * The id defaults to 0, as do the timestamps, and strings default to empty.
 */
data class StatisticsInfoEntity(
    var id: Int = 0,
    var eventName: String = "",
    var eventType: String = "",
    var userBehavior: String = "",
    var sessionId: String = "",
    var sessionStart: Long = 0,
    var sessionEnd: Long = 0,
    var reportTime: Long = 0,
    var jsonData: String = "",
) : Serializable
