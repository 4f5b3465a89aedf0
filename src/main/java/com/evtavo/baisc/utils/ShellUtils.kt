/*
 * Manages small text files under a backup directory below the root path from PathUtils, all
 * located through systemFile, and reads the chip serial from /proc/cpuinfo.
 */
package com.evtavo.baisc.utils

import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.io.IOException

/**
 * 系统分区 backup 目录下的数据文件(重装应用后仍保留)，以及设备芯片 ID
 */
object ShellUtils {

    private fun systemFile(name: String): File = File(PathUtils.getRootPath() + "/backup/" + name)

    @Throws(IOException::class)
    fun createFileToSystem(name: String) {
        val file = systemFile(name)
        // An existing file is left as it is; missing parent directories are created first.
        if (file.exists()) return
        val dir = file.parentFile
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw IOException("cannot create ${dir.path}")
        if (!file.createNewFile()) throw IOException("cannot create ${file.path}")
    }

    @Throws(IOException::class)
    fun writeToSystem(content: String, name: String) {
        systemFile(name).writeText(content)
    }

    /**
     * 文件内容，文件不存在时为空串
     */
    fun readerFile(name: String): String? {
        val file = systemFile(name)
        // A missing file or a directory gives "", while a failed read gives null.
        if (!file.isFile) return ""
        return try {
            file.readText()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun delectedFileToSystem(name: String): Boolean {
        val file = systemFile(name)
        // True also when there was nothing to delete.
        return !file.exists() || file.delete()
    }

    /**
     * 芯片序列号，取自 /proc/cpuinfo 的 Serial 项，读不到时为空串
     */
    fun getChipID(): String {
        return try {
            // The first line that starts with "Serial" after trimming, in any case, gives the text
            // after its first colon.
            File("/proc/cpuinfo").readLines()
                .firstOrNull { it.trim().startsWith("Serial", ignoreCase = true) }
                ?.substringAfter(':')?.trim() ?: ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
