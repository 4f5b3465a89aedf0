/*
 * Maps each diagnose log kind to a fixed string code, "0" or "1".
 */
package com.evtavo.baisc.api.diagnose.bean

enum class DiagnoseLogType(val type: String) {
    //诊断日志
    TYPE_DIAGNOSE_LOG("0"),

    //特殊功能日志
    TYPE_SPECIFIC_DIAGNOSE_LOG("1")
}
