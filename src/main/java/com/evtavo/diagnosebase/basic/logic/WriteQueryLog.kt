/*
 * Replaces query.log in the diagnose library directory with the given text, deleting any old file
 * first, and returns whether writing succeeded.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants

/**
 * 把结果写入log文件
 */
internal suspend fun writeQueryLog(result: String): Boolean {
    val filePath = DiagnoseConstants.DIAGNOSE_LIB_PATH + "query.log"
    FileUtils.delete(filePath)
    return FileIOUtils.writeFileFromString(filePath, result)
}
