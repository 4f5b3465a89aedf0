/*
 * Describes one trouble code: its id, code, description, status and display system, all as
 * strings.
 */
package com.evtavo.baisc.api.thinkfile.bean

data class Dtc(
    var id: String,
    var code: String,
    var faultDescription: String,
    var status: String,
    var showSystem: String
)
