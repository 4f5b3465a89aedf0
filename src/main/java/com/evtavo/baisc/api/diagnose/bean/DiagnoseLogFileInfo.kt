/*
 * Plain holder whose fields default to 0 or an empty string, so a value the parse did not fill
 * reads as empty, not null.
 */
package com.evtavo.baisc.api.diagnose.bean

/**
 * 诊断日志文件的信息，由日志文件头和文件尾解析得到
 */
class DiagnoseLogFileInfo {
    // 日志创建时间(毫秒)
    var createDate: Long = 0
    var vehicleSoftname: String = ""
    var deviceSN: String = ""
    var filename: String = ""
    var fullFilePath: String = ""
    var make: String = ""
    var model: String = ""
    var year: String = ""
    var vin: String = ""
    // 日志打包后的 zip 路径
    var zipFilePath: String = ""
}
