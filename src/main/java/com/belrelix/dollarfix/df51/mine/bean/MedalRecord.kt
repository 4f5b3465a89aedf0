/*
 * Describes one medal level: icons, texts, reputation bounds and an ownership flag, with the last
 * three still changeable after decoding.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking any key still decodes.
 */
@Serializable
data class MedalRecord(
    val authList: String = "",
    val createId: Int = 0,
    val iconUrl: String = "",
    val id: Int = 0,
    val levelName: String = "",
    val remark: String = "",
    var reputationMax: Int = 0,
    var reputationMin: Int = 0,
    val state: Int = 0,
    val blackUrl: String = "",
    val description: String = "",
    var isHaveMedal: Boolean = false
)
