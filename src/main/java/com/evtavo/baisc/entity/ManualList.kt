/*
 * Serializable wrapper for Manual records; list has no default, so decoded input must supply it.
 */
package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

@Serializable
data class ManualList(
    val list: List<Manual>
)
