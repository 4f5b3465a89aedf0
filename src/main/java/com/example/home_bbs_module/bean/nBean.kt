/*
 * Serializable holder of an optional string and a success flag defaulting to true.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class nBean(
    var str: String? = null,
    var suc: Boolean = true
)
