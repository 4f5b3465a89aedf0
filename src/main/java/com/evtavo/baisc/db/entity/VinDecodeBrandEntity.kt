/*
 * A serializable name and value pair whose fields both default to empty strings.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class VinDecodeBrandEntity(
    var name: String = "",
    var value: String = "",
)
