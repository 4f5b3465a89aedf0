/*
 * Hashes either a string's bytes or a file's content, read in 8192-byte chunks, with a fresh MD5
 * MessageDigest per call, and renders the digest through toHex.
 */
package com.evtavo.baisc.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * MD5 摘要，结果为小写十六进制
 */
object MD5Utils {

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xff turns a byte such as -1 into 255, printed as "ff" instead of a
            // sign-extended value.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    fun encrypt(text: String): String {
        // toByteArray encodes as UTF-8.
        return toHex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))
    }

    /**
     * 文件内容的 MD5
     */
    fun getFileMD5String(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var len = input.read(buffer)
            while (len > 0) {
                digest.update(buffer, 0, len)
                len = input.read(buffer)
            }
        }
        return toHex(digest.digest())
    }
}
