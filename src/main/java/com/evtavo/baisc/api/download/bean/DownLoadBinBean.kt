/*
 * Holds a download's version, license, URL and remark, each empty by default, and
 * upgradesAvailable, false by default.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
data class DownLoadBinBean(
    var version: String = "",
    var license: String = "",
    var downloadUrl: String = "",
    var remark: String = "",
    var upgradesAvailable: Boolean = false
)
