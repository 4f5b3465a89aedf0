/*
 * Immutable kotlinx-serializable record whose five string fields are all required and non-null.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
data class CtBean(
    val createTime: String,
    val dgCc: String,
    val dgToken: String,
    val sn: String,
    val updateTime: String
)
