/*
 * Measures, formats and deletes directory trees. getDirLength and deleteDir recurse into
 * subdirectories, and byte2FitMemorySizeUnit turns a byte count into a one-decimal size in powers
 * of 1024.
 */
package com.evtavo.baisc.utils

import com.blankj.utilcode.util.FileUtils.isDir
import java.io.File

object MemorySizeUtils {
    fun byte2FitMemorySizeUnit(byteNum: Long): String {
        val result: String = if (byteNum < 0) {
            "0MB"
        } else if (byteNum < 1024) {
            String.format("%.1fB", byteNum + 0.05)
        } else if (byteNum < 1024 * 1024) {
            // Each step divides by 1024, so 1536 prints 1.5K. Negatives print 0MB, and the default
            // locale picks the decimal separator.
            String.format("%.1fK", byteNum / 1024.0)
        } else if (byteNum < 1024 * 1024 * 1024) {
            String.format("%.1fM", byteNum / 1024.0 / 1024.0)
        } else {
            String.format("%.1fG", byteNum / 1024.0 / 1024.0 / 1024.0)
        }

        return result
    }

    fun getDirLength(dir: File): Long {
        if (!isDir(dir)) {
            // -1 marks a non-directory and 0 an empty or unlistable one; file sizes are summed at
            // every depth.
            return -1
        }
        var dirLength: Long = 0
        val files = dir.listFiles()
        if (files == null || files.size == 0) {
            return 0
        }
        for (file in files) {
            if (file.isDirectory) {
                dirLength += getDirLength(file)
            } else {
                dirLength += file.length()
            }
        }
        return dirLength
    }

    fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.isDirectory) {
            return false
        }
        // Children go first because a directory deletes only when empty; the result reports only
        // the top directory's delete.
        for (file in dir.listFiles()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                deleteDir(file) // 递规的方式删除文件夹
            }
        }
        return dir.delete()
    }
}
