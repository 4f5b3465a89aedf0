/*
 * Base64-encodes and decodes UTF-8 text without line breaks (NO_WRAP), e.g. "ab" becomes "YWI=". A
 * null input, or an unsupported-charset exception, returns an empty string.
 */
package com.evtavo.diagnosebase.utils

import android.util.Base64
import java.io.UnsupportedEncodingException

object Base64Utils {

    /**
     * 加密
     */
    fun encrypt(str: String?): String {
        try {
            if (str != null)
                return Base64.encode(str.toByteArray(charset("utf-8")), Base64.NO_WRAP).toString(charset("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 解密
     */
    fun decrypt(str: String?): String {
        try {
            if (str != null)
                // Decoding expects a Base64 string without line breaks and reads the resulting
                // bytes as UTF-8.
                return Base64.decode(str, Base64.NO_WRAP).toString(charset("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }
}
