/*
 * Carries a single mutable integer position, serializable with kotlinx.serialization.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class SecedeData(
    var dataPosition: Int
)
