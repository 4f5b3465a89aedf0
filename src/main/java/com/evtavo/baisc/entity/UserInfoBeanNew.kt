/*
 * Serializable user record in which only id has no default and must be given.
 */
package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoBeanNew(
    val avatar: String = "",
    val email: String = "",
    val name: String = "",
    val id: Int
)
