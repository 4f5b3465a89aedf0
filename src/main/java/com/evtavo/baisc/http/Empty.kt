/*
 * Serializable result holder whose fields default to false and empty text.
 */
package com.evtavo.baisc.http

import kotlinx.serialization.Serializable

@Serializable
data class Empty(
    val success: Boolean = false,
    val result: String = ""
)
