/*
 * Holds one community's counts, icon, membership flag and ids, serializable with both
 * kotlinx.serialization and Java serialization.
 */
package com.example.home_bbs_module.bean

/**
 * Every property has a default, so JSON decoding tolerates any missing field.
 */
@kotlinx.serialization.Serializable
data class Communitie(
    val id: Int = 0,
    val name: String = "",
    val iconUrl: String = "",
    val newsTotal: Int = 0,
    val usersTotal: Int = 0,
    val join: Boolean = false,
    val userTotal: Int = 0,
    val newsFeedId : Long = 0,
    val createId : Long = 0
) : java.io.Serializable
