/*
 * Serializable entry holding an avatar string, an Int id and a name.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class Record(
    val avatar: String,
    val id: Int,
    val name: String
)
