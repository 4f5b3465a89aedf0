/*
 * Serializable wrapper around one list of medal records, stored under the name records.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class AllMedalBean(
    val records: List<MedalRecord>
)
