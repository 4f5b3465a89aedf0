/*
 * Serializable holder of an interval and a t value; toString shows interval only.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class VerifyData(
    var interval: Int = 0,
    var t: Int = 0
) {
    override fun toString(): String {
        return "VerifyData(interval=$interval)"
    }
}
