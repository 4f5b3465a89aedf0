/*
 * Every overload funnels into the Double version, which picks M, K or a plain whole number by
 * size, while shorten keeps one decimal without rounding up.
 */
package com.example.home_bbs_module.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字相关工具类: counts (likes, comments, posts, members, views) shown in short form.
 * */
object NumberUtils {
    /**
     * Below 1,000 the count shows as a whole number; from 1,000 on it is cut to one decimal and
     * marked K, from 1,000,000 on marked M (1234 gives "1.2K", 2500000 gives "2.5M").
     * */
    fun amountConversion(amount: Double): String {
        return when {
            // Negative counts fall through to the whole-number branch, so -5000 shows as "-5000".
            amount >= 1_000_000 -> shorten(amount / 1_000_000) + "M"
            amount >= 1_000 -> shorten(amount / 1_000) + "K"
            else -> BigDecimal(amount).setScale(0, RoundingMode.DOWN).toPlainString()
        }
    }

    fun amountConversion(amount: Int): String = amountConversion(amount.toDouble())

    fun amountConversion(amount: Long): String = amountConversion(amount.toDouble())

    /**
     * A count that arrives as text; text that is not a number is shown as it is.
     * */
    fun amountConversion(amount: String): String =
        amount.toDoubleOrNull()?.let { amountConversion(it) } ?: amount

    /**
     * DOWN cuts instead of rounding, and toPlainString avoids exponents. So 999999 gives 999.9K,
     * not 1M, and 10000 gives 10.0, which is stripped to 1E+1 and printed as "10K".
     */
    private fun shorten(value: Double): String =
        BigDecimal.valueOf(value).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
