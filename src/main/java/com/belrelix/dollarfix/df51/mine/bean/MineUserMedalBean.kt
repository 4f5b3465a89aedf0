/*
 * Serializable list of medal records plus a mutable isMySelf flag, which stays false unless it is
 * set.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class MineUserMedalBean(val records: List<MineUserMedalRecord>, var isMySelf: Boolean = false)
