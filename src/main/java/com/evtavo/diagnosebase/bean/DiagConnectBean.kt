package com.evtavo.diagnosebase.bean

import com.evtavo.diagnosebase.DiagnoseMode

/**
 * Carries the path, language and mode for a connection, each defaulted.
 */
data class DiagConnectBean(
    val path: String? = "",
    val language: String? = "",
    var type: DiagnoseMode = DiagnoseMode.DEFAULT
)
