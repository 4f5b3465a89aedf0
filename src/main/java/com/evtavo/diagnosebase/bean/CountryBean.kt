package com.evtavo.diagnosebase.bean

/**
 * Holds one country entry with four nullable text fields, all required.
 */
data class CountryBean(
    var ncode: String?,
    var display: String?,
    var isSms: String?,
    var preCode: String?
)
