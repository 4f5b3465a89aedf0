/*
 * encrypt forwards to com.evtavo.baisc.utils.MD5Utils, while MD5 computes the digest itself.
 */
package com.evtavo.diagnosebase.utils

import java.security.MessageDigest
import java.util.Locale

/**
 * MD5 摘要：encrypt 为小写十六进制，MD5 为大写十六进制
 */
object MD5Utils {

    @JvmStatic
    fun encrypt(text: String): String {
        return com.evtavo.baisc.utils.MD5Utils.encrypt(text)
    }

    @JvmStatic
    fun MD5(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The text is hashed as UTF-8. Masking with 0xff makes byte -1 print as 'ff', which is
            // later uppercased to 'FF'.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString().uppercase(Locale.ROOT)
    }
}
