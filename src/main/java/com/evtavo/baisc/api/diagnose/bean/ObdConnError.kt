/*
 * Pairs a nullable name with an isActive flag that defaults to false.
 */
package com.evtavo.baisc.api.diagnose.bean

data class ObdConnError(
    var name: String? = null,
    var isActive: Boolean = false
)
