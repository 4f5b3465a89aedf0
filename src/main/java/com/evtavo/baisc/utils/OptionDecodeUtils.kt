/*
 * Splits a string into a payload and a trailing key, then XORs each payload character with the key
 * character at the same index, cycling the key.
 */
package com.evtavo.baisc.utils

object OptionDecodeUtils {
    fun getVinSystemConfigPo(str: String): String {
        // the last 256 characters are the XOR key for the rest
        val lastKeyChars = str.substring(str.length - 256)
        // Input shorter than 256 characters makes substring throw.
        val remainingString = str.substring(0, str.length - 256)
        return xorString(remainingString, lastKeyChars)
    }

    private fun xorString(str: String, key: String): String {
        val result = StringBuilder()
        for (i in str.indices) {
            result.append((str[i].code xor key[i % key.length].code).toChar())
        }
        return result.toString()
    }
}
