/*
 * Pairs a display title with its value string; both are read-only.
 */
package com.evtavo.baisc.api.app.bean

data class ImdataBean(
    val title: String,
    val value: String
)
