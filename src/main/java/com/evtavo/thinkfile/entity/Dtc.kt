/*
 * Mutable string record pairing a code with its fault description, status and system.
 */
package com.evtavo.thinkfile.entity

data class Dtc(
        var id: String,
        var code: String,
        var faultDescription: String,
        var status: String,
        var showSystem: String,
)
