/*
 * Serializable wrapper holding one info string, empty by default.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
data class OptionJsonBean(
    var info: String = ""
)
