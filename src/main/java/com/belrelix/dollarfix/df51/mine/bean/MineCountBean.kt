/*
 * Serializable wrapper holding a single records value, encoded and decoded through
 * kotlinx.serialization.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class MineCountBean(
    val records: Records
)
