/*
 * Hex and null helpers used when building and printing OBD ids.
 */
package com.belrelix.dollarfix.elm327.util

class StringTools {

    companion object Instance {

        /**
         * Hex digits without "0x", at least two: 12 gives "0c", 261 gives "105".
         */
        fun integerToHexStringWithout0x(value: Int): String {
            val hex = Integer.toHexString(value)
            // Only a single digit gets padded, so 0 gives "00"; a negative value gives eight
            // digits.
            return if (hex.length < 2) "0$hex" else hex
        }

        fun safeString(value: String?): String = value ?: ""
    }
}
