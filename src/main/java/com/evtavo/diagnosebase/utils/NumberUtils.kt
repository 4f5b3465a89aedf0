/*
 * Formats a Double rounded half-up to two decimals as plain text, never in exponent notation.
 */
package com.evtavo.diagnosebase.utils

import java.math.BigDecimal

/**
 * 数字相关工具类
 * */
object NumberUtils {
    /**
     * 不显示科学技术法
     * */
    fun doubleToString(value: Double): String {
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }
}
