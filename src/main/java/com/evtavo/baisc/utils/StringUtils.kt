package com.evtavo.baisc.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 字符串工具
 */
object StringUtils {

    /**
     * 把 "\\u4e2d\\u6587" 形式的转义还原为字符，其余字符原样保留；null 时为空串
     */
    fun decodeUnicode(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val sb = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\\' && i + 5 < text.length && (text[i + 1] == 'u' || text[i + 1] == 'U')) {
                val hex = text.substring(i + 2, i + 6)
                val code = hex.toIntOrNull(16)
                if (code != null) {
                    sb.append(code.toChar())
                    i += 6
                    continue
                }
            }
            sb.append(c)
            i++
        }
        return sb.toString()
    }

    /**
     * 对象序列化后转为 Base64 文本
     */
    fun base64Encode(obj: Any?): String {
        val bos = ByteArrayOutputStream()
        // use closes the stream, which flushes it into bos before its bytes are read; a
        // non-Serializable object in the graph throws.
        ObjectOutputStream(bos).use { it.writeObject(obj) }
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * [base64Encode] 的逆操作
     */
    fun base64Decode(text: String): Any? {
        val bytes = Base64.decode(text, Base64.DEFAULT)
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    }
}
