/*
 * Mutable holder of six nullable response fields, with data-class equality and copy.
 */
package com.evtavo.diagnosebase.bean

data class LicenseBean(
    var appCode: String?,
    var appMesg: String?,
    var result: String?,
    var success: Boolean?,
    var now : String?,
    var nowNumber :String?,
)
