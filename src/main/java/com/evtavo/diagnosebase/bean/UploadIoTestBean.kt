/*
 * All five fields are nullable and mutable, so any may be missing.
 */
package com.evtavo.diagnosebase.bean

data class UploadIoTestBean(
    var appCode: String?,
    var appMesg: String?,  //状态提示
    var success: Boolean?,
    var now: String?,
    var nowNumber: String?
)
