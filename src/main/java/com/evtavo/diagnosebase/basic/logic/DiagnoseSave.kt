package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.FileIOUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants

/**
 * Saves a website query result as the file the diagnosis software reads back after the "2800"
 * feedback: QueryWebsiteInfo.txt in the diagnosis library folder.
 */
internal fun String.asDiagnoseSave(): Boolean =
    FileIOUtils.writeFileFromString(DiagnoseConstants.DIAGNOSE_LIB_PATH + "QueryWebsiteInfo.txt", this)
