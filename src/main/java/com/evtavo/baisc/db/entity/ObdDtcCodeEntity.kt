/*
 * Pairs a fault code with its description; it supports both kotlinx serialization and Java
 * serialization.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class ObdDtcCodeEntity(
    var faultCode: String = "",
    var description: String = "",
) : java.io.Serializable
