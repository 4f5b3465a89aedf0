/*
 * Carries one statistics event with its session span, report time and JSON payload.
 */
package com.evtavo.baisc.db.entity

import java.io.Serializable

/**
 * Every field defaults to an empty string or zero.
 */
data class StatisticsEntity(
    var eventName: String = "",
    var eventType: String = "",
    var userBehavior: String = "",
    var sessionId: String = "",
    var sessionStart: Long = 0,
    var sessionEnd: Long = 0,
    var reportTime: Long = 0,
    var jsonData: String = "",
) : Serializable
