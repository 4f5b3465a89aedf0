/*
 * Reads the file once in init into ordered maps, lets callers overwrite values with set, and
 * rewrites the whole file from those maps in save. Only [section] lines and key=value lines with a
 * non-empty key are kept, so blank lines and other text are dropped at save, and spaces around
 * keys and values are trimmed.
 */
package com.evtavo.baisc.api.diagnose.bean

import java.io.File
import java.nio.charset.Charset

/**
 * 可修改的 ini 文件：读入全部节和键值，修改后用 [save] 写回，其他内容保持不变
 */
class IniFile(private val file: File) {

    // 节名 -> (键 -> 值)，保持文件中的顺序；节前的键放在 "" 节
    private val sections = LinkedHashMap<String, LinkedHashMap<String, String>>()

    init {
        if (file.isFile) {
            var current = sections.getOrPut("") { LinkedHashMap() }
            file.readLines(Charset.forName("UTF-8")).forEach { raw ->
                val line = raw.trim()
                if (line.startsWith("[") && line.endsWith("]")) {
                    current = sections.getOrPut(line.substring(1, line.length - 1).trim()) { LinkedHashMap() }
                } else {
                    val index = line.indexOf('=')
                    if (index > 0) {
                        // Splits at the first '=', so "a = b=c" gives key a and value b=c; a
                        // repeated key keeps its first position with the last value.
                        current[line.substring(0, index).trim()] = line.substring(index + 1).trim()
                    }
                }
            }
        }
    }

    operator fun set(section: String?, key: String, value: String) {
        sections.getOrPut(section ?: "") { LinkedHashMap() }[key] = value
    }

    fun save() {
        val sb = StringBuilder()
        sections.forEach { (name, values) ->
            if (name.isEmpty() && values.isEmpty()) return@forEach
            if (name.isNotEmpty()) sb.append("[").append(name).append("]\n")
            values.forEach { (key, value) -> sb.append(key).append("=").append(value).append("\n") }
        }
        file.writeText(sb.toString(), Charset.forName("UTF-8"))
    }
}
