/*
 * Serializable holder of a user id with its fan and news totals.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalProperties1(
    val fansTotal: Int,
    val newsTotal: Int,
    val userId: Int
)
