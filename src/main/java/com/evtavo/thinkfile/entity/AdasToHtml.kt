/*
 * Carries one report's type, repair state, creation time and JSON payload.
 */
package com.evtavo.thinkfile.entity

data class AdasToHtml(
    var reportType:Int,
    var repairState:Int,
    var createTime:String,
    var json:String
) {}
