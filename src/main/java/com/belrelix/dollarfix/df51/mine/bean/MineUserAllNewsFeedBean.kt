/*
 * Serializable wrapper around one additionalProperties1 value, with its serializer generated by
 * kotlinx.serialization.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class MineUserAllNewsFeedBean (
    val additionalProperties1: AdditionalProperties1
)
